/*
 * Supplies tutorial pages to a RecyclerView. Each position binds the instruction and drawable
 * found at that index, a page number, and a button. The button reads "Done" with the image aligned
 * to the top on the third page, and "Skip" with the image aligned to the bottom elsewhere. Button
 * clicks are passed to the listener the host supplies. The caller must give an image array at
 * least as long as the instruction array.
 */
package com.privivio.familyroom.ui.fees.qrcode.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_qr_tutorial.view.*
import unnamed.loadImageResource

class QRTutorialAdapter(
        val context: Context,
        private val instructionArray: Array<String>,
        private val imageIdArray: Array<Int>,
        private val qrTutorialAdapterListener: QRTutorialAdapterListener
) : RecyclerView.Adapter<QRTutorialAdapter.ViewHolder>() {

    /**
     * The page count follows the instruction array, and the image array is read at the same
     * position, so a shorter image array would throw when binding.
     */
    override fun getItemCount(): Int = instructionArray.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(instructionArray[position], imageIdArray[position], context, qrTutorialAdapterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_qr_tutorial, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
                instruction: String,
                imageIdArray: Int,
                context: Context,
                qrTutorialAdapterListener: QRTutorialAdapterListener
        ) {
            // The page number is the one-based position with "0" in front: position 0 shows "01"
            // and position 2 shows "03".
            itemView.textViewPageNumber.text = "0${adapterPosition + 1}"
            itemView.textViewTutorialInstruction.text = instruction
            itemView.imageViewTutorialBackground.loadImageResource(imageIdArray)
            itemView.imageViewTutorialBackground.setImageResource(imageIdArray)

            // The third page is the last one and shows "Done" instead of "Skip"
            if (adapterPosition == 2) {
                itemView.buttonSkipDone.text = context.getString(R.string.done)
                // FIT_START pins the image to the top of the view on the last page, while FIT_END
                // below pins it to the bottom on the other pages.
                itemView.imageViewTutorialBackground.scaleType = ImageView.ScaleType.FIT_START
            } else {
                itemView.buttonSkipDone.text = context.getString(R.string.skip)
                itemView.imageViewTutorialBackground.scaleType = ImageView.ScaleType.FIT_END
            }

            // The click listener is set again on every bind, so a recycled holder calls the
            // listener passed to this bind.
            itemView.buttonSkipDone.setOnClickListener {
                qrTutorialAdapterListener.onSkipDonePressListener()
            }
        }

    }

    /**
     * The host implements this to react to the Skip/Done button on any page.
     */
    interface QRTutorialAdapterListener {
        fun onSkipDonePressListener()
    }
}
