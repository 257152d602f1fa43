/*
 * Per-child fee model holding the outstanding balance as both text and a number, along with child
 * and school ids, invoices and misc receipts. Every field is optional and null by default.
 */
package com.privivio.familyroom.ui.fees.pcf

import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MiscReceiptQuery

data class PcfInvoice(
    val outstanding: String? = null,
    val outstandingAmount: Double? = null,
    val childId: String? = null,
    val schoolId: Int? = null,
    val invoices: List<InvoiceGroupByChildIdsQuery.Invoice>? = null,
    val receipt: List<MiscReceiptQuery.MiscReceipt>? = null
) : FeeModel
