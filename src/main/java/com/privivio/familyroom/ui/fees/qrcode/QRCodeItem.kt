package com.privivio.familyroom.ui.fees.qrcode

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.privivio.familyroom.beta.R
import unnamed.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import unnamed.qv3
import unnamed.xw3

data class QRCodeItem(val bitmap: Bitmap?) : AbstractItem<QRCodeItem.ViewHolder>() {
    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun getLayoutRes() = R.layout.item_cashless_payment_qrcode

    override fun getType(): Int {
        return QR_CODE_ITEM_TYPE
    }

    class ViewHolder(v: View) : FastAdapter.ViewHolder<QRCodeItem>(v) {
        override fun unbindView(item: QRCodeItem) {
        }

        override fun bindView(item: QRCodeItem, payloads: List<Any>) {
            val viewImageViewQRCode = itemView.findViewById<ImageView>(R.id.imageViewQRCode)
            val bitmap = item.bitmap
            viewImageViewQRCode.context.run {
                (qv3.c(this)
                        .d()
                        .K(bitmap) as xw3)
                        .U()
                        .J(viewImageViewQRCode)
            }
        }
    }
}
