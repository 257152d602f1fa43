/*
 * A WebView client that lets http and https URLs load and cancels all others; for intent URIs it
 * loads the browser_fallback_url extra in the same view if that is a web URL.
 */
package com.privivio.familyroom.ui.main

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

class PopupWebViewClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // The https test is already covered by the http prefix; a null url also falls in here and
        // is cancelled.
        if (url?.startsWith("http") != true && url?.startsWith("https") != true) {
            if (url?.startsWith("intent") == true) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    // open the fallback url in the same view
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (fallbackUrl != null && view != null && isWebUrl(fallbackUrl)) {
                        view.loadUrl(fallbackUrl)
                    }
                } catch(e: URISyntaxException) {
                    // malformed intent URI: nothing to load
                }
            }
            // Returning true stops the WebView from loading the original URL.
            return true
        }
        return false
    }

    /**
     * Compares schemes case-insensitively, unlike the prefix test above.
     */
    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }
}
