/*
 * Binds each student document to an item_document row: name, student name, formatted creation
 * date, and a description that is hidden when blank.
 */
package com.privivio.familyroom.ui.documents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privivio.familyroom.beta.R
import unnamed.DateFormatUtils
import unnamed.ItemAdapter
import unnamed.StudentDocumentsQuery

class DocumentsAdapter(
    val context: Context
) : ItemAdapter<StudentDocumentsQuery.Document>() {
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.item_document, parent, false)
    }

    override fun onBindItemView(view: View, position: Int) {
        val document = items[position]

        view.findViewById<TextView>(R.id.textViewName).text = document.name
        view.findViewById<TextView>(R.id.textViewStudent).text = document.student?.name
        // A null createdAt leaves the date text null, so the row shows no date.
        view.findViewById<TextView>(R.id.textViewDate).text = document.createdAt?.let {
            DateFormatUtils.formatDate(it, context)
        }
        view.findViewById<TextView>(R.id.textViewDescription).apply {
            text = document.description
            // Hiding the view when the description is null or blank avoids an empty gap in the
            // row.
            visibility = if (document.description.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
