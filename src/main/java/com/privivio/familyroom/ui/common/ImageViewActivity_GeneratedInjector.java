/*
 * Contract the activity component implements so inject() can fill an ImageViewActivity.
 */
package com.privivio.familyroom.ui.common;

public interface ImageViewActivity_GeneratedInjector {
  void injectImageViewActivity(ImageViewActivity imageViewActivity);
}
