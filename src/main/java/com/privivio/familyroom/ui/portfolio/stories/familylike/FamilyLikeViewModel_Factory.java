package com.privivio.familyroom.ui.portfolio.stories.familylike;

import unnamed.Provider2;
import unnamed.SixAPI;

public final class FamilyLikeViewModel_Factory implements Provider2<FamilyLikeViewModel> {
  private final Provider2<SixAPI> sixAPIProvider;

  public FamilyLikeViewModel_Factory(Provider2<SixAPI> sixAPIProvider) {
    this.sixAPIProvider = sixAPIProvider;
  }

  @Override
  public FamilyLikeViewModel get() {
    return newInstance(sixAPIProvider.get());
  }

  public static FamilyLikeViewModel_Factory create(Provider2<SixAPI> sixAPIProvider) {
    return new FamilyLikeViewModel_Factory(sixAPIProvider);
  }

  public static FamilyLikeViewModel newInstance(SixAPI sixAPI) {
    return new FamilyLikeViewModel(sixAPI);
  }
}
