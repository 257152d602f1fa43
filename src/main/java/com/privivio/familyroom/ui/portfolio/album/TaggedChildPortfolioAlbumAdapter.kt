/*
 * RecyclerView adapter over ChildDetails items whose rows are views built in code rather than
 * inflated by the adapter. Each row inflates its own layout when created, and bind fills in the
 * child's name and avatar for the item at that position.
 */
package com.privivio.familyroom.ui.portfolio.album

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import unnamed.ItemAdapter
import unnamed.loadImage

class TaggedChildPortfolioAlbumAdapter(val context: Context) :
    ItemAdapter<ChildDetails>() {

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return TaggedChildItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        // Views of any other type are skipped and nothing is bound to them.
        if (view is TaggedChildItemView) {
            view.bind(items[position])
        }
    }

    class TaggedChildItemView(context: Context) : RelativeLayout(context) {
        init {
            // The layout is attached to this RelativeLayout itself, so the row is the parent of
            // the inflated children.
            LayoutInflater.from(context).inflate(R.layout.item_porfolio_tagged_child_item, this, true)

            // The row is built without a parent, so it sets RecyclerView params itself to span the
            // full width and wrap its height.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }

        /**
         * Rows are reused, so each bind overwrites both the name and the avatar left by the
         * previous item.
         */
        fun bind(item: ChildDetails) {
            findViewById<TextView>(R.id.tvChildName).text = item.childName

            val ivChildAvatar = findViewById<ShapeableImageView>(R.id.ivChildAvatar)
            ivChildAvatar.loadImage(item.childProfile)

        }
    }
}
