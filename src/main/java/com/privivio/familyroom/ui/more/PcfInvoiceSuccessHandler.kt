package com.privivio.familyroom.ui.more

import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.NotificationType
import unnamed.s60

class PcfInvoiceSuccessHandler(
    private val model: MoreViewModel,
    private val studentId : List<String>
) : (s60<InvoiceGroupByChildIdsQuery.Data2>) -> Unit {
    override operator fun invoke(response: s60<InvoiceGroupByChildIdsQuery.Data2>) {
        response.b?.let {
            model.appPreferences.clearNewNotification(NotificationType.FEES)

            model.loadMiscReceipt(studentId, it.invoiceGroupByChildIds)
        }
    }
}
