/*
 * Sets the appPreferences field of a CreateConversationSubjectActivity. injectMembers fetches the
 * value from the stored Provider on every call and hands it to the static setter, which callers
 * holding an AppPreferences can also use directly.
 */
package com.privivio.familyroom.ui.inbox.create;

import com.privivio.familyroom.data.preferences.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateConversationSubjectActivity_MembersInjector implements MembersInjector<CreateConversationSubjectActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public CreateConversationSubjectActivity_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<CreateConversationSubjectActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new CreateConversationSubjectActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateConversationSubjectActivity instance) {
    // A new get call is made on each injection, so sharing one AppPreferences across activities
    // depends on the Provider.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(CreateConversationSubjectActivity instance,
      AppPreferences appPreferences) {
    // Direct field write with no null check, so the field must be accessible from this package.
    instance.appPreferences = appPreferences;
  }
}
