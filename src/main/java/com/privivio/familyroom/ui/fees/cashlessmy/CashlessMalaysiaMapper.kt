package com.privivio.familyroom.ui.fees.cashlessmy

import unnamed.FmInvoiceInput

object CashlessMalaysiaMapper {

    /** The selected invoices grouped by fee account, as the multi-child payment request takes them. */
    fun mapToRequest(selected: List<InvoiceUiModel>): List<FmInvoiceInput> =
        selected.groupBy { it.feeAccountId }
            .map { (feeAccountId, invoices) -> FmInvoiceInput(feeAccountId, invoices.map { it.id }) }
}
