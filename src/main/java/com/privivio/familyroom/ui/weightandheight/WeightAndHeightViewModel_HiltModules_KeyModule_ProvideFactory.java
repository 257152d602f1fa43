/*
 * Provides the view model's key string through one shared instance. InstanceHolder creates that
 * instance when create() is first called. provide() delegates to KeyModule and throws with the
 * given message if the result is null.
 */
package com.privivio.familyroom.ui.weightandheight;

import java.util.Objects;

import javax.inject.Provider;

public final class WeightAndHeightViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WeightAndHeightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(WeightAndHeightViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final WeightAndHeightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeightAndHeightViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
