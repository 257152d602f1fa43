/*
 * Supplies the key string for CommunicationViewModel as a Provider by forwarding to
 * KeyModule.provide. create always returns the one instance held in InstanceHolder.
 */
package com.privivio.familyroom.ui.inbox.communication;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunicationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CommunicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = CommunicationViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message on null. KeyModule returns a string literal,
    // so the check cannot trip as written.
    Objects.requireNonNull(s, "Cannot return null from a non-@Nullable @Provides method");
    return s;
  }

  // The JVM initializes this holder class only when it is first touched, so INSTANCE is created
  // once and lazily, without explicit locking.
  public static final class InstanceHolder {
    private static final CommunicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
