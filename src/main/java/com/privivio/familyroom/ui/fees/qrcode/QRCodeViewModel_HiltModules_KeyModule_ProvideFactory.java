/*
 * Supplies the QRCodeViewModel key string as a Provider through one shared stateless instance.
 */
package com.privivio.familyroom.ui.fees.qrcode;

import java.util.Objects;

import javax.inject.Provider;

public final class QRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates the instance lazily, on the first create() call, and safely across
    // threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = QRCodeViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key method returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final QRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
