/*
 * Builds QRCodeCheckInViewModel instances from five providers. get fetches one value from each
 * provider and passes them to the static newInstance, which calls the constructor. create is a
 * static shortcut that takes the same five providers as the constructor, and callers that already
 * hold the dependencies can call newInstance directly.
 */
package com.privivio.familyroom.ui.qrcodecheckin;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import id.zelory.compressor.Compressor;
import javax.inject.Provider;

public final class QRCodeCheckInViewModel_Factory implements Provider<QRCodeCheckInViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<OSSClient> oSSClientProvider;

  private final Provider<Compressor> compressorProvider;

  public QRCodeCheckInViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<OSSClient> oSSClientProvider,
      Provider<Compressor> compressorProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.oSSClientProvider = oSSClientProvider;
    this.compressorProvider = compressorProvider;
  }

  @Override
  public QRCodeCheckInViewModel get() {
    // Each get call asks every provider again, so each call builds a new view model, and any
    // sharing of its dependencies comes from the providers, not from this factory.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), apolloClientProvider.get(), oSSClientProvider.get(), compressorProvider.get());
  }

  public static QRCodeCheckInViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider, Provider<OSSClient> oSSClientProvider,
      Provider<Compressor> compressorProvider) {
    return new QRCodeCheckInViewModel_Factory(contextProvider, appPreferencesProvider, apolloClientProvider, oSSClientProvider, compressorProvider);
  }

  public static QRCodeCheckInViewModel newInstance(Context context, AppPreferences appPreferences,
      ApolloClient apolloClient, OSSClient oSSClient, Compressor compressor) {
    // The argument order here must match the view model constructor: context, preferences, Apollo
    // client, OSS client, compressor.
    return new QRCodeCheckInViewModel(context, appPreferences, apolloClient, oSSClient, compressor);
  }
}
