/*
 * Contract the activity component implements so inject() can fill a VideoViewActivity.
 */
package com.privivio.familyroom.ui.common;

public interface VideoViewActivity_GeneratedInjector {
  void injectVideoViewActivity(VideoViewActivity videoViewActivity);
}
