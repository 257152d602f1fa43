/*
 * Holds two nested holders: an abstract binding that exposes DocumentsViewModel as a ViewModel,
 * and a key module that returns the view model's fully qualified class name.
 */
package com.privivio.familyroom.ui.documents;

import androidx.lifecycle.ViewModel;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(DocumentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.privivio.familyroom.ui.documents.DocumentsViewModel";
    }
  }
}
