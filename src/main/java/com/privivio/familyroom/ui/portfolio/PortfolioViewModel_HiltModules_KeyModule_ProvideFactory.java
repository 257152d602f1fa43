/*
 * Provider of the PortfolioViewModel key string. Both get and the static provide read
 * KeyModule.provide and throw NullPointerException with a fixed message if it returns null. create
 * always returns the one shared instance held in InstanceHolder, whose static field the JVM
 * initializes on first access.
 */
package com.privivio.familyroom.ui.portfolio;

import java.util.Objects;

import javax.inject.Provider;

public final class PortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PortfolioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PortfolioViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final PortfolioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortfolioViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
