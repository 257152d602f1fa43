/*
 * Loads a cashless payment page in a WebView by POSTing encoded parameters, then records an
 * analytics event for that payment. onCreateView inflates the layout, and onViewCreated calls
 * initUi, which locates the WebView, attaches a client and posts to a URL chosen by the stored
 * endpoint mode. The activity-scoped view model supplies the request data and receives a done flag
 * whenever the page's history changes. Links with schemes other than http and https are handed to
 * other apps instead of loading in the page.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.fees.qrcode.PaymentRequestParamsMyDTO
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppAnalytics

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {
  @Inject
  lateinit var analytics: AppAnalytics

  @Inject
  lateinit var appPreferences: AppPreferences

  /**
   * Scoped to the activity, so the dto and isDoneLiveData are shared with other screens of the
   * same activity.
   */
  private val viewModel by activityViewModels<CashlessMalaysiaViewModel>()

  private fun initUi() {
    val client = object : WebViewClient() {
      override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        // Set on every history update, reloads included, because isReload is not checked.
        viewModel.isDoneLiveData.value = true
        super.doUpdateVisitedHistory(view, url, isReload)
      }

      override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
      ): WebResourceResponse? {
        request?.requestHeaders
        return super.shouldInterceptRequest(view, request)
      }

      // Non-web schemes are handed off to an external app
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the text "null", which has neither web scheme and so takes the
        // external branch.
        val url = request?.url.toString()

        return if (
          url.startsWith("https://").not() && url.startsWith("http://").not()
        ) {
          // Without a context nothing is launched, yet the method still returns true and the load
          // is dropped.
          view?.context?.also {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
              it.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
              // When no app handles the scheme, the error is logged and the page stays where it
              // was.
              Timber.w(e)
            }
          }
          // Returning true stops the WebView loading the URL itself, while false lets http and
          // https pages load in place.
          true
        } else {
          false
        }
      }
    }

    // requireView throws unless the view exists, so initUi must run from onViewCreated or later.
    val webView = requireView().findViewById<WebView>(R.id.webView).apply {
      webViewClient = client

      settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
      }
    }
    val url = APIConfig.cashlessMyUrl(appPreferences.endpointMode)

    // If either the dto or its encoded params is null, no page loads and no event is logged.
    viewModel.dto?.also { dto ->
      dto.paramsEncoded?.also {
        // The encoded parameter string is sent as the POST body.
        webView.postUrl(url, it.toByteArray())
        trackEvent(dto)
      }
    }
  }

  private fun trackEvent(dto: PaymentRequestParamsMyDTO) {
    // If the pattern fails, the time falls back to the ISO form from LocalDateTime.toString.
    val currentTime = runCatching {
      LocalDateTime.now()
        .format(DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a"))
    }.getOrNull() ?: LocalDateTime.now().toString()
    // Missing fields become empty strings, so every key is always present in the event.
    val invoiceNo = dto.invoiceNo ?: ""
    val invoiceAmount = dto.invoiceAmount ?: ""
    val feeAmount = dto.feeAmount ?: ""
    val totalAmount = dto.totalAmount ?: ""
    // joinToString uses ", " between items, so ids 12 and 34 become "12, 34".
    val fmInvoiceIds = dto.fmInvoiceIds?.joinToString() ?: ""

    // A linked map keeps insertion order, so the keys and values printed in the debug line stay in
    // matching order.
    val properties = linkedMapOf(
      "current_date_time" to currentTime,
      "invoiceNo" to invoiceNo,
      "invoiceAmount" to invoiceAmount,
      "feeAmount" to feeAmount,
      "totalAmount" to totalAmount,
      "fmInvoiceIds" to fmInvoiceIds,
      "platform" to "android"
    )
    "properties = ${properties.keys} ${properties.values}".also { message ->
      Timber.d(message)
    }
    analytics.logEvent("cashless_payment_my", properties)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_web_view, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUi()
  }
}
