package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import java.util.Date
import java.util.concurrent.TimeUnit

// What a family member without a premium subscription may see: media older than
// FREE_MEDIA_DAYS are covered by the item's blur view (a view with id "blurView").

/** Days of media a member without premium sees uncovered (a product rule the code does not state; chosen here). */
const val FREE_MEDIA_DAYS = 30L

/** Whether the member has a premium subscription. */
fun FamilyMemberQuery.FamilyMember.isPremium(): Boolean = subscription?.premium == true

/** The member's name as shown on screen. */
fun FamilyMemberQuery.FamilyMember.toDisplayName(): String? = name

/** Whether the member's older media are covered (no premium subscription). */
fun shouldBlurMedia(member: FamilyMemberQuery.FamilyMember): Boolean = !member.isPremium()

/** Uncovers the media under [blurView]. */
fun clearBlur(blurView: LinearLayout) {
    blurView.visibility = View.GONE
}

/** Covers the media of this item with its blur view when [shouldBlur] and [date] is older than [FREE_MEDIA_DAYS]. */
fun View.updateBlur(shouldBlur: Boolean?, date: Date?) {
    val id = resources.getIdentifier("blurView", "id", context.packageName)
    val blurView = if (id != 0) findViewById<View>(id) else null
    blurView ?: return
    val old = date != null && System.currentTimeMillis() - date.time > TimeUnit.DAYS.toMillis(FREE_MEDIA_DAYS)
    blurView.visibility = if (shouldBlur == true && old) View.VISIBLE else View.GONE
}

/** Loads [url] (see [loadImage]) and covers [itemView]'s media as [updateBlur] says. */
fun ImageView.loadImage(url: String?, itemView: View, shouldBlur: Boolean?, date: Date?, @DrawableRes placeHolder: Int) {
    loadImage(url, placeHolder)
    itemView.updateBlur(shouldBlur, date)
}
