/*
 * Renders a portfolio album as a sectioned RecyclerView list: one header view with the album's
 * author, date, school, title, description and album-level like toggle, then one card per album
 * item with its media, caption, tagged children, teacher comments and item-level like toggle. The
 * adapter creates and binds both view kinds and passes user actions out through
 * OnItemClickListener. The header reads its data from the first item in the list. Both like
 * toggles update the text view and the bound PortfolioAlbumItem at once, then notify the listener,
 * so a later rebind shows the toggled state.
 */
package com.privivio.familyroom.ui.portfolio.album

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import timber.log.Timber
import unnamed.AppUtils
import unnamed.FamilyMemberQuery
import unnamed.MediaType
import unnamed.SectionedAdapter
import unnamed.SectionedViewHolder
import unnamed.formatLikeCount
import unnamed.hideIfEmpty
import unnamed.loadAvatar
import unnamed.resetBlur
import unnamed.runOnLayout
import unnamed.setLikedState
import unnamed.setTextOrHide

/**
 * Section keys are Int and rows are PortfolioAlbumItem; PortfolioAlbumAdapterClosure is handed to
 * the SectionedAdapter base as is.
 */
class PortfolioAlbumAdapter(
        val activity: Activity,
        val listener: OnItemClickListener
) : SectionedAdapter<Int, PortfolioAlbumItem>(PortfolioAlbumAdapterClosure) {
    private val context = activity
    /**
     * Read twice: once when an item view is created, where it is stored as the view's tag, and
     * again on every item bind, where the current value is passed to bind.
     */
    var familyMember: FamilyMemberQuery.FamilyMember? = null

    /**
     * Views of any other class are skipped silently. Position 0 is flagged as first, which hides
     * that row's constraintLayout, since the header already shows the first item's data.
     */
    override fun onBindItemView(view: View, position: Int) {
        (view as? PortfolioAlbumItemView)?.bind(
            items[position],
            position == 0,
            position,
                listener, familyMember
        )
    }

    /**
     * sectionIndex is used only to check that the section exists; every section header binds the
     * first item of the whole list, and an empty list binds null.
     */
    override fun onBindSectionItemView(sectionView: View, sectionIndex: Int) {
        sectionAt(sectionIndex) ?: return

        if (sectionView is PortfolioAlbumSectionItemView) {
            sectionView.bind(items.firstOrNull(), listener)
        }
    }

    override fun onCreateItemView(parent: ViewGroup, itemIndex: Int): View {
        return PortfolioAlbumItemView(context).apply {
            // The tag holds familyMember as it was at creation time, so a later change to the
            // property reaches only bind, not the tag.
            tag = familyMember
        }
    }

    override fun onCreateSectionItemView(parent: ViewGroup, sectionIndex: Int): View {
        return PortfolioAlbumSectionItemView(context)
    }

    /**
     * The blur is reset before the holder is reused, so a blurred overlay from the previous row
     * doesn't show on the next one; rows without a blurView are left as they are.
     */
    override fun onViewRecycled(holder: SectionedViewHolder) {
        super.onViewRecycled(holder)

        //blur reset
        val blurView = holder.itemView.findViewById<LinearLayout>(R.id.blurView)
        if (blurView != null) {
            AppUtils.resetBlur(blurView)
        }
    }

    /**
     * Callbacks for the clicks handled in both views: media taps, the more button, and the album
     * and per-item like toggles.
     */
    interface OnItemClickListener {
        fun imageView(url: String, sourceUrl: String?, view: View)
        fun videoView(url: String?, sourceUrl: String?)
        fun more()
        fun likeAlbum()
        fun unlikeAlbum()
        fun likePhoto(mediaId: String)
        fun unlikePhoto(mediaId: String)
    }

    class PortfolioAlbumSectionItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        int: Int = 0
    ) : RelativeLayout(context, attributeSet, int) {
        /**
         * The layout is inflated into this view, and RecyclerView.LayoutParams make the header
         * fill the list's width and wrap its content height.
         */
        init {
            LayoutInflater.from(context).inflate(R.layout.item_portfolio_album_section, this, true)

            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setLayoutParams(layoutParams)
        }

        /**
         * portfolioAlbumItem may be null when the list is empty; every field access is null-safe,
         * so views get null text and the like count starts at 0.
         */
        fun bind(portfolioAlbumItem: PortfolioAlbumItem?, listener: PortfolioAlbumAdapter.OnItemClickListener) {
            Timber.d("bind() called with: portfolioAlbumItem = [$portfolioAlbumItem]")

            val authorThumbnailUrl = portfolioAlbumItem?.authorThumbnailUrl
            AppUtils.loadAvatar(findViewById<ShapeableImageView>(R.id.imageViewAuthor), authorThumbnailUrl, portfolioAlbumItem?.authorGender)
            findViewById<TextView>(R.id.textViewAuthor).text = portfolioAlbumItem?.authorName
            // Relative time such as "5 minutes ago" is built from the Date's epoch milliseconds; a
            // null createdAt clears the text.
            findViewById<TextView>(R.id.textViewDate).text = portfolioAlbumItem?.createdAt?.let {
                DateUtils.getRelativeTimeSpanString(it.time)
            }
            findViewById<TextView>(R.id.textViewSchoolClassroom).text = "${portfolioAlbumItem?.school} \u00B7 ${portfolioAlbumItem?.classroom}"
            findViewById<TextView>(R.id.textViewTitle).text = portfolioAlbumItem?.title
            // The description is set or hidden first, then hidden again if empty; the divider
            // below follows the same null-or-empty test.
            findViewById<TextView>(R.id.textViewDescription).also {
                AppUtils.setTextOrHide(it, portfolioAlbumItem?.description)
            }.also {
                AppUtils.hideIfEmpty(it)
            }
            findViewById<View>(R.id.viewDivider).isVisible = !portfolioAlbumItem?.description.isNullOrEmpty()

            // These locals are captured by the click listener and change on each click, so
            // repeated clicks keep toggling from the last state rather than from the bound item.
            // Null count or flag become 0 and false.
            var likeCount = portfolioAlbumItem?.likeCount ?: 0
            var hasLiked = portfolioAlbumItem?.hasLiked ?: false

            findViewById<TextView>(R.id.textViewLikeTotalCount).apply {
                text = AppUtils.formatLikeCount(this, likeCount)
                AppUtils.setLikedState(this, hasLiked)
                setOnClickListener {
                    // Example: count 3 and liked, a click gives count 2 and not liked, writes both
                    // back to the item, redraws, then calls unlikeAlbum; clicking again gives 3
                    // and liked, then likeAlbum.
                    if (hasLiked) {
                        hasLiked = !hasLiked
                        likeCount--
                        portfolioAlbumItem?.likeCount = likeCount
                        portfolioAlbumItem?.hasLiked = hasLiked
                        text = AppUtils.formatLikeCount(this, likeCount)
                        AppUtils.setLikedState(this, hasLiked)

                        listener.unlikeAlbum()
                    } else {
                        hasLiked = !hasLiked
                        likeCount++
                        portfolioAlbumItem?.likeCount = likeCount
                        portfolioAlbumItem?.hasLiked = hasLiked
                        text = AppUtils.formatLikeCount(this, likeCount)
                        AppUtils.setLikedState(this, hasLiked)

                        listener.likeAlbum()
                    }
                }
            }
        }
    }

    /**
     * One album row: it shows author, date, caption, optional media with a height scaled to the
     * screen, tagged children, per-child comments and a like toggle. Every bind resets each part
     * so a recycled view shows only the new item.
     */
    class PortfolioAlbumItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        int: Int = 0
    ) : FrameLayout(context, attributeSet, int) {
        /**
         * Built lazily, but the init block below touches it, so it is in fact created with the
         * view and attached to rvTaggedChild once.
         */
        private val taggedChildAdapter: TaggedChildPortfolioAlbumAdapter by lazy(PortfolioAlbumAdapterPortfolioAlbumItemViewTaggedChildAdapterClosure2(context))

        init {
            LayoutInflater.from(context).inflate(R.layout.item_portfolio_album, this, true)

            val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setLayoutParams(layoutParams)

            findViewById<RecyclerView>(R.id.rvTaggedChild).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = taggedChildAdapter
            }
        }

        /**
         * view is a view id, not a View. The current constraints of constraintLayout are cloned,
         * the height of that id is changed, and the set is applied back, so all other constraints
         * are kept.
         */
        private fun constrainHeight(view: Int, height: Int) {
            ConstraintSet().apply {
                clone(findViewById<ConstraintLayout>(R.id.constraintLayout))
                constrainHeight(view, height)
                applyTo(findViewById(R.id.constraintLayout))
            }
        }

        fun bind(
                portfolioAlbumItem: PortfolioAlbumItem,
                isFirst: Boolean,
                position: Int,
                onItemClickListener: OnItemClickListener,
                familyMember: FamilyMemberQuery.FamilyMember?
        ) {
            // The first row's constraintLayout is hidden because the section header shows the same
            // item's author and text.
            findViewById<ConstraintLayout>(R.id.constraintLayout).isVisible = !isFirst

            val taggedStudentName = portfolioAlbumItem.taggedStudentName
            if (taggedStudentName != null) {
                // The list is cast, not copied, so the tagged child adapter gets the item's own
                // list object.
                taggedChildAdapter.setItems(taggedStudentName as MutableList<ChildDetails>)
            }

            val authorThumbnailUrl = portfolioAlbumItem.authorThumbnailUrl
            AppUtils.loadAvatar(findViewById<ShapeableImageView>(R.id.imageViewFileAuthor), authorThumbnailUrl, portfolioAlbumItem.authorGender)
            findViewById<TextView>(R.id.textViewFileAuthor).text = portfolioAlbumItem.authorName
            findViewById<TextView>(R.id.textViewFileDate).text = portfolioAlbumItem.createdAt?.let {
                DateUtils.getRelativeTimeSpanString(it.time)
            }

            findViewById<ProgressBar>(R.id.progressBarFile).isGone = true

            val isNote = portfolioAlbumItem.mediaType == MediaType.NOTE

            // Notes get a tinted background with 2x padding on every side; other types get a
            // transparent background, 2x horizontal, 1x top and no bottom padding. Both branches
            // set every side, so padding from a recycled note never carries over.
            findViewById<TextView>(R.id.textViewCaption).apply {
                AppUtils.setTextOrHide(this, portfolioAlbumItem.description)
                AppUtils.hideIfEmpty(this)
                if (isNote) {
                    setBackgroundResource(R.color.background_note)
                    val padding = context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt()
                    setPadding(padding, padding, padding, padding)
                } else {
                    setBackgroundResource(android.R.color.transparent)
                    setPadding(context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt(),
                            context.resources.getDimension(R.dimen.material_baseline_grid_1x).toInt(),
                            context.resources.getDimension(R.dimen.material_baseline_grid_2x).toInt(),
                            0)
                }
            }

            // an item without a thumbnail (a note) shows no media, even in a view recycled from a photo or video
            findViewById<FrameLayout>(R.id.frameLayout).isVisible = portfolioAlbumItem.thumbnail?.url != null
            portfolioAlbumItem.thumbnail?.url?.let { thumbnail ->
                val isVideo = portfolioAlbumItem.mediaType == MediaType.VIDEO
                val isPhoto = portfolioAlbumItem.mediaType == MediaType.PHOTO

                // The default image is set first so the previous row's picture doesn't show while
                // the new one loads.
                findViewById<ImageView>(R.id.imageViewFile).setImageResource(R.drawable.default_image)

                // Video gets a centered play icon as the frame's foreground and photo clears it;
                // other types leave the foreground unchanged.
                when {
                    isVideo -> {
                        findViewById<FrameLayout>(R.id.frameLayout).foreground = ContextCompat.getDrawable(context, R.drawable.ic_play_circle_outline_white_24dp)
                        findViewById<FrameLayout>(R.id.frameLayout).foregroundGravity = Gravity.CENTER
                    }
                    isPhoto -> {
                        findViewById<FrameLayout>(R.id.frameLayout).foreground = null
                    }
                }

                // missing thumbnail dimensions fall back to 100
                val ratio = Resources.getSystem().displayMetrics.widthPixels.toFloat() / (portfolioAlbumItem.thumbnail?.width?.toFloat() ?: 100F)
                constrainHeight(R.id.frameLayout, (ratio * (portfolioAlbumItem.thumbnail?.height?.toFloat() ?: 100F)).toInt())

                findViewById<ImageView>(R.id.imageViewFile).apply {
                    // A video tap passes videoUrl, which may be null; a photo tap passes the
                    // thumbnail URL and the tapped view. Other media types do nothing on tap.
                    setOnClickListener {
                        if (isVideo) {
                            onItemClickListener.videoView(portfolioAlbumItem.videoUrl, portfolioAlbumItem.sourceUrl)
                        } else if (isPhoto) {
                            onItemClickListener.imageView(thumbnail, portfolioAlbumItem.sourceUrl, it)
                        }
                    }
                }

                // The rest of the media work is deferred until this view is laid out, with the
                // first flag, this view, the family member, the item and the thumbnail URL passed
                // in.
                AppUtils.runOnLayout(this, PortfolioAlbumAdapterPortfolioAlbumItemViewBindClosure4x2(isFirst, this, familyMember, portfolioAlbumItem, thumbnail))
            }

            findViewById<TextView>(R.id.textViewIndividualChildComments).apply {
                text = portfolioAlbumItem.individualChildCommentsSpanned
                // LinkMovementMethod makes any clickable spans in the comments text respond to
                // taps; the view is hidden when that text is empty.
                movementMethod = LinkMovementMethod.getInstance()
                AppUtils.hideIfEmpty(this)
            }

            var likeCount = portfolioAlbumItem.likeCount ?: 0
            var hasLiked = portfolioAlbumItem.hasLiked ?: false
            // The id is turned into a string once here and captured by the listener below, so each
            // click reports the id of the item bound at that time.
            val mediaId = portfolioAlbumItem.id.toString()

            // Same optimistic toggle as the album header, but it reports the item's mediaId to
            // likePhoto or unlikePhoto.
            findViewById<TextView>(R.id.textViewLikeCount).apply {
                text = AppUtils.formatLikeCount(this, likeCount)
                AppUtils.setLikedState(this, hasLiked)
                setOnClickListener {
                    if (hasLiked) {
                        hasLiked = !hasLiked
                        likeCount--
                        portfolioAlbumItem.likeCount = likeCount
                        portfolioAlbumItem.hasLiked = hasLiked
                        text = AppUtils.formatLikeCount(this, likeCount)
                        AppUtils.setLikedState(this, hasLiked)

                        onItemClickListener.unlikePhoto(mediaId)
                    } else {
                        hasLiked = !hasLiked
                        likeCount++
                        portfolioAlbumItem.likeCount = likeCount
                        portfolioAlbumItem.hasLiked = hasLiked
                        text = AppUtils.formatLikeCount(this, likeCount)
                        AppUtils.setLikedState(this, hasLiked)

                        onItemClickListener.likePhoto(mediaId)
                    }
                }
            }

            // The first child is kept and every row added by an earlier bind is removed. Without
            // this, a recycled view would pile up old comment rows: with 4 children,
            // removeViews(1, 3) leaves only the first.
            findViewById<LinearLayout>(R.id.linearLayoutChildComments).apply {
                if (childCount > 1) {
                    removeViews(1, childCount - 1)
                }
            }

            // Each child comment becomes a vertical block: a horizontal row with a rounded avatar
            // and the child's name, then the indented comment text. The block keeps its default
            // top and bottom padding and gets 2x start and end padding.
            portfolioAlbumItem.childComments?.forEach { childCommentsStrings ->
                findViewById<LinearLayout>(R.id.linearLayoutChildComments).addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_VERTICAL

                    val padding = context.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_2x)
                    setPadding(padding, paddingTop, padding, paddingBottom)

                    addView(LinearLayout(context).apply {
                        val imageSize = context.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_4x)
                        // The avatar is a square of the 4x grid size, with every corner rounded by
                        // the 2x grid size, and default_image is passed to loadImage as the
                        // placeholder.
                        addView(ShapeableImageView(context, null, 0).apply {
                            val cornerSize = resources.getDimension(R.dimen.material_baseline_grid_2x)
                            shapeAppearanceModel = shapeAppearanceModel.toBuilder().apply {
                                setAllCornerSizes(cornerSize)
                            }.build()
                            AppUtils.loadImage(this, childCommentsStrings.profile, R.drawable.default_image)
                        }, LinearLayout.LayoutParams(imageSize, imageSize))

                        addView(TextView(context).apply {
                            textSize = 16F
                            setTextColor(ContextCompat.getColor(context, R.color.greyish_brown))
                            text = childCommentsStrings.name
                        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            marginStart = context.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_1x)
                        })
                    }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

                    addView(TextView(context).apply {
                        // Both parts are optional; if both comments and nextComments are blank,
                        // the text is empty. Each part is a brown_grey label line, then its body
                        // at 1.14 times the size in greyish_brown. Next steps get a blank line
                        // before them.
                        text = SpannedString(SpannableStringBuilder().apply {
                            if (!childCommentsStrings.comments.isNullOrBlank()) {
                                val observationNotesColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.brown_grey))
                                // Each span starts at the length recorded before the append and
                                // ends at the length after it, so it covers exactly the line just
                                // appended, including its newline.
                                val observationNotesLegendStart = length
                                appendLine(context.getString(R.string.observation_notes))
                                setSpan(observationNotesColor, observationNotesLegendStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                                val color = ForegroundColorSpan(ContextCompat.getColor(context, R.color.greyish_brown))
                                val observationNotesStart = length
                                val observationNotesRelativeSize = RelativeSizeSpan(1.14F)
                                appendLine(childCommentsStrings.comments)
                                setSpan(observationNotesRelativeSize, observationNotesStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(color, observationNotesStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }

                            if (!childCommentsStrings.nextComments.isNullOrBlank()) {
                                appendLine()
                                val nextStepsColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.brown_grey))
                                val nextStepsLegendStart = length
                                appendLine(context.getString(R.string.next_steps))
                                setSpan(nextStepsColor, nextStepsLegendStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                                val color = ForegroundColorSpan(ContextCompat.getColor(context, R.color.greyish_brown))
                                val nextStepsStart = length
                                val nextStepsStartRelativeSize = RelativeSizeSpan(1.14F)
                                appendLine(childCommentsStrings.nextComments)
                                setSpan(nextStepsStartRelativeSize, nextStepsStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(color, nextStepsStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        })
                    }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        // The comment text is indented by the 5x grid size, so it lines up past
                        // the avatar and the gap before the name.
                        marginStart = context.resources.getDimensionPixelSize(R.dimen.material_baseline_grid_5x)
                    })
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            // The listener is set again on every bind; more() gets no item data, so the caller
            // must know which item it refers to.
            findViewById<AppCompatImageButton>(R.id.imageButtonMore).setOnClickListener {
                onItemClickListener.more()
            }
        }
    }
}
