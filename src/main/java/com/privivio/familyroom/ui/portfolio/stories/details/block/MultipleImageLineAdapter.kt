/*
 * Adapts lists of MediaFile into horizontal image rows. Each item is a whole list, bound to a
 * MultipleLineView whose nested RecyclerView scrolls sideways and shows each file through
 * MultipleImageBlockAdapter.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaFile
import unnamed.ItemAdapter

class MultipleImageLineAdapter(val context: Context): ItemAdapter<List<MediaFile>>() {

    override fun onBindItemView(itemView: View, position: Int) {
        (itemView as? MultipleLineView)?.bind(items[position])
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return MultipleLineView(context)
    }

    class MultipleLineView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttr) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_multiple_image_line, this, true)
        }
        fun bind(list: List<MediaFile>) {
            // A new adapter is created on every bind. The lazy value is first built at the adapter
            // assignment below, before its items are set.
            val multipleImageAdapter by lazy { MultipleImageBlockAdapter(context) }
            // The layout manager is horizontal and not reversed, so the images follow list order
            // along the row.
            findViewById<RecyclerView>(R.id.rvImageLine).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.rvImageLine).adapter = multipleImageAdapter
            multipleImageAdapter.setItems(list as MutableList<MediaFile>)
        }
    }
}
