/*
 * Exposes KeyModule's class-name string through the Provider interface, checking that it is not
 * null. A single shared instance sits in InstanceHolder, loaded by the JVM on first use of
 * create(), so every create() call returns that same object.
 */
package com.privivio.familyroom.ui.inbox;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static InboxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = InboxViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key were null, instead of returning
    // null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final InboxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
