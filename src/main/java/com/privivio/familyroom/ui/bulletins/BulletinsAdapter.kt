/*
 * Shows bulletins as RecyclerView rows through ItemAdapter. onCreateItemView creates one
 * MessagesItemView for every view type, and onBindItemView passes the bulletin at that position to
 * its bind(). Each row inflates item_bulletins into itself. bind() then shows read state through
 * the background colour, along with the author image and name, the formatted date, the message and
 * a pin icon.
 */
package com.privivio.familyroom.ui.bulletins

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_bulletins.view.*
import unnamed.AppUtils
import unnamed.BulletinsQuery
import unnamed.DateFormatUtils
import unnamed.ItemAdapter

class BulletinsAdapter(
    val context: Context
) : ItemAdapter<BulletinsQuery.Bulletin>() {
    override fun onBindItemView(view: View, i: Int) {
        // A view of any other type is left unbound.
        if (view is MessagesItemView) {
            view.bind(items[i])
        }
    }

    override fun onCreateItemView(parent: ViewGroup, i: Int): View {
        // The view type argument is ignored, so every row uses the same layout.
        return MessagesItemView(context)
    }

    class MessagesItemView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RelativeLayout(context, set, defStyleAttr) {

        init {
            // With attachToRoot set to true, the layout's children become children of this
            // RelativeLayout, and that is where the synthetic view references in bind() find them.
            LayoutInflater.from(
                context
            ).inflate(
                R.layout.item_bulletins,
                this,
                true
            )

            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(bulletin: BulletinsQuery.Bulletin) {
            // A null isRead counts as unread and gets the amber highlight. Both branches set a
            // colour because recycled rows keep their previous background.
            if (bulletin.isRead == true) {
                linearLayoutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.material_color_white))
            } else {
                linearLayoutBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.material_color_amber_50))
            }

            val authorImageUrl = bulletin.author?.profileImageUrl

            // When author is null, both the image URL and the placeholder passed to loadImage are
            // null.
            AppUtils.loadImage(imageViewAuthor, authorImageUrl, bulletin.author?.placeholder)

            textViewAuthor.text = bulletin.author?.name
            // A null createdAt sets the date text to null, so a recycled row shows no old date.
            textViewDate.text = bulletin.createdAt?.let {
                DateFormatUtils.formatDate(
                    it,
                    context
                )
            }
            textViewMessage.text = bulletin.message

            bulletin.pinned.let {
                // Only the value 1 shows the pin, and any other value hides it.
                imageViewPin.visibility = if (it == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
