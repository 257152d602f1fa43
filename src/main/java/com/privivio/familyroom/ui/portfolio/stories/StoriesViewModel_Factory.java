package com.privivio.familyroom.ui.portfolio.stories;

import unnamed.Provider2;
import unnamed.SixAPI;

public final class StoriesViewModel_Factory implements Provider2<StoriesViewModel> {
  private final Provider2<SixAPI> sixAPIProvider;

  public StoriesViewModel_Factory(Provider2<SixAPI> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public StoriesViewModel get() {
    return newInstance(sixAPIProvider.get());
  }

  public static StoriesViewModel_Factory create(Provider2<SixAPI> sixAPIProvider) {
    return new StoriesViewModel_Factory(sixAPIProvider);
  }

  public static StoriesViewModel newInstance(SixAPI sixAPI) {
    return new StoriesViewModel(sixAPI);
  }
}
