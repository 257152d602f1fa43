/*
 * Supplies the PcfeeReceiptsViewModel key string as a Provider, backed by one shared stateless
 * instance.
 */
package com.privivio.familyroom.ui.fees.pcf.pcfreceipts;

import java.util.Objects;

import javax.inject.Provider;

public final class PcfeeReceiptsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PcfeeReceiptsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the instance until create() first runs, and the JVM's class
    // initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PcfeeReceiptsViewModel_HiltModules.KeyModule.provide();
    // Fails with NullPointerException and this message if the key method ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final PcfeeReceiptsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PcfeeReceiptsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
