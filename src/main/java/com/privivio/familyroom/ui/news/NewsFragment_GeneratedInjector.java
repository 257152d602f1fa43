/*
 * Entry point the fragment component must implement; Hilt_NewsFragment casts its component to it.
 */
package com.privivio.familyroom.ui.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
