/*
 * Assigns a Gson instance, taken from its Provider, to a CashlessMalaysiaActivity's gson field.
 * The static injectGson lets callers set that field from a value they have already resolved.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CashlessMalaysiaActivity_MembersInjector implements MembersInjector<CashlessMalaysiaActivity> {
  private final Provider<Gson> gsonProvider;

  public CashlessMalaysiaActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CashlessMalaysiaActivity> create(Provider<Gson> gsonProvider) {
    return new CashlessMalaysiaActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(CashlessMalaysiaActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(CashlessMalaysiaActivity instance, Gson gson) {
    // Writes the field directly, so the activity's gson field must stay visible within this
    // package.
    instance.gson = gson;
  }
}
