/*
 * Contract that the activity component implements; Hilt_SplashScreenActivity casts its component
 * to it.
 */
package com.privivio.familyroom.ui.splash;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity activity);
}
