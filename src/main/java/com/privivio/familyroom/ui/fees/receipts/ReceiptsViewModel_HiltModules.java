/*
 * Pairs ReceiptsViewModel with a binding that exposes it as a plain ViewModel, and with a string
 * key that spells out its full class name, so a view-model factory can look it up by that key.
 * Neither holder can be instantiated.
 */
package com.privivio.familyroom.ui.fees.receipts;

import androidx.lifecycle.ViewModel;

public final class ReceiptsViewModel_HiltModules {
  private ReceiptsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReceiptsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.fees.receipts.ReceiptsViewModel";
    }
  }
}
