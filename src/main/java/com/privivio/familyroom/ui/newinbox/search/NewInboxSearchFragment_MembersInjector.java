package com.privivio.familyroom.ui.newinbox.search;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.Provider2;
import unnamed.MembersInjector;

public final class NewInboxSearchFragment_MembersInjector implements MembersInjector<NewInboxSearchFragment> {
    private final Provider2<AppPreferences> appPreferencesProvider;

    public NewInboxSearchFragment_MembersInjector(Provider2<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<NewInboxSearchFragment> create(Provider2<AppPreferences> appPreferencesProvider) {
        return new NewInboxSearchFragment_MembersInjector(appPreferencesProvider);
    }

    public void injectMembers(NewInboxSearchFragment newInboxSearchFragment) {
        injectAppPreferences(newInboxSearchFragment, this.appPreferencesProvider.get());
    }

    public static void injectAppPreferences(NewInboxSearchFragment newInboxSearchFragment, AppPreferences appPreferences) {
        newInboxSearchFragment.appPreferences = appPreferences;
    }
}
