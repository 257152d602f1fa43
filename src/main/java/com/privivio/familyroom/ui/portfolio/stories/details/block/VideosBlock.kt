/*
 * Shows a video block as a thumbnail with an optional caption, using the same item_image layout as
 * the single image item. Tapping the thumbnail opens VideoViewActivity for the first file. Only
 * the first file of the MediaData is shown.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import unnamed.setHeight
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.VideoViewActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.loadVideoThumbnail
import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.AppUtils
import com.mikepenz.fastadapter.FastAdapter

data class VideosBlock(
    val imageBlock: MediaData
) : AbstractItem<VideosBlock.ViewHolder>() {

    /**
     * Distinct from StoryDetailImageBlock's type even though both inflate item_image, so
     * FastAdapter does not mix their view holders.
     */
    override val type: Int
        get() = 7

    override val layoutRes: Int
        get() = R.layout.item_image

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<VideosBlock>(view) {

        override fun bindView(item: VideosBlock, payloads: List<Any>) {
            val imageView = view.findViewById<ImageView>(R.id.imgViewBlock)
            val captionView = view.findViewById<TextView>(R.id.tvImageViewBlockCaption)
            val ctx by lazy { view.context }

            val imageBlock = item.imageBlock
            captionView.visibility = View.GONE
            // Unlike the image item, the caption comes from the block rather than its first file
            // and is set as plain text, with "&nbsp;" removed; hiding it first clears a recycled
            // view's old caption.
            imageBlock.caption?.let { caption ->
                if (caption.isNotEmpty()) {
                    captionView.text = caption.replace("&nbsp;", "")
                    captionView.visibility = View.VISIBLE
                }
            }

            if (imageBlock.file.isNotEmpty()) {
                AppUtils.setHeight(imageView, 25)
                imageView.loadVideoThumbnail(
                    url = imageBlock.file[0].thumbnail,
                    fileName = null
                )
                // The listener reads the MediaData captured at this bind, so a tap opens the file
                // of the item currently shown.
                imageView.setOnClickListener {
                    val intent = VideoViewActivity.getIntent(
                        ctx,
                        imageBlock.file[0].url,
                        imageBlock.file[0].uploadUrl
                    )
                    ctx.startActivity(intent)
                }
            }
        }

        override fun unbindView(item: VideosBlock) {
            view.findViewById<ImageView>(R.id.imgViewBlock).visibility = View.GONE
        }
    }
}
