package com.privivio.familyroom.ui.portfolio.stories.details.block.style

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData

private fun View.dp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

private const val BLOCK_MARGIN_DP = 16

/** Text size and weight of an EditorJS heading of [level] 1 (largest) to 6. */
fun applyHeadingStyle(textView: TextView, level: Int) {
    val sizeSp = when (level) {
        1 -> 26f
        2 -> 22f
        3 -> 20f
        4 -> 18f
        5 -> 16f
        else -> 14f
    }
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    textView.setTypeface(textView.typeface, Typeface.BOLD)
    val margin = textView.dp(BLOCK_MARGIN_DP)
    textView.setPadding(margin, textView.dp(8), margin, textView.dp(4))
}

/** Side margins of a list block and its item view. */
fun applyListMargin(linearLayout: LinearLayout, itemView: View) {
    val margin = itemView.dp(BLOCK_MARGIN_DP)
    linearLayout.setPadding(margin, linearLayout.paddingTop, margin, linearLayout.paddingBottom)
    itemView.setPadding(0, itemView.dp(4), 0, itemView.dp(4))
}

/** A list row: bullet and text side by side, text indented from the bullet. */
fun applyListItemStyle(row: View, bulletView: View, textView: TextView) {
    val margin = row.dp(BLOCK_MARGIN_DP)
    row.setPadding(margin, row.dp(2), margin, row.dp(2))
    (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = if (bulletView.visibility == View.VISIBLE) row.dp(8) else 0
        textView.layoutParams = it
    }
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
}

/** A paragraph: side margins of [marginDp] and text colour [colorRes]. */
fun applyParagraphStyle(textView: TextView, marginDp: Int, @ColorRes colorRes: Int) {
    val margin = textView.dp(marginDp)
    textView.setPadding(margin, textView.dp(4), margin, textView.dp(4))
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
}

/** An image block's EditorJS flags: stretched (full width, no margin), with border, with background. */
fun View.applyImageStyle(view: View, media: MediaData, imageView: ImageView) {
    val margin = if (media.stretched) 0 else view.dp(BLOCK_MARGIN_DP)
    view.setPadding(margin, view.dp(4), margin, view.dp(4))
    view.setBackgroundColor(if (media.withBackground) 0xFFF5F5F5.toInt() else 0)
    val border = if (media.withBorder) view.dp(1) else 0
    imageView.setPadding(border, border, border, border)
    imageView.setBackgroundColor(if (media.withBorder) 0xFFE0E0E0.toInt() else 0)
    imageView.scaleType = if (media.withBackground) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
    imageView.adjustViewBounds = true
}
