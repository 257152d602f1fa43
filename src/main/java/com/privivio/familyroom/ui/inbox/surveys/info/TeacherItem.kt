/*
 * Shows one teacher as a list row, built like ChildItem but with its own view type, layout and a
 * larger name. FastAdapter reads the type and layout, creates the holder through getViewHolder and
 * calls bindView for each item shown, which loads the thumbnail with Glide and builds a two-line
 * styled text.
 */
package com.privivio.familyroom.ui.inbox.surveys.info

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.items.AbstractItem
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.FastAdapter
import com.bumptech.glide.Glide

/**
 * Values are fixed at construction and may be null; a null name or title is bound as an empty
 * string.
 */
open class TeacherItem(
    val name: String?,
    val profileThumbnailUrl: String?,
    val title: String?
) : AbstractItem<TeacherItem.ViewHolder>() {
    /** defines the type defining this item. must be unique. preferably an id */
    override val type: Int
        get() = R.id.item_view_type_info_teacher

    /** defines the layout which will be used for this item in the list */
    override val layoutRes: Int
        get() = R.layout.item_info_teacher

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<TeacherItem>(view) {
        // Found once per holder and reused for every teacher bound to that row.
        var imageViewTeacher: ShapeableImageView = view.findViewById(R.id.imageViewTeacher)

        var textViewTeacher: TextView = view.findViewById(R.id.textViewTeacher)

        override fun bindView(item: TeacherItem, payloads: List<Any>) {
            // Loading into the same view replaces any earlier Glide request for it, so recycled
            // rows never keep an old picture.
            Glide.with(view.context).load(item.profileThumbnailUrl)
                .into(imageViewTeacher)

            // Larger bold name on its own line, followed by the title in a lighter colour
            textViewTeacher.text = SpannableStringBuilder().apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // Both starts are 0 on the empty builder; for name "Ana", appendLine makes
                // "Ana\n", so size, colour and bold all cover 0..4.
                val boldSpanStart = length
                val nameColor = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.greyish_brown))
                // Scales the name by 1.14: with 16sp text the name draws at about 18.2sp while the
                // title keeps 16sp.
                val nameSizeSpan = RelativeSizeSpan(1.14f)
                val nameStart = length
                appendLine(item.name.orEmpty())
                setSpan(nameSizeSpan, nameStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(nameColor, nameStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(boldSpan, boldSpanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // The title span runs from after the newline to the end, so it takes none of the
                // name's size or bold.
                val titleColor = ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.brown_grey))
                val titleStart = length
                append(item.title.orEmpty())
                setSpan(titleColor, titleStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString.valueOf(it) }
        }

        // Nothing is reset, because each bind overwrites both the image and the text.
        override fun unbindView(item: TeacherItem) {}
    }

}
