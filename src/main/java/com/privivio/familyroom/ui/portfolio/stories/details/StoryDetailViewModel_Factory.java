package com.privivio.familyroom.ui.portfolio.stories.details;

import com.google.gson.Gson;

import unnamed.Provider2;
import unnamed.SixAPI;

public final class StoryDetailViewModel_Factory implements Provider2<StoryDetailViewModel> {
  private final Provider2<SixAPI> sixAPIProvider;

  private final Provider2<Gson> gsonProvider;

  public StoryDetailViewModel_Factory(Provider2<SixAPI> sixAPIProvider,
      Provider2<Gson> gsonProvider) {
    this.sixAPIProvider = sixAPIProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoryDetailViewModel get() {
    StoryDetailViewModel instance = newInstance(sixAPIProvider.get());
    StoryDetailViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static StoryDetailViewModel_Factory create(Provider2<SixAPI> sixAPIProvider,
      Provider2<Gson> gsonProvider) {
    return new StoryDetailViewModel_Factory(sixAPIProvider, gsonProvider);
  }

  public static StoryDetailViewModel newInstance(SixAPI sixAPI) {
    return new StoryDetailViewModel(sixAPI);
  }
}
