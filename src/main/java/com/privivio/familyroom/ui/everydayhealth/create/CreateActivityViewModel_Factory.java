/*
 * Builds CreateActivityViewModel from five dependencies: preferences, an ApolloClient for GraphQL,
 * a TransferUtility, an OSSClient and an image Compressor. get pulls each one from its provider on
 * every call and hands them to newInstance, which only invokes the constructor, while create just
 * wraps the providers.
 */
package com.privivio.familyroom.ui.everydayhealth.create;

import com.alibaba.sdk.android.oss.OSSClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.privivio.familyroom.data.preferences.AppPreferences;

import com.apollographql.apollo.ApolloClient;
import id.zelory.compressor.Compressor;
import javax.inject.Provider;

public final class CreateActivityViewModel_Factory implements Provider<CreateActivityViewModel> {
  /**
   * Providers are kept rather than values, so each get resolves its dependencies again and each
   * binding's scope decides reuse.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<TransferUtility> transferUtilityProvider;

  private final Provider<OSSClient> oSSClientProvider;

  private final Provider<Compressor> compressorProvider;

  public CreateActivityViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<OSSClient> oSSClientProvider, Provider<Compressor> compressorProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.oSSClientProvider = oSSClientProvider;
    this.compressorProvider = compressorProvider;
  }

  @Override
  public CreateActivityViewModel get() {
    // Providers are read in constructor order, and if any one of them throws, no view model is
    // built and the exception propagates.
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), transferUtilityProvider.get(), oSSClientProvider.get(), compressorProvider.get());
  }

  public static CreateActivityViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<TransferUtility> transferUtilityProvider,
      Provider<OSSClient> oSSClientProvider, Provider<Compressor> compressorProvider) {
    return new CreateActivityViewModel_Factory(appPreferencesProvider, apolloClientProvider, transferUtilityProvider, oSSClientProvider, compressorProvider);
  }

  /**
   * The argument order matches the CreateActivityViewModel constructor, which takes these five
   * types in this sequence.
   */
  public static CreateActivityViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient, TransferUtility transferUtility, OSSClient oSSClient,
      Compressor compressor) {
    return new CreateActivityViewModel(appPreferences, apolloClient, transferUtility, oSSClient, compressor);
  }
}
