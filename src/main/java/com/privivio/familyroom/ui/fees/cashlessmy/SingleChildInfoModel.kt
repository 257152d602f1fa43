/*
 * Parcelable record of one fee account, its invoice ids and its unpaid amount as text.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SingleChildInfoModel(
        val feeAccountId: Int,
        val invoiceIdList: List<Int>,
        val unpaidAmount: String
) : Parcelable
