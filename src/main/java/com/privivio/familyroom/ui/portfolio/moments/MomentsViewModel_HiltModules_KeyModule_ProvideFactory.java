/*
 * Provider of the MomentsViewModel key string. get delegates to provide, which reads
 * KeyModule.provide and throws NullPointerException with a fixed message if that is null. create
 * always returns the single instance kept in the lazily initialized InstanceHolder class.
 */
package com.privivio.familyroom.ui.portfolio.moments;

import java.util.Objects;

import javax.inject.Provider;

public final class MomentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static MomentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MomentsViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final MomentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MomentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
