package unnamed

import android.view.View
import android.widget.TextView
import android.text.style.ClickableSpan
import com.privivio.familyroom.ui.support.PrivacyPolicyActivity

/** A link in [textView]'s text that opens the terms of use. */
class TermsOfUseSpan(private val textView: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        textView.context.startActivity(PrivacyPolicyActivity.intent(textView.context, privacyPolicy = false))
    }
}
