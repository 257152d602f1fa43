/*
 * Sets the gson field of a StoryDetailViewModel. StoryDetailViewModel_Factory calls only the
 * static injectGson, right after construction. injectMembers instead takes a value from
 * gsonProvider on each call for an instance that already exists.
 */
package com.privivio.familyroom.ui.portfolio.stories.details;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoryDetailViewModel_MembersInjector implements MembersInjector<StoryDetailViewModel> {
  private final Provider<Gson> gsonProvider;

  public StoryDetailViewModel_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StoryDetailViewModel> create(Provider<Gson> gsonProvider) {
    return new StoryDetailViewModel_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(StoryDetailViewModel instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(StoryDetailViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
