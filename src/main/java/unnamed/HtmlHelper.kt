package unnamed

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.privivio.familyroom.beta.R

/** Shows HTML text (the privacy policy, the terms of use) in a TextView, with working links. */
class HtmlHelper private constructor(private val context: Context) {

    fun setHtml(textView: TextView, html: String) {
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    companion object {
        fun from(context: Context) = HtmlHelper(context)
    }
}
