/*
 * Serves the TimeTableViewModel key string as a Provider. Both get() and the static provide() read
 * KeyModule.provide() and reject null, and create() hands back one shared factory instance.
 */
package com.privivio.familyroom.ui.timetable;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = TimeTableViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create(), so the single instance is
     * built lazily without locking.
     */
    private static final TimeTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeTableViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
