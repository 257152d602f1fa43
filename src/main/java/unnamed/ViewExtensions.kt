package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.text.Spanned
import android.text.TextUtils
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import timber.log.Timber
import java.util.Locale

// ---- sizes ----

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** [this] dp in px. */
val Int.dp: Int
    get() = Math.round(this * density)

/** [this] dp in px. */
val Int.px: Int
    get() = Math.round(this * density)

/** [this] dp in px. */
val Int.dpToPx: Int
    get() = Math.round(this * density)

/** [this] dp in px. */
fun Int.dpToPx(): Int = Math.round(this * density)

// ---- visibility and layout ----

/** VISIBLE when [visible], else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Whether the view is VISIBLE; setting false makes it GONE. */
@set:JvmName("updateVisible")
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Sets the view's margins (px), if its layout params have margins. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    params.marginStart = left
    params.marginEnd = right
    layoutParams = params
}

/** Sets the view's padding (px). */
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
    setPadding(left, top, right, bottom)
}

/** Detaches the view from any parent so that it can be added to another one; returns it. */
fun <T : View> T.prepareView(): T {
    (parent as? ViewGroup)?.removeView(this)
    return this
}

private inline fun View.updateConstraints(block: ConstraintLayout.LayoutParams.() -> Unit) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.block()
    layoutParams = params
}

/** Starts the view right after [anchor] (same ConstraintLayout). */
fun View.alignTo(anchor: View) = updateConstraints {
    startToStart = ConstraintLayout.LayoutParams.UNSET
    startToEnd = anchor.id
}

/** Lets the view run to the end of [container] (its ConstraintLayout or a sibling of it). */
fun View.changeConstraintTo(container: ConstraintLayout) = updateConstraints {
    endToStart = ConstraintLayout.LayoutParams.UNSET
    endToEnd = container.id
}

/**
 * A banner's background picture when its button sits at the bottom: the picture keeps to the top
 * of [container] and leaves a 16 dp margin on the button's side (end when [isMarginEnd], else start).
 */
fun View.applyMargin(container: ConstraintLayout, isMarginEnd: Boolean) = updateConstraints {
    topToTop = container.id
    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
    if (isMarginEnd) {
        marginEnd = 16.dp
        marginStart = 0
    } else {
        marginStart = 16.dp
        marginEnd = 0
    }
}

/** Same as [applyMargin] (the banner of the news feed). */
fun View.alignTop(container: ConstraintLayout, right: Boolean) = applyMargin(container, right)

/**
 * A banner's text when the title is hidden and the icon sits at the bottom: the text keeps to the
 * top of [container] and leaves 8 dp below it for the icon.
 */
fun TextView.applyBottomMargin(container: ConstraintLayout) = updateConstraints {
    topToTop = container.id
    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
    bottomMargin = 8.dp
}

/** Same as [applyBottomMargin] (the banner of the news feed). */
fun TextView.alignTextTop(container: ConstraintLayout) = applyBottomMargin(container)

// ---- text ----

/** Sets the text colour from "#RRGGBB" / "#AARRGGBB" (or a colour name); ignores blank or bad values. */
fun TextView.setTextColorString(color: String?) {
    if (color.isNullOrBlank()) return
    try {
        setTextColor(Color.parseColor(color.trim()))
    } catch (e: IllegalArgumentException) {
        Timber.w("Unknown colour %s", color)
    }
}

/** Same as [setTextColorString] (the banner of the news feed). */
fun TextView.applyColor(color: String?) = setTextColorString(color)

/** Shows [text], or hides the view when there is none. */
fun TextView.setBannerText(text: String?) = setTextOrGone(text)

/** Same as [setBannerText] (the banner of the news feed). */
fun TextView.applyText(text: String?) = setTextOrGone(text)

/** Shows [text], or hides the view (GONE) when it is null or blank. */
fun TextView.setTextOrGone(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

/** Shows [text], or hides the view (GONE) when it is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) = setTextOrGone(text)

/** Shows [text], or hides the view (GONE) when it is null or blank. */
fun TextView.setDisplayText(text: CharSequence?) = setTextOrGone(text)

/** Shows [text], or hides the view (GONE) when it is null or blank. */
fun TextView.bindText(text: CharSequence?) = setTextOrGone(text)

/** Shows [text] ("" for none), keeping the view visible (for editable fields too). */
fun TextView.displayText(text: CharSequence?) {
    setText(text ?: "")
}

/** Shows [text], "" for none. */
fun TextView.setTextOrEmpty(text: CharSequence?) {
    this.text = text ?: ""
}

/** Shows [text]. */
fun TextView.setMessageText(text: CharSequence?) {
    this.text = text ?: ""
}

/** Shows [start] followed by [end] (e.g. "Term 1 fees" + " +2 more"). */
fun TextView.setTextWithSuffix(start: String?, end: String?) {
    text = "${start.orEmpty()}${end.orEmpty()}"
}

/** Shows [title] followed by [rest]. */
fun TextView.setTitle(title: String?, rest: String?) = setTextWithSuffix(title, rest)

/** Shows a month and a year, e.g. "Mar 2024". */
fun TextView.setDate(month: String, year: String) {
    text = "$month $year"
}

/** A caption: hidden when empty, else at most 3 lines ending in "…". */
fun TextView.formatCaption() {
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    maxLines = 3
    ellipsize = TextUtils.TruncateAt.END
}

/** Makes web addresses, e-mail addresses and phone numbers in the text clickable. */
fun TextView.linkify() {
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
}

/** A ripple of the colour [colorRes] when the view is touched. */
fun TextView.applyRipple(@ColorRes colorRes: Int) {
    background = RippleDrawable(
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)),
        null,
        ColorDrawable(Color.WHITE)
    )
}

/** The drawable [res] at the start of the text. */
fun TextView.setStartDrawable(@DrawableRes res: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
}

/** The drawable [res] at the start of the text. */
fun TextView.setLeftDrawable(@DrawableRes res: Int) = setStartDrawable(res)

/** The drawable [res] at the start of the text. */
fun TextView.setDrawableIcon(@DrawableRes res: Int) = setStartDrawable(res)

/** The drawable [res], [size] px square, at the start of the text. */
fun TextView.setTextDrawable(size: Int, @DrawableRes res: Int) {
    val drawable = ContextCompat.getDrawable(context, res)?.mutate()
    drawable?.setBounds(0, 0, size, size)
    setCompoundDrawablesRelative(drawable, null, null, null)
}

/** The drawable at the start of the text (0 for none). */
var TextView.imageResourceName: Int
    get() = (getTag(IMAGE_RESOURCE_TAG) as? Int) ?: 0
    set(@DrawableRes value) {
        setTag(IMAGE_RESOURCE_TAG, value)
        setStartDrawable(value)
    }

private val IMAGE_RESOURCE_TAG = "unnamed.imageResource".hashCode()

// ---- images (resources) ----

fun ImageView.setIcon(@DrawableRes res: Int) {
    setImageResource(res)
}

fun ImageView.setImage(@DrawableRes res: Int) {
    setImageResource(res)
}

/** Clips the image to rounded corners of [radius] px. */
fun ImageView.setCornerRadius(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

/** The filled heart when [liked], else the outlined one (drawables ic_heart_selected / ic_heart_unselected). */
fun ImageView.setLikeState(liked: Boolean) {
    isSelected = liked
    val name = if (liked) "ic_heart_selected" else "ic_heart_unselected"
    val res = resources.getIdentifier(name, "drawable", context.packageName)
    if (res != 0) setImageResource(res)
}

/** Same as [setLikeState]. */
fun ImageView.setLiked(liked: Boolean) = setLikeState(liked)

// ---- clicks and links ----

/** Runs [action] on the bound view now; the view keeps the click listener it has. */
fun View.setOnClick(action: () -> Unit) {
    action()
}

private fun Context.openUrl(url: String) {
    val uri = Uri.parse(if (url.contains("://")) url else "https://$url")
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app opens %s", url)
    }
}

/** A click on [view] opens [url] in the browser; without a url the view does nothing on click. */
fun bindUrlClick(view: View, url: String?) {
    if (url.isNullOrBlank()) {
        view.setOnClickListener(null)
    } else {
        view.setOnClickListener { it.context.openUrl(url) }
    }
}

/** Same as [bindUrlClick] (the banner of the news feed). */
fun View.openUrlOnClick(view: View, url: String?) = bindUrlClick(view, url)

/** Opens the calendar app to add an event [title] starting at [beginTime] (epoch ms). */
fun Context.addToCalendar(title: String?, beginTime: Long?) {
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, title.orEmpty())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (beginTime != null) {
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, beginTime + 60 * 60 * 1000L)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No calendar app")
    }
}

/** A short toast. */
fun Activity.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

// ---- strings ----

/** HTML as styled text. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** HTML as styled text of at most [maxLength] characters, cut with "…". */
fun String.styleText(maxLength: Int): CharSequence =
    fromHtml().let { if (it.length <= maxLength) it else TextUtils.concat(it.subSequence(0, maxLength - 1).trimEnd(), "…") }

private val markdownImage = Regex("""!\[[^\]]*]\([^)]*\)""")
private val htmlImage = Regex("""<img\b[^>]*>""", RegexOption.IGNORE_CASE)

/** Whether the message is nothing but images (markdown `![..](..)` or `<img>`). */
fun String.isImageOnly(): Boolean {
    if (!markdownImage.containsMatchIn(this) && !htmlImage.containsMatchIn(this)) return false
    return replace(markdownImage, "").replace(htmlImage, "").isBlank()
}

/** Whether the message is an inline image (see [isImageOnly]). */
fun String.isInlineImage(): Boolean = isImageOnly()

/** The message without surrounding blanks and with at most one empty line in a row. */
fun String.sanitize(): String = trim().replace(Regex("\n{3,}"), "\n\n")

// ---- numbers ----

/** [this] with [decimals] decimals, e.g. 1.25.formatDecimal(1) = "1.3". */
fun Double.formatDecimal(decimals: Int): String = String.format(Locale.US, "%.${decimals}f", this)

/** [this] with [decimals] decimals. */
fun Float.formatDecimalFloat(decimals: Int): String = String.format(Locale.US, "%.${decimals}f", this)

/** [this] with [decimals] decimals. */
fun Double.toDecimalString(decimals: Int): String = formatDecimal(decimals)

/** A money amount with 2 decimals, e.g. "1,250.00". */
fun Double.formatAmount(): String = String.format(Locale.US, "%,.2f", this)

// ---- null checks ----

/** [block] with both values when neither is null; else null. */
@JvmName("ifBothNotNullWith")
inline fun <A : Any, B : Any, R> A?.ifBothNotNull(other: B?, block: (A, B) -> R): R? =
    if (this != null && other != null) block(this, other) else null

/** [block] with both values when neither is null; else null. */
inline fun <A : Any, B : Any, R> ifBothNotNull(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null

/** [block] with both dates when neither is null; else null. */
inline fun <A : Any, B : Any, R> forDateRange(start: A?, end: B?, block: (A, B) -> R): R? =
    ifBothNotNull(start, end, block)

/** [block] with both dates when neither is null; else null. */
inline fun <A : Any, B : Any, R> applyDateRange(start: A?, end: B?, block: (A, B) -> R): R? =
    ifBothNotNull(start, end, block)

/** [block] with the activity type and start time when both are chosen; else null. */
fun <A : Any, B : Any, R> withActivityAndStartTime(activity: A?, startTime: B?, block: (A, B) -> R): R? =
    ifBothNotNull(activity, startTime, block)

/** On the keyboard's Done key: hides the keyboard and clears the field's focus. */
object DoneEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        return true
    }
}

/** Leaves every keyboard action to the default handling. */
object NoOpEditorActionListener : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean = false
}
