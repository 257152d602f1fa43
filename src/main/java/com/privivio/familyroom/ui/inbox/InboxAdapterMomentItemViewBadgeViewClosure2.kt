/*
 * Zero-argument factory that builds a new centred, light blue QBadgeView on each call. It matches
 * the conversation badge except that the text uses the body-1 size.
 */
package com.privivio.familyroom.ui.inbox

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import kotlin.jvm.internal.Lambda
import q.rorbin.badgeview.QBadgeView

class InboxAdapterMomentItemViewBadgeViewClosure2 constructor(val context: Context) : Lambda<QBadgeView>(0), () -> QBadgeView {
    override operator fun invoke(): QBadgeView {
        val badgeView = QBadgeView(context)
        // The false flag treats the value as pixels, matching what getDimension returns, so the
        // size isn't converted again.
        badgeView.setBadgeTextSize(context.resources.getDimension(R.dimen.material_typography_tall_body_1_text_size), false)
        badgeView.setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.material_color_light_blue_400))
        badgeView.setBadgeGravity(Gravity.CENTER)
        return badgeView
    }
}
