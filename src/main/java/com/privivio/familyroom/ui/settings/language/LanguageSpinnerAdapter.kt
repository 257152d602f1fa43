/*
 * Fills a PowerSpinner dropdown from a RecyclerView list of UiModelLanguage rows, each shown by
 * its title in a stock one-line layout. A row click calls notifyItemSelected, which stores the new
 * index, tells the spinner view to show that item's title, then gives the listener the old and new
 * positions and items. myItems and index are the shared state, and index starts from the spinner's
 * own selection.
 */
package com.privivio.familyroom.ui.settings.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.PowerSpinnerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface

class LanguageSpinnerAdapter(
    powerSpinnerView: PowerSpinnerView,
    var myItems: List<UiModelLanguage> = emptyList()
) : RecyclerView.Adapter<LanguageSpinnerAdapter.ViewHolder>(), PowerSpinnerInterface<UiModelLanguage> {

    override val spinnerView: PowerSpinnerView = powerSpinnerView

    override var index: Int = powerSpinnerView.selectedIndex

    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<UiModelLanguage>? = null

    /**
     * Does nothing while the list is empty. Otherwise newIndex must lie within myItems, since the
     * spinner update and the listener both index it directly. The old item comes from getOrNull,
     * so an old index outside the list yields null rather than throwing.
     */
    override fun notifyItemSelected(newIndex: Int) {
        if (myItems.isNotEmpty()) {
            val oldIndex = index
            index = newIndex
            spinnerView.notifyItemSelected(
                index,
                myItems[index].title
            )
            onSpinnerItemSelectedListener?.onItemSelected(
                oldIndex,
                myItems.getOrNull(oldIndex),
                newIndex,
                myItems[newIndex]
            )
        }
    }

    override fun getItemCount(): Int {
        return myItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            languageTextView.text = myItems[position].title
            itemView.setOnClickListener {
                notifyItemSelected(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(
                android.R.layout.simple_list_item_1,
                parent,
                false
            )
        return ViewHolder(layout)
    }

    /**
     * Only swaps the list, with no notify call, so the RecyclerView keeps its old rows until it is
     * refreshed.
     */
    override fun setItems(itemList: List<UiModelLanguage>) {
        this.myItems = itemList
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val languageTextView: TextView = view.findViewById(android.R.id.text1)
    }

}
