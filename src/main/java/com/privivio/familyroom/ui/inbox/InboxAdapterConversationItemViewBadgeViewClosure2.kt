package com.privivio.familyroom.ui.inbox

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import kotlin.jvm.internal.Lambda
import unnamed.u37

class InboxAdapterConversationItemViewBadgeViewClosure2 constructor(val context: Context) : Lambda<u37>(0), () -> u37 {
    override operator fun invoke(): u37 {
        val badgeView = u37(context)
        badgeView.m(context.resources.getDimension(R.dimen.material_typography_regular_caption_text_size), false)
        badgeView.j(ContextCompat.getColor(context, R.color.material_color_light_blue_400))
        badgeView.k(Gravity.CENTER)
        return badgeView
    }
}
