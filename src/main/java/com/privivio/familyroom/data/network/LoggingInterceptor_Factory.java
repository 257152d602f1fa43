package com.privivio.familyroom.data.network;

import unnamed.Analytics;
import unnamed.Provider;

public final class LoggingInterceptor_Factory implements Provider<LoggingInterceptor> {
  private final Provider<Analytics> analyticsProvider;

  public LoggingInterceptor_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return newInstance(analyticsProvider.get());
  }

  public static LoggingInterceptor_Factory create(Provider<Analytics> analyticsProvider) {
    return new LoggingInterceptor_Factory(analyticsProvider);
  }

  public static LoggingInterceptor newInstance(Analytics analytics) {
    return new LoggingInterceptor(analytics);
  }
}
