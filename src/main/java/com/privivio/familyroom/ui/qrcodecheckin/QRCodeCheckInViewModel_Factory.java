package com.privivio.familyroom.ui.qrcodecheckin;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.privivio.familyroom.data.preferences.AppPreferences;

import unnamed.mk6;
import unnamed.pt5;
import unnamed.w50;

public final class QRCodeCheckInViewModel_Factory implements mk6<QRCodeCheckInViewModel> {
  private final mk6<Context> contextProvider;

  private final mk6<AppPreferences> appPreferencesProvider;

  private final mk6<w50> apolloClientProvider;

  private final mk6<OSSClient> oSSClientProvider;

  private final mk6<pt5> compressorProvider;

  public QRCodeCheckInViewModel_Factory(mk6<Context> contextProvider,
      mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider, mk6<OSSClient> oSSClientProvider,
      mk6<pt5> compressorProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.oSSClientProvider = oSSClientProvider;
    this.compressorProvider = compressorProvider;
  }

  @Override
  public QRCodeCheckInViewModel get() {
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), apolloClientProvider.get(), oSSClientProvider.get(), compressorProvider.get());
  }

  public static QRCodeCheckInViewModel_Factory create(mk6<Context> contextProvider,
      mk6<AppPreferences> appPreferencesProvider,
      mk6<w50> apolloClientProvider, mk6<OSSClient> oSSClientProvider,
      mk6<pt5> compressorProvider) {
    return new QRCodeCheckInViewModel_Factory(contextProvider, appPreferencesProvider, apolloClientProvider, oSSClientProvider, compressorProvider);
  }

  public static QRCodeCheckInViewModel newInstance(Context context, AppPreferences appPreferences,
      w50 apolloClient, OSSClient oSSClient, pt5 compressor) {
    return new QRCodeCheckInViewModel(context, appPreferences, apolloClient, oSSClient, compressor);
  }
}
