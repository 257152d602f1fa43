/*
 * Shows the like and comment bar for a story as a FastAdapter item with its own ViewHolder. On
 * each bind, the holder picks the label wording for each count and sets the like state and the
 * icons. Tapping the like count opens FamilyLikeFragment with the story id and like count. Tapping
 * the comment button scrolls the enclosing NestedScrollView down. The scroll view is stored on the
 * item, so the holder reaches it through the item it is binding.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.portfolio.stories.familylike.FamilyLikeFragment
import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.setLikeState
import unnamed.setStartDrawable
import com.mikepenz.fastadapter.FastAdapter

data class StoryDetailReaction(
    private val scrollView: NestedScrollView,
    val hasLiked: Boolean = false,
    val likesCount: Int?,
    val commentsCount: Int?,
    val mActivity: MainActivity,
    val id: Int,
) : AbstractItem<StoryDetailReaction.ViewHolder>() {

    /**
     * View type 9 keeps this row apart from the header's type 1.
     */
    override val type: Int = 9
    override val layoutRes: Int = R.layout.item_story_detail_reaction

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * The views are looked up once when the holder is created and reused on every later bind.
     */
    class ViewHolder(val view: View) : FastAdapter.ViewHolder<StoryDetailReaction>(view) {
        private val commentButton: ImageButton = view.findViewById(R.id.imgBtnStoryDetailComment)
        private val tvLikeCount: TextView = view.findViewById(R.id.tvLikeCount)
        private val tvCommentCount: TextView = view.findViewById(R.id.tvCommentCount)
        private val imgBtnStoryDetailLike: ImageButton = view.findViewById(R.id.imgBtnStoryDetailLike)
        /**
         * The context is resolved on first use and then kept for the holder's lifetime.
         */
        private val ctx: Context by lazy { view.context }

        override fun bindView(
            item: StoryDetailReaction,
            payloads: List<Any>,
        ) {
            // A count of 0 and a null count both show the plain label, and 1 uses the singular
            // string. Any other value, for example 5, is formatted as "5" into the plural string,
            // and negative values also take that branch.
            item.likesCount?.also {
                when (it) {
                    0 -> tvLikeCount.text = ctx.getString(R.string.story_detail_like)
                    1 -> tvLikeCount.text = ctx.getString(R.string.story_detail_like_single)
                    else ->
                        tvLikeCount.text =
                            ctx.getString(R.string.story_detail_like_multiple, item.likesCount.toString())
                }
            } ?: run {
                tvLikeCount.text = ctx.getString(R.string.story_detail_like)
            }

            // Comment counts follow the same rule: null or 0 gives the plain label, 1 the
            // singular, and anything else the plural with the number.
            item.commentsCount?.also {
                when (it) {
                    0 -> tvCommentCount.text = ctx.getString(R.string.story_detail_comment)
                    1 -> tvCommentCount.text = ctx.getString(R.string.story_detail_count_single)
                    else ->
                        tvCommentCount.text =
                            ctx.getString(R.string.story_detail_count_multiple, item.commentsCount.toString())
                }
            } ?: run {
                tvCommentCount.text = ctx.getString(R.string.story_detail_comment)
            }

            imgBtnStoryDetailLike.setLikeState(item.hasLiked)
            tvLikeCount.setStartDrawable(R.drawable.ic_heart_unselected)
            tvCommentCount.setStartDrawable(R.drawable.ic_comment)

            tvLikeCount.setOnClickListener {
                FamilyLikeFragment().also {
                    it.arguments =
                        Bundle().apply {
                            putInt("story_detail_id", item.id)
                            // A null like count is passed to the dialog as 0.
                            putInt("story_like_count", item.likesCount ?: 0)
                        }
                }.show(item.mActivity.supportFragmentManager, null)
            }

            // smoothly scroll down to the end of the content
            commentButton.setOnClickListener {
                // x cancels any horizontal offset. y is the distance from the current scroll
                // position to the child's full height. For example, with a child 2000 px tall and
                // scrollY 600, it asks for 1400 px over 250 ms, and NestedScrollView stops at the
                // end of its scroll range.
                val x = 0 - item.scrollView.scrollX
                val y = item.scrollView.getChildAt(0).height - item.scrollView.scrollY
                item.scrollView.run {
                    smoothScrollBy(x, y, 250)
                }
            }
        }

        /**
         * Nothing is released here; the next bind replaces every click listener.
         */
        override fun unbindView(item: StoryDetailReaction) {
        }
    }
}
