package com.privivio.familyroom.ui.portfolio.stories.details.filter;

import unnamed.Provider2;
import unnamed.SixAPI;

public final class FilterViewModel_Factory implements Provider2<FilterViewModel> {
  private final Provider2<SixAPI> sixAPIProvider;

  public FilterViewModel_Factory(Provider2<SixAPI> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public FilterViewModel get() {
    return newInstance(sixAPIProvider.get());
  }

  public static FilterViewModel_Factory create(Provider2<SixAPI> sixAPIProvider) {
    return new FilterViewModel_Factory(sixAPIProvider);
  }

  public static FilterViewModel newInstance(SixAPI sixAPI) {
    return new FilterViewModel(sixAPI);
  }
}
