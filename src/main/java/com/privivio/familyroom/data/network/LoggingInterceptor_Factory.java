/*
 * Dagger provider for LoggingInterceptor: get() takes a fresh AppAnalytics from the injected
 * provider on each call and builds a new interceptor, while newInstance builds one from analytics
 * already in hand.
 */
package com.privivio.familyroom.data.network;

import unnamed.AppAnalytics;
import javax.inject.Provider;

public final class LoggingInterceptor_Factory implements Provider<LoggingInterceptor> {
  /**
   * Held as a Provider so that analytics is resolved at each get(), not when the factory is built.
   */
  private final Provider<AppAnalytics> analyticsProvider;

  public LoggingInterceptor_Factory(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return newInstance(analyticsProvider.get());
  }

  public static LoggingInterceptor_Factory create(Provider<AppAnalytics> analyticsProvider) {
    return new LoggingInterceptor_Factory(analyticsProvider);
  }

  public static LoggingInterceptor newInstance(AppAnalytics analytics) {
    return new LoggingInterceptor(analytics);
  }
}
