/*
 * Contract the fragment component implements to inject a SettingsFragment's members.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.filter;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
