package com.privivio.familyroom.ui.newinbox.search

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import unnamed.u37

internal class ConversationResultViewBadgeView(private val context: Context) : Function0<u37> {
  override operator fun invoke(): u37 {
    val badgeDrawable = u37(context)
    badgeDrawable.m(context.resources.getDimension(R.dimen.material_typography_regular_caption_text_size), false)
    badgeDrawable.j(ContextCompat.getColor(context, R.color.material_color_light_blue_400))
    badgeDrawable.k(Gravity.CENTER)
    return (badgeDrawable)
  }
}
