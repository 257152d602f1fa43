/*
 * Exposes KeyModule's class-name string through the Provider interface, checking that the value is
 * not null. One shared instance lives in InstanceHolder, which the JVM loads on first use of
 * create(), so every create() call returns the same object.
 */
package com.privivio.familyroom.ui.goals;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static GoalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GoalsViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key were ever null, rather than handing
    // null to callers.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final GoalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
