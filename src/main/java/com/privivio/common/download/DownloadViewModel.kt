package com.privivio.common.download

import androidx.lifecycle.ViewModel
import okhttp3.OkHttpClient

/**
 * Stands for the download ViewModel of the shared `com.privivio.common` module, which is absent from these sources:
 * only what the app's component calls (its construction with the app's OkHttpClient).
 */
class DownloadViewModel(val okHttpClient: OkHttpClient) : ViewModel()
