/*
 * Fills three fields of a PdfViewActivity (analytics, Gson and the network validator) from
 * providers kept since construction. injectMembers fetches a value from each provider per call and
 * passes it to a static setter. Each setter assigns the field directly, so those fields must be
 * visible in this package.
 */
package com.privivio.familyroom.ui.common;

import com.google.gson.Gson;
import com.privivio.familyroom.data.network.NetworkValidator;

import unnamed.AppAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PdfViewActivity_MembersInjector implements MembersInjector<PdfViewActivity> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkValidator> networkValidatorProvider;

  public PdfViewActivity_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<NetworkValidator> networkValidatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
    this.networkValidatorProvider = networkValidatorProvider;
  }

  /**
   * Only wraps the providers; values are fetched later, on each injectMembers call.
   */
  public static MembersInjector<PdfViewActivity> create(Provider<AppAnalytics> analyticsProvider,
      Provider<Gson> gsonProvider, Provider<NetworkValidator> networkValidatorProvider) {
    return new PdfViewActivity_MembersInjector(analyticsProvider, gsonProvider, networkValidatorProvider);
  }

  @Override
  public void injectMembers(PdfViewActivity instance) {
    // Runs in fixed order. A provider that throws leaves the fields after it unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNetworkValidator(instance, networkValidatorProvider.get());
  }

  public static void injectAnalytics(PdfViewActivity instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectGson(PdfViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNetworkValidator(PdfViewActivity instance,
      NetworkValidator networkValidator) {
    instance.networkValidator = networkValidator;
  }
}
