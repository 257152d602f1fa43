/*
 * Exposes the evaluation view model key string as a Provider by delegating to KeyModule.provide().
 * A single stateless instance is shared through a holder class that loads lazily.
 */
package com.privivio.familyroom.ui.evaluation;

import java.util.Objects;

import javax.inject.Provider;

public final class EvaluationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EvaluationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the key module fails here with NullPointerException carrying this message.
    return Objects.requireNonNull(EvaluationViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded only on the first create(), which gives a lazy singleton without
   * locking.
   */
  public static final class InstanceHolder {
    private static final EvaluationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EvaluationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
