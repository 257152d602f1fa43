/*
 * Hands out the CheckInOutViewModel key string through one shared factory instance. get delegates
 * to the static provide, which reads the key from KeyModule and checks it for null.
 */
package com.privivio.familyroom.ui.checkinandout;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckInOutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static CheckInOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CheckInOutViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CheckInOutViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if KeyModule.provide returns null, so callers
    // never receive a null key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first touched, normally through create,
     * and every create call returns it.
     */
    private static final CheckInOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckInOutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
