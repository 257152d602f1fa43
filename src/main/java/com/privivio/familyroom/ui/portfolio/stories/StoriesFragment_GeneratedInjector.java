/*
 * Lets Hilt_StoriesFragment.inject pass a StoriesFragment to the component to fill its fields.
 */
package com.privivio.familyroom.ui.portfolio.stories;

public interface StoriesFragment_GeneratedInjector {
  void injectStoriesFragment(StoriesFragment storiesFragment);
}
