/*
 * Hands out the BulletinsViewModel key string through one shared factory instance. get delegates
 * to the static provide, which reads the key from KeyModule and checks it for null.
 */
package com.privivio.familyroom.ui.bulletins;

import java.util.Objects;

import javax.inject.Provider;

public final class BulletinsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static BulletinsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BulletinsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BulletinsViewModel_HiltModules.KeyModule.provide();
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
    private static final BulletinsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulletinsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
