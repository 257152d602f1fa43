package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.ZonedDateTime

/** Epoch milliseconds of a zoned date-time (the new evaluation's fixed period bounds). */
fun AppUtils.toEpochMillis(dateTime: ZonedDateTime): Long = dateTime.toInstant().toEpochMilli()

/** Sets [text] on [view] (a table cell of the new evaluation), empty for null. */
fun AppUtils.setText(view: TextView, text: String?) {
    view.text = text.orEmpty()
}

/** The plain text of an HTML fragment (learning area titles of the checklist evaluation); null stays null. */
fun String?.convertHtmlForTextView(): String? =
    this?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }

/** Shows [text] (evaluation names, scores and remarks), its line breaks kept. */
fun TextView.setTextViewDetails(text: String?) {
    this.text = text.orEmpty().replace("\u2028", "\n")
}

/** Fades the view in from transparent. */
fun View.fadeIn() {
    alpha = 0f
    ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(300L).start()
}

/** Runs the list's layout animation again after its items changed. */
fun RecyclerView.runLayoutAnimation() {
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}
