/*
 * Injects the gson field of MomentsFragment. Each injectMembers call takes a value from the stored
 * Gson provider and assigns it through injectGson, which a caller can also use with a Gson it
 * already holds.
 */
package com.privivio.familyroom.ui.portfolio.moments;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MomentsFragment_MembersInjector implements MembersInjector<MomentsFragment> {
  private final Provider<Gson> gsonProvider;

  public MomentsFragment_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MomentsFragment> create(Provider<Gson> gsonProvider) {
    return new MomentsFragment_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MomentsFragment instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(MomentsFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
