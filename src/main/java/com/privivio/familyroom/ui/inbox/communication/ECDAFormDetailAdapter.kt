/*
 * Lists ECDAData entries as rows whose title opens the entry's link when tapped. The adapter
 * creates one ECDAFormDetailItemView per row and, on binding, passes it the item at that position.
 * The view inflates its own layout and turns the item into a title and a click action.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.privivio.familyroom.beta.R

import unnamed.ItemAdapter

class ECDAFormDetailAdapter(val context: Context) : ItemAdapter<ECDAData>() {

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        // The row is built with the adapter's stored context; the parent is used only by the
        // caller.
        return ECDAFormDetailItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        // Views of any other type are left unbound.
        if (view is ECDAFormDetailItemView) {
            view.bind(items[position])
        }
    }

    class ECDAFormDetailItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0
    ) : RelativeLayout(context, attrs, defStyleAttrs) {

        init {
            LayoutInflater.from(context).inflate(R.layout.item_ecda_form, this, true)
            // Set here so each row spans the list's width and is as tall as its content.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(item: ECDAData) {

            if (item.id?.isNotEmpty() == true) {
                // Underscores become spaces, so "intake_form_a" shows as "intake form a".
                findViewById<TextView>(R.id.tvFormTitle).text = item.id.replace("_", " ")
            }

            if (item.url != null) {
                findViewById<TextView>(R.id.tvFormTitle).setOnClickListener {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
                }
            } else {
                Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
