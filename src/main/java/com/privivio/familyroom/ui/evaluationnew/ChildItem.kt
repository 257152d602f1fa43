/*
 * Renders one child as a FastAdapter row: an avatar loaded by Glide from the profile URL, and a
 * two-line label of the child's name and class name. The id fields are carried on the item but the
 * ViewHolder does not read them.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem

class ChildItem(
    val childId: String,
    val name: String,
    val profileUrl: String?,
    val classId: Int,
    val className: String?
) : AbstractItem<ChildItem.ViewHolder>() {

    override val layoutRes: Int
        get() = R.layout.item_new_evaluation_child
    override val type: Int
        get() = R.id.child_item_id

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(val view: View) :
        FastAdapter.ViewHolder<ChildItem>(view) {
        var imageViewAvatar: ShapeableImageView = view.findViewById(R.id.imageViewAvatar)
        var textViewNameAndClass: TextView = view.findViewById(R.id.textViewNameAndClass)
        var imageButtonExport: ImageButton = view.findViewById(R.id.imageButtonExport)

        override fun bindView(item: ChildItem, payloads: List<Any>) {
            // The avatar is requested again on every bind, so a recycled row gets the image for
            // the child it now shows.
            Glide.with(imageViewAvatar.context)
                .load(item.profileUrl)
                .into(imageViewAvatar)

            // Builds the name in bold, 14% larger and greyish brown, then a newline from appendln,
            // then the class name in brown grey, which is empty when className is null.
            textViewNameAndClass.text = buildSpannedString {
                bold {
                    color(ContextCompat.getColor(view.context, R.color.greyish_brown)) {
                        scale(1.14f) {
                            appendln(item.name)
                        }
                    }
                }
                color(ContextCompat.getColor(view.context, R.color.brown_grey)) {
                    append(item.className.orEmpty())
                }
            }
        }

        /**
         * Only the label text is reset here; the avatar keeps its last image until the next bind
         * loads a new one.
         */
        override fun unbindView(item: ChildItem) {
            textViewNameAndClass.text = null
        }
    }
}
