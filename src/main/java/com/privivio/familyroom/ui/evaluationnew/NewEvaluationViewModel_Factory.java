package com.privivio.familyroom.ui.evaluationnew;

import unnamed.mk6;
import unnamed.w50;

public final class NewEvaluationViewModel_Factory implements mk6<NewEvaluationViewModel> {
  private final mk6<w50> apolloClientProvider;

  public NewEvaluationViewModel_Factory(mk6<w50> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public NewEvaluationViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static NewEvaluationViewModel_Factory create(
      mk6<w50> apolloClientProvider) {
    return new NewEvaluationViewModel_Factory(apolloClientProvider);
  }

  public static NewEvaluationViewModel newInstance(w50 apolloClient) {
    return new NewEvaluationViewModel(apolloClient);
  }
}
