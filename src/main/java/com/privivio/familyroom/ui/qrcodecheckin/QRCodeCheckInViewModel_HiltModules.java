/*
 * Holds the two Hilt modules for QRCodeCheckInViewModel: one that binds it as a ViewModel and one
 * that supplies its key string.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

import androidx.lifecycle.ViewModel;

public final class QRCodeCheckInViewModel_HiltModules {
  private QRCodeCheckInViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes QRCodeCheckInViewModel under the plain ViewModel type.
     */
    public abstract ViewModel binds(QRCodeCheckInViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is exactly the view model's fully qualified class name.
      return "com.privivio.familyroom.ui.qrcodecheckin.QRCodeCheckInViewModel";
    }
  }
}
