/*
 * Binds PdfViewViewModel as a ViewModel, and keys it by a string that provide() returns: the view
 * model's fully qualified class name.
 */
package com.privivio.familyroom.ui.common;

import androidx.lifecycle.ViewModel;

public final class PdfViewViewModel_HiltModules {
  private PdfViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PdfViewViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.common.PdfViewViewModel";
    }
  }
}
