/*
 * Wraps the FilterViewModel key in a Provider; get and the static provide both read
 * KeyModule.provide and throw NullPointerException if it returns null.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.filter;

import java.util.Objects;

import javax.inject.Provider;

public final class FilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FilterViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, so create always returns this one stateless
     * factory.
     */
    private static final FilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
