/*
 * Builds AppLifecycleObserver instances for dependency injection. Each get() call takes
 * AppPreferences and Context from their providers at that moment and passes them to the observer
 * constructor. create() wraps a pair of providers in a factory, and newInstance() is the plain
 * constructor call that get() uses.
 */
package com.privivio.familyroom.data.applifecycle;

import android.content.Context;

import com.privivio.familyroom.data.preferences.AppPreferences;

import javax.inject.Provider;

public final class AppLifecycleObserver_Factory implements Provider {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  public AppLifecycleObserver_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Providers are read in constructor-argument order, preferences first and then context.
    return newInstance(appPreferencesProvider.get(), contextProvider.get());
  }

  public static AppLifecycleObserver_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider) {
    return new AppLifecycleObserver_Factory(appPreferencesProvider, contextProvider);
  }

  public static AppLifecycleObserver newInstance(AppPreferences appPreferences, Context context) {
    return new AppLifecycleObserver(appPreferences, context);
  }
}
