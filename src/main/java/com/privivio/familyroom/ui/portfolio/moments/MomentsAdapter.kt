/*
 * Shows a paged list of portfolio posts, each drawn by a PortfolioItemView that fills up to five
 * media slots, a like toggle, a captions link and a list of tagged children. The adapter picks the
 * moments view type for each PortfolioDTO, builds the view once and calls bind on every reuse,
 * passing the current familyMember so media can be blurred for that member. Binding runs in two
 * passes: bind lays out the slots and placeholders right away, then a pre-draw callback repeats
 * the same file-to-slot mapping to load thumbnails and apply blur. Recycling clears the blur from
 * the reused row.
 */
package com.privivio.familyroom.ui.portfolio.moments

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import timber.log.Timber
import androidx.core.content.ContextCompat
import unnamed.FamilyMemberQuery
import unnamed.MediaType as FileType
import unnamed.ItemAdapter
import unnamed.ItemViewHolder
import androidx.constraintlayout.widget.ConstraintSet
import unnamed.PortfolioQuery
import unnamed.clearBlur
import unnamed.formatCaption
import unnamed.loadAvatar
import unnamed.loadImage
import unnamed.loadImageUrl
import androidx.core.view.doOnPreDraw
import unnamed.setDrawableIcon
import unnamed.shouldBlurMedia
import unnamed.updateBlur

class MomentsAdapter(
val context: Context,
val listener: OnItemClickListener,
) : ItemAdapter<PortfolioModels>() {

/**
 * Read at each bind, not at creation, so setting it before a refresh changes the blur decision for
 * rows bound afterwards.
 */
var familyMember: FamilyMemberQuery.FamilyMember? = null

/**
 * Positions past the end of items, such as a trailing loader row, and any item that is not a
 * PortfolioDTO fall back to the base class's view type.
 */
override fun getItemViewType(position: Int): Int {
if (position >= items.size) {
return super.getItemViewType(position)
}

return when (items[position]) {
is PortfolioDTO -> PortfolioItemViewType.MOMENTS.ordinal
else -> super.getItemViewType(position)
}
}

/**
 * The loader row has no item to bind, so positions past the list are ignored.
 */
override fun onBindItemView(view: View, position: Int) {
if (position >= items.size) {
return
}

when (view) {
is PortfolioItemView -> view.bind(items[position] as PortfolioDTO, listener, familyMember, position)
}
}

override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
val view = if (viewType == PortfolioItemViewType.MOMENTS.ordinal) {
PortfolioItemView(context).apply {
tag = familyMember
}
} else {
View(context)
}
return view
}

override fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View {
return LayoutInflater.from(context).inflate(R.layout.view_progress, parent, false)
}

/**
 * Removes the blur from the row's blurView before another post is bound into it.
 */
override fun onViewRecycled(holder: ItemViewHolder) {
super.onViewRecycled(holder)
Timber.d("onViewRecycled")

holder.itemView.findViewById<LinearLayout>(R.id.blurView)?.let { clearBlur(it) }
}

/**
 * Callbacks for user actions on a post; the like calls fire before the row updates its own like
 * state locally.
 */
interface OnItemClickListener {
fun likeAlbum(albumId: String)
fun unlikeAlbum(albumId: String)
fun viewCaptions(albumId: String?, title: String?, fileId: String?)
}

/**
 * One post row; the five frames media0 to media4 are reused across binds and get their note or
 * image child added on first use.
 */
class PortfolioItemView(context: Context) : FrameLayout(context) {

private val taggedChildAdapter by lazy { TaggedChildAdapter(context) }

init {
LayoutInflater.from(context).inflate(R.layout.item_portfolio, this, true)
// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
layoutParams = RecyclerView.LayoutParams(-1, -2)

findViewById<RecyclerView>(R.id.rvTaggedChildPortfolio).apply {
layoutManager = LinearLayoutManager(context)
adapter = taggedChildAdapter
}
}

/**
 * Rebuilds the media row's constraints from the current layout so the last slot sits after the
 * given frame, giving either a three-file or a five-file arrangement.
 */
private fun applyConstraint(noOfViewsAreHiddenResId: Int) {
ConstraintSet().apply {
clone(findViewById<ConstraintLayout>(R.id.constraintLayout))

// 6 and 7 are START and END: media4's start is tied to the given frame's end with no margin.
connect(R.id.media4, 6, noOfViewsAreHiddenResId, 7, 0)

when (noOfViewsAreHiddenResId) {
R.id.media0 -> {
setHorizontalWeight(R.id.media0, 2.0f)
setHorizontalWeight(R.id.media1, 1.0f)
}
R.id.media3 -> {
// These -1.0 weights replace the 2:1 split that the three-file case sets, so a reused row does not
// keep it.
setHorizontalWeight(R.id.media0, -1.0f)
setHorizontalWeight(R.id.media1, -1.0f)
}
}
applyTo(findViewById<ConstraintLayout>(R.id.constraintLayout))
}
}

/**
 * A likeCount of 0 shows an empty label instead of "0"; the heart icon follows hasLiked.
 */
private fun updateLikeUI(dto: PortfolioDTO) {
if (dto.hasLiked == true) {
findViewById<TextView>(R.id.textViewLikeCount).setDrawableIcon(R.drawable.ic_heart_selected)
} else {
findViewById<TextView>(R.id.textViewLikeCount).setDrawableIcon(R.drawable.ic_heart_unselected)
}

if (dto.likeCount == 0) {
findViewById<TextView>(R.id.textViewLikeCount).text = ""
} else {
findViewById<TextView>(R.id.textViewLikeCount).text = dto.likeCount.toString()
}
}

fun bind(portfolioDTO: PortfolioDTO, listener: OnItemClickListener, familyMember: FamilyMemberQuery.FamilyMember?, position: Int) {
Timber.d("bind() = $position")

findViewById<ShapeableImageView>(R.id.imageViewAuthor).loadAvatar(
portfolioDTO.portfolio.createdBy?.profileThumbnailUrl,
portfolioDTO.portfolio.createdBy?.gender
)
findViewById<TextView>(R.id.textViewAuthor).text = portfolioDTO.portfolio.createdBy?.name
findViewById<TextView>(R.id.textViewDate).setText(portfolioDTO.portfolio.createdAt?.date?.let { DateUtils.getRelativeTimeSpanString(it.time) })
findViewById<TextView>(R.id.textViewSchool).text = "${portfolioDTO.portfolio.school?.name} · ${portfolioDTO.portfolio.class_?.name}"
findViewById<TextView>(R.id.textViewTitle).text = portfolioDTO.portfolio.album?.title
findViewById<TextView>(R.id.textViewCaption).text = portfolioDTO.portfolio.caption
findViewById<TextView>(R.id.textViewCaption).formatCaption()

// Files repeated with the same id are counted once, so size is the number of unique files.
val files = portfolioDTO.portfolio.files?.distinctBy { it.id }?.toMutableList()
val size = files?.size

val imageViewList = listOf(
findViewById<FrameLayout>(R.id.media0),
findViewById<FrameLayout>(R.id.media1),
findViewById<FrameLayout>(R.id.media2),
findViewById<FrameLayout>(R.id.media3),
findViewById<FrameLayout>(R.id.media4)
)

// Every frame is hidden first so slots left over from a previous post do not show.
imageViewList.forEach {
it.visibility = View.GONE
}

// With exactly three files, media0 takes two-thirds beside media1 and media4 follows media0; any
// other count uses the media3 layout.
when (size) {
imageViewList.size - 2 -> applyConstraint(R.id.media0)
else -> applyConstraint(R.id.media3)
}

// realIndex is the frame a file goes into, which differs from the file index only in the
// three-file case.
var realIndex = 0

// Only the first five files are shown. Example: for three files, indexes 0 and 1 fill media0 and
// media1, and index 2 jumps to media4.
files?.forEachIndexed { index, file ->
if (index in imageViewList.indices) {
// With two layouts to spare, the last file goes into the last layout
if (size != null && size == imageViewList.size - 2 && index == size - 1) {
realIndex = index + 2
}

when (file.type) {
FileType.NOTE -> {
with(imageViewList[realIndex]) {
foreground = null
findViewById<ImageView?>(R.id.imageViewMedia)?.visibility = View.GONE
// The note TextView is created only the first time a frame shows a note, then found and reused.
val textViewNote = findViewById<TextView?>(R.id.textViewNote)
?: TextView(context).apply {
id = R.id.textViewNote
setBackgroundResource(R.color.background_note)
resources.getDimensionPixelSize(R.dimen.material_baseline_grid_2x).let { dimensionPixelSize ->
setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
}
textSize = 16f

this@with.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
}

with(textViewNote) {
text = file.caption
visibility = View.VISIBLE

// Runs after layout, when height is known, so maxLines can be set to the number of lines that fit
// and longer notes end with an ellipsis.
post {
val noOfLinesVisible = (this.height - this.paddingLeft - this.paddingRight) / this.lineHeight
Timber.d("noOfLinesVisible = $noOfLinesVisible")
this.ellipsize = TextUtils.TruncateAt.END
this.maxLines = noOfLinesVisible
}
}
}
}
else -> {
with(imageViewList[realIndex]) {
// Videos get a play icon drawn over the thumbnail.
foreground = if (file.type == FileType.VIDEO) ContextCompat.getDrawable(context, R.drawable.ic_play_circle_outline_white_24dp) else null
findViewById<TextView?>(R.id.textViewNote)?.visibility = View.GONE
val imageViewMedia = findViewById<ImageView?>(R.id.imageViewMedia)
?: ImageView(context).apply {
id = R.id.imageViewMedia
scaleType = ImageView.ScaleType.CENTER_CROP

this@with.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

// The frame keeps its ImageView in its tag so the pre-draw pass can load the thumbnail without
// another lookup.
this@with.tag = this
}

with(imageViewMedia) {
setImageResource(R.drawable.default_image)
visibility = View.VISIBLE
}
}
}
}

// Only frames that received a file become visible.
imageViewList[realIndex].visibility = View.VISIBLE
}

realIndex++
}

// binding number of likes here
updateLikeUI(portfolioDTO)

// Toggles the like locally and calls the listener; a null likeCount stays null, and nothing
// happens if the album has no id.
findViewById<TextView>(R.id.textViewLikeCount).setOnClickListener {
portfolioDTO.portfolio.album?.id?.let { albumId ->
if (portfolioDTO.hasLiked == true) {
listener.unlikeAlbum(albumId)
portfolioDTO.hasLiked = false
portfolioDTO.likeCount = portfolioDTO.likeCount?.minus(1)
} else {
listener.likeAlbum(albumId)
portfolioDTO.hasLiked = true
portfolioDTO.likeCount = portfolioDTO.likeCount?.plus(1)
}
updateLikeUI(portfolioDTO)
}
}

// binding view captions here
val selectedFile = files?.firstOrNull { !it.nextComments.isNullOrBlank() || !it.tagged_comments.isNullOrBlank() }
findViewById<TextView>(R.id.textViewViewCaptions).apply {
visibility = if (selectedFile != null) View.VISIBLE else View.GONE
}

findViewById<TextView>(R.id.textViewViewCaptions).setOnClickListener {
listener.viewCaptions(portfolioDTO.portfolio.album?.id, portfolioDTO.portfolio.album?.title, selectedFile?.id)
}

// One row per distinct student; files with no student share the null key and collapse into a
// single row.
taggedChildAdapter.items = portfolioDTO.portfolio.files?.distinctBy { it.student?.id }?.toMutableList() ?: mutableListOf()

// Runs once before the next draw, after sizes are known. It blurs the post only if it has files,
// then maps files to frames exactly as above and loads thumbnails for photos and videos.
doOnPreDraw {
Timber.d("preDraw() = $position")
if (size != null && size > 0) {
updateBlur(familyMember?.let { shouldBlurMedia(it) }, portfolioDTO.portfolio.createdAt?.date)
}

var realIndex = 0

files?.forEachIndexed { index, file ->
if (index in imageViewList.indices) {
if (size != null && size == imageViewList.size - 2 && index == size - 1) {
realIndex = index + 2
}

when (file.type) {
FileType.VIDEO, FileType.PHOTO -> {
(imageViewList[realIndex].tag as? ImageView)?.loadImage(
file.thumbnail?.url,
this@PortfolioItemView,
familyMember?.let { shouldBlurMedia(it) },
portfolioDTO.portfolio.createdAt?.date,
R.drawable.default_image
)
}
else -> Unit
}
}

realIndex++
}
}
}

/**
 * Lists the students tagged in a post, showing each student's name and avatar.
 */
class TaggedChildAdapter(private val context: Context) : ItemAdapter<PortfolioQuery.File>() {
override fun onBindItemView(view: View, position: Int) {
val file = items[position]

view.findViewById<TextView>(R.id.tvChildName).text = file.student?.name

view.findViewById<ShapeableImageView>(R.id.ivChildAvatar).loadImageUrl(
file.student?.profileImageUrl
)
}

override fun onCreateItemView(parent: ViewGroup, viewType: Int): View =
LayoutInflater.from(context).inflate(R.layout.item_porfolio_tagged_child_item, parent, false)
}
}
}
