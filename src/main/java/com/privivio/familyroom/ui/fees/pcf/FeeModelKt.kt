/*
 * Maps a receipt type to its label string resource. PAYMENT and REFUND each get their own label,
 * and any other value falls back to the "all" label.
 */
@file:JvmName("FeeModelKt")

package com.privivio.familyroom.ui.fees.pcf

import com.privivio.familyroom.beta.R
import unnamed.ReceiptType

fun ReceiptType.toType() =
    when (this) {
        ReceiptType.PAYMENT -> R.string.pcfee_receipts_type_payment
        ReceiptType.REFUND -> R.string.pcfee_receipts_type_refund
        else -> R.string.pcfee_receipts_type_all
    }
