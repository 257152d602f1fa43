/*
 * Shows one child as a FastAdapter list row. The item holds the display data, and getViewHolder
 * wraps an inflated item_child view in a ViewHolder that looks up its image and text views.
 * bindView then loads the thumbnail with Glide and builds a two-line styled label from the name
 * and class name.
 */
package com.privivio.familyroom.ui.inbox

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.FastAdapter

open class Child(
        var name: String? = null,
        var title: String? = null,
        var profileThumbnailUrl: String? = null,
        var className: String? = null
): AbstractItem<Child.ViewHolder>() {
    /**
     * Every Child reports type 0, so FastAdapter treats all Child rows, including subclasses that
     * don't override it, as one view type.
     */
    override val type: Int
        get() = 0

    override val layoutRes: Int
        get() = R.layout.item_child

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder constructor(
            val view: View): FastAdapter.ViewHolder<Child>(view) {
        /**
         * Both views are looked up once per holder, so rebinding a recycled row needs no further
         * findViewById calls.
         */
        var imageViewChild: ShapeableImageView = view.findViewById(R.id.imageViewChild)
        var textViewChild: TextView = view.findViewById(R.id.textViewChild)

        /**
         * A null name or className is shown as empty text, and appendln still adds the line break,
         * so a row with no name starts with a blank line.
         */
        override fun bindView(item: Child, payloads: List<Any>) {
            Glide
                    .with(view.context)
                    .load(item.profileThumbnailUrl)
                    .into(imageViewChild)

            // Bold name on its own line, followed by the class name in a lighter colour
            textViewChild.text = SpannedString(SpannableStringBuilder()
                    .bold { color(ContextCompat.getColor(view.context, R.color.greyish_brown)
                    ) { appendln(item.name ?: "") } }
                    .color(ContextCompat.getColor(view.context, R.color.brown_grey)
                    ) { append(item.className ?: "") }
            )
        }

        /**
         * Nothing is cleared here, so a recycled row keeps its old image and text until the next
         * bindView replaces them.
         */
        override fun unbindView(item: Child) {}
    }
}
