/*
 * Groups the Hilt modules for CashlessMalaysiaViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule returns its fully qualified class name, which serves as the lookup key.
 */
package com.privivio.familyroom.ui.fees.cashlessmy;

import androidx.lifecycle.ViewModel;

public final class CashlessMalaysiaViewModel_HiltModules {
  private CashlessMalaysiaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CashlessMalaysiaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaViewModel";
    }
  }
}
