/*
 * Exposes the key string for CreateConversationSubjectViewModel as a Provider. get and provide
 * both forward to KeyModule.provide, and create always hands out the single instance kept in
 * InstanceHolder.
 */
package com.privivio.familyroom.ui.inbox.create;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateConversationSubjectViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CreateConversationSubjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = CreateConversationSubjectViewModel_HiltModules.KeyModule.provide();
    // Turns a null result into a NullPointerException with this message. The forwarded method
    // returns a literal, so this cannot happen as written.
    Objects.requireNonNull(s, "Cannot return null from a non-@Nullable @Provides method");
    return s;
  }

  // Holder idiom: class initialization by the JVM creates INSTANCE once, on first use, without
  // explicit locks.
  public static final class InstanceHolder {
    private static final CreateConversationSubjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateConversationSubjectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
