/*
 * Declares one method through which a component injects a MediaFullscreenActivity.
 */
package com.privivio.common.ui;

public interface MediaFullscreenActivity_GeneratedInjector {
  void injectMediaFullscreenActivity(MediaFullscreenActivity mediaFullscreenActivity);
}
