/*
 * Lists weight and height readings as alternating table rows. ItemAdapter supplies the items. Each
 * row is a HealthHistoryChildItemView that inflates its own layout and is filled by bind.
 * isAgeShown switches the first column between the child's age at the reading and the record's
 * creation date. It is read at bind time, so changing it only affects rows bound afterwards.
 */
package com.privivio.familyroom.ui.weightandheight.table

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import de.hdodenhof.circleimageview.CircleImageView
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import unnamed.DateFormatUtils
import unnamed.DateFormatter
import unnamed.parse
import unnamed.ItemAdapter
import unnamed.WeightAndHeightReadingsQuery
import unnamed.formatFloat
import unnamed.formatPeriod
import unnamed.loadImage

class HealthTableAdapter(val context: Context) :
    ItemAdapter<WeightAndHeightReadingsQuery.WeightHeightReading>() {

    var isAgeShown: Boolean = true

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return HealthHistoryChildItemView(context)
    }

    /**
     * Views of any other type are left unbound.
     */
    override fun onBindItemView(view: View, position: Int) {
        view
            .takeIf { it is HealthHistoryChildItemView }
            ?.let { it as? HealthHistoryChildItemView }
            ?.bind(items[position], position, isAgeShown)
    }

    class HealthHistoryChildItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_student_health_history_child, this, true)
            // Set in code because the view is built directly rather than inflated against the
            // RecyclerView. Rows span the full width and wrap their height.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(
            item: WeightAndHeightReadingsQuery.WeightHeightReading,
            position: Int,
            isAgeShown: Boolean = true
        ) {
            // Even positions get grey and odd positions white. Both branches set a colour, so a
            // recycled row never keeps the stripe from its last position.
            if (position % 2 == 0) {
                findViewById<ConstraintLayout>(R.id.constraintLayouHealthHistory)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.material_color_grey_100))
            } else {
                findViewById<ConstraintLayout>(R.id.constraintLayouHealthHistory)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.material_color_white))
            }

            findViewById<TextView>(R.id.textViewChildAgeDate).text =
                when (isAgeShown) {
                    true -> {
                        // Age runs from birth to readAt. A missing date falls back to today, so a
                        // reading with neither shows a zero period.
                        val dob = item.student?.dob?.let { DateFormatter.parse(it) }?.let { DateFormatUtils.toLocalDate(it) }
                        val readAt = item.readAt?.let { DateFormatUtils.toLocalDate(DateFormatter.parse(it)) }

                        val period = Period.between(dob ?: LocalDate.now(), readAt ?: LocalDate.now())

                        formatPeriod(period, context)
                    }
                    // The date mode shows createdAt, not readAt. When createdAt or its date is
                    // null, the cell is given null.
                    false -> item.createdAt?.date?.let { DateFormatUtils.format(it, context) }
                }

            findViewById<TextView>(R.id.textViewChildHeight).text = item.height.toString()
            findViewById<TextView>(R.id.textViewChildWeight).text = item.weight.toString()
            // BMI is rounded to one decimal, and a missing BMI leaves the cell with null text.
            findViewById<TextView>(R.id.textViewChildBMI).text = item.bmi?.let { formatFloat(it.toFloat(), 1) }

            findViewById<CircleImageView>(R.id.circleImageViewProfile).loadImage(item.readBy?.profileThumbnailUrl)

            findViewById<TextView>(R.id.textViewCreatedByName).text = item.readBy?.name
        }
    }
}
