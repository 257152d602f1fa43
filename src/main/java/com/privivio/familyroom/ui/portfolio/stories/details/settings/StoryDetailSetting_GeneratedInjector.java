/*
 * Contract through which the fragment component injects a StoryDetailSetting's members.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.settings;

public interface StoryDetailSetting_GeneratedInjector {
    void injectStoryDetailSetting(StoryDetailSetting storyDetailSetting);
}
