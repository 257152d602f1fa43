/*
 * Builds the carousel card for a child's check-out. On binding it sets branding, the click handler
 * and the photo, a compact-HTML sentence built from the checked-out string, and a two-colour line:
 * a bold pink label, then the event time in grey. Text is rebuilt from the view's Context on every
 * bind and is never cached in the item.
 */
package com.privivio.familyroom.ui.news

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.privivio.familyroom.beta.R
import java.util.Date
import unnamed.AppUtils
import unnamed.DateFormatUtils
import com.privivio.familyroom.beta.databinding.NewsBannerCheckoutBinding
import unnamed.ViewBindingItem

data class BannerCheckOut(
        val image: String?,
        val childName: String?,
        val eventDate: Date?,
        val rawCheckOutDate: String?,
        val branding: Branding,
        val listener: (() -> Unit)? = null
) :
        ViewBindingItem<NewsBannerCheckoutBinding>(R.layout.news_banner_checkout), ICarouselItem {

    override fun NewsBannerCheckoutBinding.bind() {
        handleBranding(includeBranding, branding)

        // The click runs the optional listener; if it is null, tapping the card does nothing.
        root.setOnClickListener { listener?.invoke() }

        imageView.apply {
            // The loader gets the possibly null URL, the same empty-photo drawable the check-in
            // card uses, and a pixel dimension.
            AppUtils.loadImage(
                    this,
                    image,
                    R.drawable.background_empty_checkin_photo,
                    context.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_2x)
            )
        }

        textViewDetail.apply {
            text = createDetailSpanned(context)
        }

        textViewTime.apply {
            text = createTimeSpanned(context)
        }
    }

    private fun createDetailSpanned(context: Context): Spanned {
        // The child name and the locally formatted date fill the string's placeholders before the
        // HTML is parsed.
        return HtmlCompat.fromHtml(
            context.getString(
                R.string.checked_out_on,
                childName,
                eventDate?.let { DateFormatUtils.formatDate(it, context) }
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    private fun createTimeSpanned(context: Context): Spanned {
        return SpannableStringBuilder().apply {
            var color = ContextCompat.getColor(context, R.color.rosy_pink)
            // The colour and span variables are reassigned further down, because one span object
            // can mark only one range in a builder.
            var span = ForegroundColorSpan(color)

            var startIndex = length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldStartIndex = length
            append(context.getString(R.string.out))
            setSpan(boldSpan, boldStartIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Bold and pink both start at the empty builder's length, 0, and end after the label.
            setSpan(span, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            color = ContextCompat.getColor(context, R.color.brown_grey)
            span = ForegroundColorSpan(color)

            startIndex = length
            eventDate?.let {
                append(" ${DateFormatUtils.formatTime(it)}")
            }
            // The grey range starts where the label ended. Without a date it stays empty at the
            // end, which the inclusive-start flag permits. A five-character time after a
            // three-character label gives 3 to 9.
            setSpan(span, startIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
