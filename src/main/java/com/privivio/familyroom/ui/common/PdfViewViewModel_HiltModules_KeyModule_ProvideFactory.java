/*
 * Supplies the PdfViewViewModel key string as a Provider by delegating to KeyModule.provide().
 */
package com.privivio.familyroom.ui.common;

import java.util.Objects;

import javax.inject.Provider;

public final class PdfViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance held in a nested class, created when InstanceHolder is first
   * loaded.
   */
  public static PdfViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PdfViewViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with a NullPointerException instead of reaching consumers.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final PdfViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
