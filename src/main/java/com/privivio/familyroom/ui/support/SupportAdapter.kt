/*
 * Lists School entries through an ItemAdapter base, using SupportItemView rows that show each
 * school's name, phone and email. Binding happens inside the view. A phone or email that is not
 * blank becomes clickable and passes its value to SupportAdapterListener. A blank or null one is
 * greyed out and has its click listener removed.
 */
package com.privivio.familyroom.ui.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_support.view.*
import unnamed.FamilyMemberQuery.School
import unnamed.ItemAdapter
import unnamed.applyRipple

class SupportAdapter(
    val context: Context,
    val listener: SupportAdapterListener
) : ItemAdapter<School>() {
    override fun onBindItemView(view: View, position: Int) {
        // Views not created by onCreateItemView are left unbound.
        if (view is SupportItemView) view.bind(items[position], listener)
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View = SupportItemView(context)

    interface SupportAdapterListener {
        fun onPhoneClick(phone: String)

        fun onEmailClick(email: String)
    }

    class SupportItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_support, this, true)

            // The row is built without a parent, so it gets full-width, wrap-height params here.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bind(school: School, listener: SupportAdapterListener) = with(school) {
            textViewSchoolName.text = name

            // Both branches reset the listener, the ripple and the text colour, so a reused row
            // keeps nothing from the school it showed before.
            if(phone.isNullOrBlank()) {
                textViewPhone.setOnClickListener(null)
                textViewPhone.applyRipple(R.color.material_color_grey_300)
                textViewPhone.setTextColor(ContextCompat.getColor(context, R.color.material_color_grey_300))
            } else {
                textViewPhone.setOnClickListener {
                    listener.onPhoneClick(phone)
                }
                textViewPhone.applyRipple(R.color.colorPrimary)
                textViewPhone.setTextColor(ContextCompat.getColor(context, R.color.material_color_black_87_percent))
            }

            // Follows the same rule as the phone: a blank or null email disables the link.
            if(email.isNullOrBlank()) {
                textViewEmail.setOnClickListener(null)
                textViewEmail.applyRipple(R.color.material_color_grey_300)
                textViewEmail.setTextColor(ContextCompat.getColor(context, R.color.material_color_grey_300))
            } else {
                textViewEmail.setOnClickListener {
                    listener.onEmailClick(email)
                }
                textViewEmail.applyRipple(R.color.colorPrimary)
                textViewEmail.setTextColor(ContextCompat.getColor(context, R.color.material_color_black_87_percent))
            }
        }
    }
}
