package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.util.Calendar
import java.util.Date

/** Parses an API date/time string into [calendar] and returns it as a [Date] (inbox deadlines). */
fun AppUtils.parseDate(calendar: Calendar, value: String): Date {
    calendar.time = DateParser.parse(value)
    return calendar.time
}

inline fun <A, B, R> AppUtils.safeLet2(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

inline fun <A, B, C, D, R> AppUtils.safeLet4(a: A?, b: B?, c: C?, d: D?, block: (A, B, C, D) -> R): R? =
    if (a != null && b != null && c != null && d != null) block(a, b, c, d) else null

fun AppUtils.hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

fun AppUtils.loadUrl(view: ImageView, url: String?, @DrawableRes placeholder: Int) = loadImage(view, url, placeholder)

fun AppUtils.loadThumbnail(view: ImageView, url: String?) = loadImage(view, url)

fun AppUtils.dpToPx(dp: Int): Int = dp.dpToPx()

fun AppUtils.setHeightDp(view: View, dp: Int) {
    view.layoutParams = view.layoutParams?.apply { height = dp.dpToPx() }
}

/** Calls [callback] with the period when both ends are set (shows a saved date range). */
fun AppUtils.setPeriodDate(startDate: Date?, endDate: Date?, callback: (Date, Date) -> Unit) {
    if (startDate != null && endDate != null) callback(startDate, endDate)
}
