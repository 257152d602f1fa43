/*
 * Builds a QBadgeView for search results with caption-sized text, a light blue background and
 * centered gravity.
 */
package com.privivio.familyroom.ui.newinbox.search

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import q.rorbin.badgeview.QBadgeView

internal class ConversationResultViewBadgeView(private val context: Context) : Function0<QBadgeView> {
  /**
   * Each call creates a new badge bound to the given context, and nothing is cached between calls.
   */
  override operator fun invoke(): QBadgeView {
    val badgeDrawable = QBadgeView(context)
    // getDimension returns pixels, and the false flag means the size is not treated as an sp
    // value.
    badgeDrawable.setBadgeTextSize(context.resources.getDimension(R.dimen.material_typography_regular_caption_text_size), false)
    badgeDrawable.setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.material_color_light_blue_400))
    badgeDrawable.setBadgeGravity(Gravity.CENTER)
    return (badgeDrawable)
  }
}
