/*
 * Renders one child as a FastAdapter list row made of a profile image and a single two-line label.
 * FastAdapter inflates layoutRes, wraps the view with getViewHolder, then calls bindView, which
 * loads the image from profile and builds the name and class name into one styled text.
 */
package com.privivio.familyroom.ui.inbox.info

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import androidx.core.content.ContextCompat
import unnamed.loadImage
import com.mikepenz.fastadapter.items.AbstractItem

data class ChildUIModel(
  val profile: String?,
  val name: String?,
  val className: String?,
) : AbstractItem<ChildUIModel.ViewHolder>() {

  /**
   * Both views are looked up once when the holder is created, so every later bindView reuses them.
   */
  class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var textViewChild: TextView = view.findViewById(R.id.textViewChild)
    var imageViewChild: ShapeableImageView = view.findViewById(R.id.imageViewChild)
  }

  override fun bindView(holder: ViewHolder, payloads: List<Any>) {
    super.bindView(holder, payloads)

    holder.imageViewChild.loadImage(profile)

    // The name gets the darker colour and a line break, so the class name, in the lighter colour,
    // sits on the line below it.
    buildSpannedString {
      inSpans(
        ForegroundColorSpan(
          ContextCompat.getColor(holder.view.context, R.color.greyish_brown_two)
        )
      ) {
        appendln(name)
      }

      inSpans(
        ForegroundColorSpan(
          ContextCompat.getColor(holder.view.context, R.color.brown_grey)
        )
      ) {
        append(className)
      }
    }.apply {
      holder.textViewChild.text = this
    }
  }

  override fun unbindView(holder: ViewHolder) {
    super.unbindView(holder)
  }

  override val type: Int
    get() = R.id.item_view_type_info_child

  override val layoutRes: Int
    get() = R.layout.item_info_child

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }
}
