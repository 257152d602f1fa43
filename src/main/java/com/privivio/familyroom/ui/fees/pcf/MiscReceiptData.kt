/*
 * Fee model wrapping an optional list of misc receipts, which is null by default.
 */
package com.privivio.familyroom.ui.fees.pcf

import unnamed.MiscReceiptQuery

data class MiscReceiptData(
    val miscReceiptList: List<MiscReceiptQuery.MiscReceipt>? = null
) : FeeModel
