/*
 * Shows an image block as one picture with an optional caption. The view holder styles the view
 * from the MediaData, loads the first file's URL, and opens ImageViewActivity with that URL on
 * tap. Only the first file is used, so this item suits blocks with one file or none.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import unnamed.setHtmlText
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.loadImage
import com.privivio.familyroom.ui.portfolio.stories.details.block.style.applyImageStyle
import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.AppUtils
import com.mikepenz.fastadapter.FastAdapter

data class StoryDetailImageBlock(
    val imageBlock: MediaData
) : AbstractItem<StoryDetailImageBlock.ViewHolder>() {

    override val type: Int
        get() = 3

    override val layoutRes: Int
        get() = R.layout.item_image

    override fun getViewHolder(v: View) = ViewHolder(v)

    class ViewHolder(val view: View) : FastAdapter.ViewHolder<StoryDetailImageBlock>(view) {

        override fun bindView(item: StoryDetailImageBlock, payloads: List<Any>) {
            val imageView = view.findViewById<ImageView>(R.id.imgViewBlock)
            val captionView = view.findViewById<TextView>(R.id.tvImageViewBlockCaption)
            val ctx by lazy { view.context }

            val imageBlock = item.imageBlock
            view.applyImageStyle(view, imageBlock, imageView)

            if (imageBlock.file.isNotEmpty()) {
                imageView.loadImage(imageBlock.file[0].url)
                imageView.setOnClickListener {
                    val intent = ImageViewActivity.getIntent(
                        ctx,
                        imageBlock.file[0].url.orEmpty(),
                        imageBlock.file[0].url
                    )
                    ctx.startActivity(intent)
                }
            } else {
                // Clears a listener left from an earlier bind of this recycled view, so tapping an
                // empty block opens nothing.
                imageView.setOnClickListener(null)
            }

            // Hidden first so a recycled view drops an older caption; the first file's caption,
            // with "&nbsp;" removed, is handed to AppUtils.setHtmlText instead of being set as
            // plain text.
            captionView.visibility = View.GONE
            imageBlock.file.firstOrNull()?.caption?.let { caption ->
                if (caption.isNotEmpty()) {
                    AppUtils.setHtmlText(captionView, caption.replace("&nbsp;", ""))
                    captionView.visibility = View.VISIBLE
                }
            }

        }

        override fun unbindView(item: StoryDetailImageBlock) {
        }
    }
}
