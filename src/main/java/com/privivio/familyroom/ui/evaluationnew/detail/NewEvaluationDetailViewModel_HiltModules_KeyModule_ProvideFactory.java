/*
 * Serves KeyModule's view model key as a Provider. create returns one shared instance held in
 * InstanceHolder, which is initialized the first time create touches it.
 */
package com.privivio.familyroom.ui.evaluationnew.detail;

import java.util.Objects;

import javax.inject.Provider;

public final class NewEvaluationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static NewEvaluationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NewEvaluationDetailViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the module returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final NewEvaluationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewEvaluationDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
