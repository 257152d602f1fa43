/*
 * Binds one story card in a FastAdapter list from the story's fields and content blocks, showing
 * the author avatar, a styled name-and-time header, title, caption, like and comment counts, and a
 * preview image. The preview comes from the first IMAGE block's first file URL, and then the first
 * VIDEO block's first thumbnail; when both exist the video thumbnail is loaded last. The card body
 * and the comment button open storyDetailsFragment with the same four-entry bundle. Any exception
 * thrown while binding is caught and reported with a toast instead of leaving the bind unfinished.
 */
package com.privivio.familyroom.ui.portfolio.stories

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.navigation.Navigation
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.Block
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.BlockType
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.loadVideoThumbnail
import timber.log.Timber
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import unnamed.FourUsersQuery
import com.privivio.familyroom.beta.databinding.ItemStoryBinding
import unnamed.formatDate
import unnamed.formatRelative
import unnamed.loadImage
import unnamed.setLeftDrawable
import unnamed.setLiked
import unnamed.setTextOrGone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * likeCount and hasLiked are public vars so callers can change them before the item is rebound.
 */
class BindingStoryItem(
  val id: Int,
  private val title: String?,
  private val description: String?,
  var likeCount: Int? = 0,
  private var cmtCount: Int? = 0,
  private val publishedAt: Date?,
  private val updatedAt: Date?,
  val content: List<Block>?,
  private val fourUsersInfo: FourUsersQuery.Item?,
  var hasLiked: Boolean? = false,
  var commentEnabled: Boolean = true,
) : AbstractBindingItem<ItemStoryBinding>() {
  /**
   * Inflates with attachToRoot false so the list's adapter, not this call, attaches the row to its
   * parent.
   */
  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ItemStoryBinding {
    return ItemStoryBinding.bind(inflater.inflate(R.layout.item_story, group, false))
  }

  /**
   * The view type 1 keeps story rows apart from ProgressItem rows, which use 0.
   */
  override val type: Int get() = 1

  override fun bindView(binding: ItemStoryBinding, payloads: List<Any>) {
    super.bindView(binding, payloads)

    val context = binding.root.context
    try {
      // The label is built from updatedAt only; when updatedAt is null, both date and time
      // placeholders get the text "null", because toString() on a null value yields that text.
      val publishLabel = context.getString(
        R.string.story_detail_publish_date,
        updatedAt?.formatDate(context).toString(),
        updatedAt?.let { SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) }.toString()
      )

      binding.imageViewAuthor.loadImage(fourUsersInfo?.profileImage)

      // Line one is the author name at 1.14 times the normal size; line two is the relative time
      // of publishedAt, or of updatedAt when publishedAt is null.
      val postedOnTxt = buildSpannedString {
        val colorAuthor = ContextCompat.getColor(context, R.color.greyish_brown_two)
        val colorPostedAt = ContextCompat.getColor(context, R.color.brown_grey)
        inSpans(RelativeSizeSpan(1.14f), ForegroundColorSpan(colorAuthor)) {
          append(fourUsersInfo?.name).append('\n')
        }
        inSpans(ForegroundColorSpan(colorPostedAt)) {
          append(
            (publishedAt ?: updatedAt)?.formatRelative(context).toString()
          )
        }
      }
      binding.textViewDetails.text = postedOnTxt

      (content?.find { block ->
        block.type == BlockType.IMAGE
      }?.data as MediaData?)?.let { data ->
        binding.imageViewStory.loadImage(data.file[0].url)
      }

      (content?.find { block ->
        block.type == BlockType.VIDEO
      }?.data as MediaData?)?.let { data ->
        binding.imageViewStory.loadVideoThumbnail(data.file[0].thumbnail)
      }

      binding.textViewTitle.text = title
      binding.textViewCaption.setTextOrGone(description)
      // Null counts show as the text "null", since toString() is called on nullable Ints.
      binding.textViewLikeCount.text = likeCount.toString()
      binding.textViewCommentCount.text = cmtCount.toString()
      // A null hasLiked throws here, and the catch below turns that into the toast.
      binding.imageButtonLike.setLiked(hasLiked!!)
      // The bundle is built on each tap, so it carries the id and label captured for this bind.
      binding.layoutStory.setOnClickListener {
        val bundle = Bundle().apply {
          putInt("story_detail_id", id)
          putString("user_name", fourUsersInfo?.name)
          putString("user_profile_image", fourUsersInfo?.profileImage)
          putString("story_detail_published_at", publishLabel)
        }

        Navigation.findNavController(it).navigate(R.id.storyDetailsFragment, bundle, null)
      }

      binding.textViewLikeCount.setLeftDrawable(R.drawable.ic_heart_unselected)
      binding.textViewLikeCount.text = likeCount.toString()
      // Sends the same keys and values as the card tap, so both routes open the same details.
      binding.imageButtonComment.setOnClickListener {
        Timber.d("item id $id")
        val bundle = Bundle().apply {
          putInt("story_detail_id", id)
          putString("user_name", fourUsersInfo?.name)
          putString("user_profile_image", fourUsersInfo?.profileImage)
          putString("story_detail_published_at", publishLabel)
        }
        Navigation.findNavController(it).navigate(R.id.storyDetailsFragment, bundle, null)
      }

      // With comments disabled, the card body is hidden and the comment count stays visible only
      // when positive, e.g. cmtCount 3 shows "3" with the icon, while 0 hides the count.
      if (commentEnabled.not()) {
        binding.layoutStory.visibility = View.GONE
        if (cmtCount!! > 0) {
          binding.textViewCommentCount.setLeftDrawable(R.drawable.ic_comment)
          binding.textViewCommentCount.text = cmtCount.toString()
        } else {
          binding.textViewCommentCount.visibility = View.GONE
        }
      } else {
        binding.textViewCommentCount.setLeftDrawable(R.drawable.ic_comment)
        binding.textViewCommentCount.text = cmtCount.toString()
      }
    } catch (e: Exception) {
      // Catches failures such as a media block whose file list is empty, or a null cmtCount
      // reaching the comparison above.
      Toast.makeText(context, context.getText(R.string.wrong_data_type), Toast.LENGTH_LONG).show()
    }
  }
}
