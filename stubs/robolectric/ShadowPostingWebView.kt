// Plain stand-in for the device's web view (android.webkit.WebView renders with Chromium, which Robolectric, the app's
// host here, does not have, and Robolectric's ShadowWebView ignores postUrl): a Robolectric shadow that posts postUrl's
// data to the address, records the address as the loaded URL and the answered page as the loaded data. Registered in
// robolectric.properties.
package stubs.robolectric

import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

@Implements(WebView::class)
class ShadowPostingWebView : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        loadUrl(url)
        val page = (URL(url).openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write(postData) }
            inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        }
        loadDataWithBaseURL(url, page, "text/html", "utf-8", null)
    }
}
