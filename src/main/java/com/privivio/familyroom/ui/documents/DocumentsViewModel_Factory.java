package com.privivio.familyroom.ui.documents;

import unnamed.mk6;
import unnamed.w50;

public final class DocumentsViewModel_Factory implements mk6<DocumentsViewModel> {
  private final mk6<w50> apolloClientProvider;

  public DocumentsViewModel_Factory(mk6<w50> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public DocumentsViewModel get() {
    return newInstance(apolloClientProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      mk6<w50> apolloClientProvider) {
    return new DocumentsViewModel_Factory(apolloClientProvider);
  }

  public static DocumentsViewModel newInstance(w50 apolloClient) {
    return new DocumentsViewModel(apolloClient);
  }
}
