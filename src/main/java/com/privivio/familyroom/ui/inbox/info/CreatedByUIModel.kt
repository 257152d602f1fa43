/*
 * Renders a person as a FastAdapter row with a profile image and a styled two-line label. bindView
 * loads the image, then writes the name in bold, darker and 1.14 times larger. Below the name it
 * writes either the person's title or a localised role label, chosen from role.
 */
package com.privivio.familyroom.ui.inbox.info

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.getRole
import androidx.core.content.ContextCompat
import unnamed.loadImage
import com.mikepenz.fastadapter.items.AbstractItem

data class CreatedByUIModel(
  val profile: String?,
  val name: String?,
  val role: String?,
  val title: String?
) : AbstractItem<CreatedByUIModel.ViewHolder>() {

  class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    var textViewTeacher: TextView = view.findViewById(R.id.textViewTeacher)
    var imageViewTeacher: ShapeableImageView = view.findViewById(R.id.imageViewTeacher)
  }

  override fun bindView(holder: ViewHolder, payloads: List<Any>) {
    super.bindView(holder, payloads)

    holder.imageViewTeacher.loadImage(profile)

    buildSpannedString {
      // The three nested spans all cover the same name text, so it is bold, coloured and enlarged
      // at once.
      inSpans(StyleSpan(Typeface.BOLD)) {
        inSpans(
          ForegroundColorSpan(
            ContextCompat.getColor(holder.view.context, R.color.greyish_brown_two)
          )
        ) {
          inSpans(RelativeSizeSpan(1.14f)) {
            appendLine(name)
          }
        }
      }

      // Parents show their title; staff show their role label
      if (role?.startsWith("prnt") == true) {
        inSpans(
          ForegroundColorSpan(
            ContextCompat.getColor(holder.view.context, R.color.brown_grey)
          )
        ) {
          appendLine(title)
        }
      } else {
        inSpans(
          ForegroundColorSpan(
            ContextCompat.getColor(holder.view.context, R.color.brown_grey)
          )
        ) {
          // When getRole gives no resource id, an empty string is appended, so the second line
          // stays blank.
          append(
            getRole(role)?.let { holder.view.context.getString(it) }
              ?: ""
          )
        }
      }
    }.apply {
      holder.textViewTeacher.text = this
    }
  }

  override fun unbindView(holder: ViewHolder) {
    super.unbindView(holder)
  }

  override fun getViewHolder(v: View): ViewHolder {
    return ViewHolder(v)
  }

  override val type: Int
    get() = R.id.item_view_type_info_teacher

  override val layoutRes: Int
    get() = R.layout.item_info_teacher
}
