package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.choice.AlbumChoice
import java.text.DateFormat
import java.util.Date

// Helpers of the portfolio screens (moments, albums, learning stories).

/** Uncovers a recycled item's media (see [clearBlur]) and drops its member label. */
fun AppUtils.resetBlur(blurView: LinearLayout) {
    clearBlur(blurView)
    blurView.findViewWithTag<View>(MEMBER_INFO_TAG)?.let { blurView.removeView(it) }
}

/** Loads an author's avatar (see [loadAvatar]). */
fun AppUtils.loadAvatar(view: ImageView, url: String?, gender: String?) = view.loadAvatar(url, gender)

/** Shows [text] in [view], or hides the view when there is none. */
fun AppUtils.setTextOrHide(view: TextView, text: String?) = view.setTextOrGone(text)

/** Hides [view] when it shows no text. */
fun AppUtils.hideIfEmpty(view: TextView) {
    if (view.text.isNullOrBlank()) view.visibility = View.GONE
}

/** The text of a like counter: the count, or nothing when no one liked it. */
fun AppUtils.formatLikeCount(view: TextView, likeCount: Int): CharSequence =
    if (likeCount > 0) likeCount.toString() else ""

/** Shows the liked or not-liked heart at the start of a like counter. */
fun AppUtils.setLikedState(view: TextView, liked: Boolean) {
    val name = if (liked) "ic_heart_selected" else "ic_heart_unselected"
    val res = view.resources.getIdentifier(name, "drawable", view.context.packageName)
    if (res != 0) view.setStartDrawable(res)
}

/** Runs [action] once [view] is laid out. */
fun AppUtils.runOnLayout(view: View, action: () -> Unit) {
    view.doOnLayout { action() }
}

private const val MEMBER_INFO_TAG = "memberInfo"

/**
 * Writes the viewing family member's name and the media date on the item's blur view (id "blurView"),
 * the label a covered media carries; it shows only while the blur view does.
 */
fun bindMemberInfo(itemView: View, displayName: String?, date: Date?) {
    val id = itemView.resources.getIdentifier("blurView", "id", itemView.context.packageName)
    val blurView = (if (id != 0) itemView.findViewById<View>(id) else null) as? LinearLayout ?: return
    val label = blurView.findViewWithTag<TextView>(MEMBER_INFO_TAG) ?: TextView(itemView.context).apply {
        tag = MEMBER_INFO_TAG
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        blurView.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    val text = listOfNotNull(displayName, date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) })
        .joinToString(" · ")
    label.text = text
    label.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
}

/** Loads [url] and labels [itemView]'s covered media with the member's [displayName] and [date]. */
fun ImageView.loadImage(url: String?, itemView: View, displayName: String?, date: Date?, @DrawableRes placeHolder: Int) {
    loadImage(url, placeHolder)
    bindMemberInfo(itemView, displayName, date)
}

/** Whether the resource holds a loaded result. */
fun Resource<*>.isSuccess(): Boolean = status == ResourceStatus.SUCCESS

/** Whether loading the resource failed. */
fun Resource<*>.isError(): Boolean = status == ResourceStatus.ERROR

/** Property forms of [isSuccess] and [isError], as some screens read them. */
val Resource<*>.isSuccess: Boolean @JvmName("isSuccessProperty") get() = status == ResourceStatus.SUCCESS
val Resource<*>.isError: Boolean @JvmName("isErrorProperty") get() = status == ResourceStatus.ERROR

/** Shows [html] as styled text in [view]. */
fun AppUtils.setHtmlText(view: TextView, html: String) {
    view.text = html.fromHtml()
}

/** Sets [view]'s height to [percent] percent of the screen height. */
fun AppUtils.setHeight(view: View, percent: Int) {
    val params = view.layoutParams ?: return
    params.height = view.resources.displayMetrics.heightPixels * percent / 100
    view.layoutParams = params
}

/** The authors of a story's comments, as the comment list reads them (from FourUsersQuery's users). */
class ParentResponse {
    data class Parent(val u_id: String?, val name: String?, val avatar: String?)
}

/** A story's comments, as the comment list reads them (from LittleStoryCommentQuery's nodes). */
class CommentResponse(private val comments: List<Item>) {
    fun comments(): List<Item> = comments

    /** One comment: its EditorJS [content] (a JSON object), when it was last changed and who wrote it. */
    data class Item(val content: Any?, val updatedAt: Date?, val userId: String?)
}

/**
 * Picks photos and videos from the device's albums; the picked files go to [onSelected] and [onResult]
 * (the screens use one or the other), after [show] / [start].
 */
class AlbumPicker(private val context: Context?) {
    var onSelected: (List<AlbumFile>) -> Unit = {}
    var onResult: (List<AlbumFile>) -> Unit = {}

    fun show() = start()

    fun start() {
        val context = context ?: return
        AlbumChoice(context).multipleChoice()
            .onResult(Action { result ->
                onSelected(result)
                onResult(result)
            })
            .start()
    }
}

class AlbumPickerBuilder(private val context: Context?) {
    fun build(): AlbumPicker = AlbumPicker(context)
}

/** Shows the liked or not-liked heart on a like button. */
fun AppUtils.setLiked(button: ImageView, liked: Boolean) = button.setLiked(liked)
