/*
 * Holds Hilt module classes for QRCodeViewModel: one binds it as a ViewModel, the other supplies
 * its map key.
 */
package com.privivio.familyroom.ui.fees.qrcode;

import androidx.lifecycle.ViewModel;

public final class QRCodeViewModel_HiltModules {
  private QRCodeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QRCodeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the ViewModel's fully qualified class name.
      return "com.privivio.familyroom.ui.fees.qrcode.QRCodeViewModel";
    }
  }
}
