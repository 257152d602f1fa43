/*
 * Shows a story's comment section as one row of the outer list, holding its own nested
 * RecyclerView of comment rows. On bind, each comment's content is written back to JSON with a
 * Gson that has EJDeserializer registered for block lists, then read as an EJResponse. Every
 * paragraph block becomes a BindingCommentItem carrying that comment's userId and updatedAt.
 * commentEnabled and commentsCount choose between a plain list, a list plus a notice, or the
 * notice alone. The view holder keeps its Gson and one adapter pair for its lifetime, reattaching
 * them and replacing the rows on each bind.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.Block
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.BlockType
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.EJDeserializer
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.ParagraphData
import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.CommentResponse
import com.mikepenz.fastadapter.FastAdapter
import com.google.gson.GsonBuilder
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.ParentResponse
import com.google.gson.reflect.TypeToken

data class Comment(
    val context: Context,
    val mActivity: MainActivity,
    val data: List<CommentResponse.Item>? = null,
    val parentData: List<ParentResponse.Parent>?,
    val appPreferences: AppPreferences,
    val commentEnabled: Boolean = true,
    val commentsCount: Int? = 0
) : AbstractItem<Comment.ViewHolder>() {
    /**
     * Type 10 keeps this section's views apart from other item types in the outer adapter's
     * recycling.
     */
    override val type: Int = 10

    override val layoutRes: Int = R.layout.item_story_detail_comment

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * Views are looked up once when the holder is created and reused for every item bound to it.
     */
    class ViewHolder(val view: View) : FastAdapter.ViewHolder<Comment>(view) {
        private val rvComment = view.findViewById<RecyclerView>(R.id.rvComment)
        private val tvCommentTitle = view.findViewById<TextView>(R.id.tvCommentTitle)
        private val tvCommentEnabled = view.findViewById<TextView>(R.id.tvCommentEnabled)
        private val llCommentEnabled = view.findViewById<LinearLayout>(R.id.llCommentEnabled)

        val blocksType = object : TypeToken<List<@JvmSuppressWildcards Block>>() {}.type
        val mGson: Gson = GsonBuilder().registerTypeAdapter(blocksType, EJDeserializer()).create()
        private val context by lazy { view.context }
        private val childAdapter by lazy { ItemAdapter<IItem<*>>() }
        /**
         * FastAdapter.with reads the lazy childAdapter here, so both are created with the holder
         * and live as long as it does.
         */
        private val commentAdapter = FastAdapter.with(childAdapter)

        override fun bindView(item: Comment, payloads: List<Any>) {
            if(item.commentEnabled) {
                // The count is the number of comment records in data, not the number of rows
                // built. A comment with two paragraphs adds one to the title but two rows.
                tvCommentTitle.text = context.getString(
                    R.string.story_detail_comment_title,
                    item.data?.size.toString()
                )

                rvComment.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvComment.adapter = commentAdapter

                val items = mutableListOf<BindingCommentItem>()

                item.data?.run {
                    if (this.isNotEmpty()) {
                        this.forEach { itemData ->
                            if (itemData.content != null) {
                                // Writing content to JSON and reading it back as EJResponse lets
                                // the registered deserializer turn whatever shape content has into
                                // typed Block objects.
                                val mJsonBlocks =
                                    mGson.toJson(itemData.content)
                                val ejResponse = mGson.fromJson(
                                    mJsonBlocks,
                                    EJResponse::class.java
                                )
                                if (ejResponse.blocks != null) {
                                    // Only paragraph blocks become rows, each paragraph its own
                                    // row with the comment's author and time; other block types
                                    // are dropped. For example, three comments (one with no
                                    // content, one with two paragraphs, one with a paragraph and
                                    // another block) give three rows.
                                    ejResponse.blocks.forEach { block ->
                                        if (block.type == BlockType.PARAGRAPH) {
                                            items.add(
                                                BindingCommentItem(
                                                    comment = (block.data as ParagraphData),
                                                    updatedAt = itemData.updatedAt,
                                                    mActivity = item.mActivity,
                                                    parentData = item.parentData,
                                                    userId = itemData.userId,
                                                    appPreferences = item.appPreferences
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // set replaces the whole list, so rebinding the holder does not add to rows left
                // from an earlier item.
                childAdapter.set(items)
            } else {
                tvCommentTitle.text = context.getString(
                    R.string.story_detail_comment_title,
                    item.data?.size.toString()
                )
                // commentsCount must be non-null when comments are disabled, or the !! throws; it
                // defaults to 0.
                if(item.commentsCount!! > 0) {
                    rvComment.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    rvComment.adapter = commentAdapter

                    val items = mutableListOf<BindingCommentItem>()

                    // Builds rows exactly as in the enabled branch.
                    item.data?.run {
                        if (this.isNotEmpty()) {
                            this.forEach { itemData ->
                                if (itemData.content != null) {
                                    val mJsonBlocks =
                                        mGson.toJson(itemData.content)
                                    val ejResponse = mGson.fromJson(
                                        mJsonBlocks,
                                        EJResponse::class.java
                                    )
                                    if (ejResponse.blocks != null) {
                                        ejResponse.blocks.forEach { block ->
                                            if (block.type == BlockType.PARAGRAPH) {
                                                items.add(
                                                    BindingCommentItem(
                                                        comment = (block.data as ParagraphData),
                                                        updatedAt = itemData.updatedAt,
                                                        mActivity = item.mActivity,
                                                        parentData = item.parentData,
                                                        userId = itemData.userId,
                                                        appPreferences = item.appPreferences
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    tvCommentEnabled.text =context.getString(R.string.comment_enabled)

                    childAdapter.set(items)
                    // With existing comments, the list stays and the notice is shown alongside it.
                    llCommentEnabled.visibility = View.VISIBLE
                } else {
                    llCommentEnabled.visibility = View.VISIBLE
                    tvCommentEnabled.text =context.getString(R.string.comment_enabled)
                    // With no comments, only the notice remains; the list and its title are
                    // hidden.
                    rvComment.visibility = View.GONE
                    tvCommentTitle.visibility = View.GONE
                }
            }
        }

        /**
         * Nothing is cleared on unbind; rows stay in childAdapter until the next bind replaces
         * them.
         */
        override fun unbindView(item: Comment) {}

    }
}
