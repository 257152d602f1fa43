package com.privivio.familyroom.ui.more

import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.NotificationType
import com.apollographql.apollo.api.Response

class PcfInvoiceSuccessHandler(
    private val model: MoreViewModel,
    private val studentId : List<String>
) : (Response<InvoiceGroupByChildIdsQuery.Data2>) -> Unit {
    override operator fun invoke(response: Response<InvoiceGroupByChildIdsQuery.Data2>) {
        response.data?.let {
            model.appPreferences.clearNewNotification(NotificationType.FEES)

            model.loadMiscReceipt(studentId, it.invoiceGroupByChildIds)
        }
    }
}
