/*
 * On each invoice query response that has data, clears the FEES new-notification flag, then has
 * the model load misc receipts for the same student ids and the returned invoice groups.
 */
package com.privivio.familyroom.ui.more

import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.AppNotificationType
import com.apollographql.apollo.api.Response

class PcfInvoiceSuccessHandler(
    private val model: MoreViewModel,
    private val studentId : List<String>
) : (Response<InvoiceGroupByChildIdsQuery.Data>) -> Unit {
    override operator fun invoke(response: Response<InvoiceGroupByChildIdsQuery.Data>) {
        // Null data skips both steps.
        response.data?.let {
            model.appPreferences.clearNewNotification(AppNotificationType.FEES)

            model.loadMiscReceipt(studentId, it.invoiceGroupByChildIds)
        }
    }
}
