/*
 * Provider of the QRCodeCheckInViewModel key string. Every path goes through KeyModule.provide,
 * checked for null, and create returns one shared factory instance.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

import java.util.Objects;

import javax.inject.Provider;

public final class QRCodeCheckInViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRCodeCheckInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class delays building the shared instance until create is first called and builds
    // it only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = QRCodeCheckInViewModel_HiltModules.KeyModule.provide();
    // If KeyModule.provide ever returned null, this throws NullPointerException instead of passing
    // null on.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final QRCodeCheckInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeCheckInViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
