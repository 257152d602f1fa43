/*
 * Defines one FastAdapter row that shows a QR-code bitmap. The item supplies the row's layout and
 * its view-type id. Its view holder finds the row's image view on each bind and has Glide load the
 * bitmap into it, scaled with fitCenter.
 */
package com.privivio.familyroom.ui.fees.qrcode

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.privivio.familyroom.beta.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

data class QRCodeItem(val bitmap: Bitmap?) : AbstractItem<QRCodeItem.ViewHolder>() {
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override val layoutRes get() = R.layout.item_cashless_payment_qrcode

    override val type: Int
        get() = QR_CODE_ITEM_TYPE

    class ViewHolder(v: View) : FastAdapter.ViewHolder<QRCodeItem>(v) {
        /**
         * Nothing is cleared here, so the old image stays until the next bind starts a new Glide
         * request on the same view.
         */
        override fun unbindView(item: QRCodeItem) {
        }

        override fun bindView(item: QRCodeItem, payloads: List<Any>) {
            val viewImageViewQRCode = itemView.findViewById<ImageView>(R.id.imageViewQRCode)
            val bitmap = item.bitmap
            viewImageViewQRCode.context.run {
                (Glide.with(this)
                        .asDrawable()
                        .load(bitmap) as RequestBuilder<*>)
                        .fitCenter()
                        .into(viewImageViewQRCode)
            }
        }
    }
}
