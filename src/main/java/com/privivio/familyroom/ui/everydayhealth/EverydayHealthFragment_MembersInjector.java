/*
 * Fills EverydayHealthFragment's gson field, taking the value from a Gson provider each time
 * injectMembers runs.
 */
package com.privivio.familyroom.ui.everydayhealth;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EverydayHealthFragment_MembersInjector implements MembersInjector<EverydayHealthFragment> {
  private final Provider<Gson> gsonProvider;

  public EverydayHealthFragment_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<EverydayHealthFragment> create(Provider<Gson> gsonProvider) {
    return new EverydayHealthFragment_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(EverydayHealthFragment instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(EverydayHealthFragment instance, Gson gson) {
    // Writes straight into the field, which must therefore be reachable from this package.
    instance.gson = gson;
  }
}
