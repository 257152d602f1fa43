/*
 * Adapts MediaFile entries into image cells, each a MultipleImageBlockView created in code.
 * Binding loads the file's url into the image, opens ImageViewActivity with that url on tap, and
 * shows a caption only when one is present. The safe cast skips any view passed to onBindItemView
 * that is not a MultipleImageBlockView.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaFile
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.loadImage
import unnamed.ItemAdapter

class MultipleImageBlockAdapter(val context: Context): ItemAdapter<MediaFile>() {

    override fun onBindItemView(itemView: View, position: Int) {
        (itemView as? MultipleImageBlockView)?.bind(items[position])
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return MultipleImageBlockView(context)
    }

    class MultipleImageBlockView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            // Inflates the cell layout into this RelativeLayout, so the views that bind looks up
            // are its children.
            LayoutInflater.from(context).inflate(R.layout.item_multiple_image_layout, this, true)
        }

        fun bind(mediafiles: MediaFile) {
            findViewById<ImageView>(R.id.imgViewMultipleBlock).loadImage(mediafiles.url)
            findViewById<ImageView>(R.id.imgViewMultipleBlock).setOnClickListener {
                val url = mediafiles.url
                val intent =
                    ImageViewActivity.getIntent(context, url ?: "", mediafiles.url)
                context.startActivity(intent)
            }
            // The caption is emptied and hidden first because a reused cell may still show the
            // previous file's caption. It is shown again only when the caption is non-null and
            // non-empty, with "&nbsp;" removed.
            findViewById<TextView>(R.id.tvImageViewBlockCaption).text = ""
            findViewById<TextView>(R.id.tvImageViewBlockCaption).visibility = View.GONE
            mediafiles.caption?.let {
                if(it.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvImageViewBlockCaption).text = it.replace("&nbsp;", "")
                    findViewById<TextView>(R.id.tvImageViewBlockCaption).visibility = View.VISIBLE
                }
            }
        }
    }
}
