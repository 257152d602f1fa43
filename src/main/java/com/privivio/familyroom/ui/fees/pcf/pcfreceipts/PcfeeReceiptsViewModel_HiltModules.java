/*
 * Holds Hilt module classes for PcfeeReceiptsViewModel: one binds it as a ViewModel, the other
 * supplies its map key.
 */
package com.privivio.familyroom.ui.fees.pcf.pcfreceipts;

import androidx.lifecycle.ViewModel;

public final class PcfeeReceiptsViewModel_HiltModules {
  private PcfeeReceiptsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PcfeeReceiptsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the ViewModel's fully qualified class name.
      return "com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsViewModel";
    }
  }
}
