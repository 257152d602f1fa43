/*
 * Lets Hilt_StoryDetailFragment.inject pass a StoryDetailFragment to the component to fill its
 * fields.
 */
package com.privivio.familyroom.ui.portfolio.stories.details;

public interface StoryDetailFragment_GeneratedInjector {
  void injectStoryDetailFragment(StoryDetailFragment storyDetailFragment);
}
