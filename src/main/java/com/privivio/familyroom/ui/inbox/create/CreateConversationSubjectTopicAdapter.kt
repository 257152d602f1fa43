/*
 * Shows subject topics as tappable rows and reports a tapped row by its position. Each row
 * inflates its own layout, maps the topic to a label, collapses itself for unrecognised topics and
 * mirrors the item's selected flag. The selection state lives in the items themselves, so
 * clearSelected and setSelected rewrite every item and then refresh the whole list.
 */
package com.privivio.familyroom.ui.inbox.create

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_create_conversation_subject_topic.view.*
import unnamed.ItemAdapter
import unnamed.SubjectTopic

class CreateConversationSubjectTopicAdapter(
    private val context: Context,
    private val listener: CreateConversationAdapterListener
) : ItemAdapter<SubjectTopicDTO>() {

    /**
     * Builds a new row view on each call; the position argument is not used.
     */
    override fun onCreateItemView(parent: ViewGroup, position: Int): View {
        return ClassroomAlbumsItemView(context)
    }

    override fun onBindItemView(view: View, position: Int) {
        (view as? ClassroomAlbumsItemView)?.bind(items[position], listener, position)
    }

    fun clearSelected() {
        items.forEach {
            it.isSelected = false
        }
        // A full refresh is used because every row's selected state may have changed.
        notifyDataSetChanged()
    }

    fun setSelected() {
        items.forEach {
            it.isSelected = true
        }
        notifyDataSetChanged()
    }

    class ClassroomAlbumsItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_create_conversation_subject_topic, this, true)
            // The row spans the list's width and wraps its content's height.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(
            item: SubjectTopicDTO,
            listener: CreateConversationAdapterListener,
            i: Int
        ) {
            val subjectTopicText = when (item.subjectTopic) {
                SubjectTopic.REQUEST_ABSENCE -> context.getString(R.string.request_absence)
                SubjectTopic.REQUEST_MEDICAL_INSTRUCTION -> {
                    context.getString(R.string.request_to_administer_medicine)
                }
                else -> {
                    // An unrecognised topic hides the row but still receives a placeholder label.
                    visibility = View.GONE
                    context.getString(R.string.unknown)
                }
            }

            textViewSubjectTopic.text = subjectTopicText
            textViewSubjectTopic.setOnClickListener {
                // Sends the position captured when this row was bound.
                listener.onSubjectTopicClick(i)
            }
            textViewSubjectTopic.isSelected = item.isSelected
        }
    }

    /**
     * The host implements this to react to a topic tap, given the list position.
     */
    interface CreateConversationAdapterListener {
        fun onSubjectTopicClick(position: Int)
    }
}
