/*
 * Sets NewInboxSearchFragment's appPreferences field. injectMembers pulls a value from the stored
 * provider on each call. The static injectAppPreferences writes the field directly for callers
 * that already hold an AppPreferences. create only wraps the constructor.
 */
package com.privivio.familyroom.ui.newinbox.search;

import com.privivio.familyroom.data.preferences.AppPreferences;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class NewInboxSearchFragment_MembersInjector implements MembersInjector<NewInboxSearchFragment> {
    private final Provider<AppPreferences> appPreferencesProvider;

    public NewInboxSearchFragment_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<NewInboxSearchFragment> create(Provider<AppPreferences> appPreferencesProvider) {
        return new NewInboxSearchFragment_MembersInjector(appPreferencesProvider);
    }

    public void injectMembers(NewInboxSearchFragment newInboxSearchFragment) {
        // Whether each call gets a shared or a fresh AppPreferences depends on how the provider is
        // bound, not on this class.
        injectAppPreferences(newInboxSearchFragment, this.appPreferencesProvider.get());
    }

    public static void injectAppPreferences(NewInboxSearchFragment newInboxSearchFragment, AppPreferences appPreferences) {
        newInboxSearchFragment.appPreferences = appPreferences;
    }
}
