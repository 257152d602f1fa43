/*
 * Renders one comment paragraph as a list row with a two-line, two-colour header (author name,
 * then update time), the paragraph text and the author's avatar. The author is found by matching
 * userId against u_id in parentData. That lookup runs once for the name and again for the avatar.
 * Comment's view holder creates one of these items per paragraph block.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.ParagraphData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.databinding.ItemCommentBinding
import unnamed.ParentResponse
import unnamed.bindText
import unnamed.loadImage
import unnamed.loadImageResource

class BindingCommentItem(
    val comment: ParagraphData,
    val updatedAt: Date? = null,
    private val mActivity: MainActivity,
    private val parentData: List<ParentResponse.Parent>?,
    val userId: String?,
    val appPreferences: AppPreferences
) : AbstractBindingItem<ItemCommentBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = ItemCommentBinding.inflate(inflater, parent, false)

    /**
     * Every comment row reports the same view type, so FastAdapter can recycle any row's views for
     * another.
     */
    override val type: Int
        get() = 0

    override fun bindView(binding: ItemCommentBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.root.context.run {
            val textViewAuthorContent = SpannableStringBuilder().apply {
                // Each span starts at the length before its append and ends at the new length. For
                // a three-letter name, the first span covers offsets 0 to 4, newline included, and
                // the date span starts at 4.
                var start = length
                val color = ContextCompat.getColor(this@run, R.color.greyish_brown_two)
                var span = ForegroundColorSpan(color)
                append(parentData?.find { it.u_id == this@BindingCommentItem.userId }?.name.orEmpty())
                append("\n")
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                start = length
                val subColor = ContextCompat.getColor(this@run, R.color.brown_grey)
                span = ForegroundColorSpan(subColor)
                // The pattern gives a 12-hour time with an AM/PM marker, then day, full month name
                // and year. Locale.ENGLISH keeps the names in English on any device. Without
                // updatedAt this line stays empty.
                append(updatedAt?.run {
                    SimpleDateFormat("hh:mm aa, dd MMMM yyyy", Locale.ENGLISH).format(this)
                }.orEmpty())
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The sample drawable is set first. loadImage then receives the matched parent's
            // avatar, which is null when no parent matches.
            binding.imageViewAuthor.loadImageResource(R.drawable.sample_profile)

            binding.textViewAuthor.text = SpannedString(textViewAuthorContent)
            binding.textViewComment.bindText(comment.text)
            binding.imageViewAuthor.loadImage(parentData?.find { it.u_id == this@BindingCommentItem.userId }?.avatar)
        }
    }
}
