package com.privivio.familyroom.ui.everydayhealth.create;

import com.alibaba.sdk.android.oss.OSSClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.ApolloClient;
import unnamed.Compressor;
import unnamed.Provider2;

public final class CreateActivityViewModel_Factory implements Provider2<CreateActivityViewModel> {
  private final Provider2<AppPreferences> appPreferencesProvider;

  private final Provider2<ApolloClient> apolloClientProvider;

  private final Provider2<TransferUtility> transferUtilityProvider;

  private final Provider2<OSSClient> oSSClientProvider;

  private final Provider2<Compressor> compressorProvider;

  public CreateActivityViewModel_Factory(Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<TransferUtility> transferUtilityProvider,
      Provider2<OSSClient> oSSClientProvider, Provider2<Compressor> compressorProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.transferUtilityProvider = transferUtilityProvider;
    this.oSSClientProvider = oSSClientProvider;
    this.compressorProvider = compressorProvider;
  }

  @Override
  public CreateActivityViewModel get() {
    return newInstance(appPreferencesProvider.get(), apolloClientProvider.get(), transferUtilityProvider.get(), oSSClientProvider.get(), compressorProvider.get());
  }

  public static CreateActivityViewModel_Factory create(
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<ApolloClient> apolloClientProvider,
      Provider2<TransferUtility> transferUtilityProvider,
      Provider2<OSSClient> oSSClientProvider, Provider2<Compressor> compressorProvider) {
    return new CreateActivityViewModel_Factory(appPreferencesProvider, apolloClientProvider, transferUtilityProvider, oSSClientProvider, compressorProvider);
  }

  public static CreateActivityViewModel newInstance(AppPreferences appPreferences,
      ApolloClient apolloClient, TransferUtility transferUtility, OSSClient oSSClient,
      Compressor compressor) {
    return new CreateActivityViewModel(appPreferences, apolloClient, transferUtility, oSSClient, compressor);
  }
}
