/*
 * Parcelable bundle of several children's fee accounts: an optional main entry, the others, and
 * totals.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultiChildInfoModel(
        val mainChildInfoModel: SingleChildInfoModel?,
        val singleChildInfoModelList: List<SingleChildInfoModel>,
        val totalUnpaidAmount: String,
        val totalInvoiceCount: Int
) : Parcelable
