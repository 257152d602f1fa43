/*
 * Sets UpgradeActivity's gson field. injectMembers fetches a Gson from the provider on each call
 * and passes it to the static injectGson, which assigns the field directly, so the field must stay
 * non-private.
 */
package com.privivio.familyroom.ui.upgrade;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<Gson> gsonProvider;

  public UpgradeActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UpgradeActivity> create(Provider<Gson> gsonProvider) {
    return new UpgradeActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(UpgradeActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
