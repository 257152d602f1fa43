/*
 * Renders SectionFeedback items as selectable rows with an icon and a title, building on
 * ItemAdapter, which holds the items and the toggle state. onCreateItemView makes a fresh row
 * view, and onBindItemView passes the item and whether its position is toggled. bind then draws a
 * primary-coloured border when selected and a transparent one otherwise. It also writes that state
 * back onto the item, so isSelected follows the toggle only for rows that have been bound.
 */
package com.privivio.familyroom.ui.support.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.AppUtils
import unnamed.ItemAdapter

class FeedbackAdapter(val context: Context) : ItemAdapter<SectionFeedback>() {
    class FeedbackItemView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
    ) : RelativeLayout(context, attrs, defStyleAttr) {

        init {
            // attachToRoot is true, so the inflated views become children of this layout and bind
            // can find them with findViewById.
            LayoutInflater.from(context).inflate(R.layout.item_feedback, this, true)
            // Set here because the view is created without a parent; it fills the list's width and
            // wraps its height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bind(sectionFeedback: SectionFeedback, selected: Boolean) {
            val circleImageViewFeedback = findViewById<CircleImageView>(R.id.circleImageViewFeedback)
            AppUtils.loadImage(circleImageViewFeedback, sectionFeedback.icon)
            circleImageViewFeedback.setBorderColor(
                    ContextCompat.getColor(
                            circleImageViewFeedback.context,
                            if (selected) R.color.colorPrimary else android.R.color.transparent
                    )
            )
            // Rows that have never been bound keep whatever isSelected value they had before.
            sectionFeedback.isSelected = selected
            findViewById<TextView>(R.id.textViewFeedbackTitle).text = context.getString(sectionFeedback.title)
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return FeedbackItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        // Any other view type is left unbound.
        if (view is FeedbackItemView) {
            view.bind(items[position], isItemViewToggled(position))
        }
    }

}
