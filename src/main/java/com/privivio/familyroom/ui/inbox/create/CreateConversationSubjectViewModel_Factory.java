/*
 * Creates CreateConversationSubjectViewModel instances. get fetches an AppPreferences from the
 * stored Provider on every call and builds a new view model through newInstance, which callers
 * holding the value can also call directly.
 */
package com.privivio.familyroom.ui.inbox.create;

import com.privivio.familyroom.data.preferences.AppPreferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateConversationSubjectViewModel_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  public CreateConversationSubjectViewModel_Factory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CreateConversationSubjectViewModel get() {
    // Each call yields a new view model. If the Provider throws, no view model is constructed.
    return newInstance(appPreferencesProvider.get());
  }

  public static CreateConversationSubjectViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new CreateConversationSubjectViewModel_Factory(appPreferencesProvider);
  }

  public static CreateConversationSubjectViewModel newInstance(AppPreferences appPreferences) {
    return new CreateConversationSubjectViewModel(appPreferences);
  }
}
