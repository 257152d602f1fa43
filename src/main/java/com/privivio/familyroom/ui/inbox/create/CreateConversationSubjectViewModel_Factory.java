package com.privivio.familyroom.ui.inbox.create;

import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.Provider2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateConversationSubjectViewModel_Factory implements Provider2 {
  private final Provider2<AppPreferences> appPreferencesProvider;

  public CreateConversationSubjectViewModel_Factory(
      Provider2<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CreateConversationSubjectViewModel get() {
    return newInstance(appPreferencesProvider.get());
  }

  public static CreateConversationSubjectViewModel_Factory create(
      Provider2<AppPreferences> appPreferencesProvider) {
    return new CreateConversationSubjectViewModel_Factory(appPreferencesProvider);
  }

  public static CreateConversationSubjectViewModel newInstance(AppPreferences appPreferences) {
    return new CreateConversationSubjectViewModel(appPreferences);
  }
}
