/*
 * Contract the activity component fulfils so that Hilt_MainActivity.inject can hand it a
 * MainActivity.
 */
package com.privivio.familyroom.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
