/*
 * Component-side hook that injects the fields of one SettingsActivity instance.
 */
package com.privivio.familyroom.ui.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
