/*
 * Success callback for the misc receipt query. It clears the fees notification flag, groups the
 * returned receipts by child id, and pairs each PCF invoice group with receipt items from the same
 * child and school. It posts the combined list as a SUCCESS resource. A response without data
 * posts nothing.
 */
package com.privivio.familyroom.ui.more

import com.apollographql.apollo.api.Response
import com.privivio.familyroom.ui.fees.pcf.PcfInvoice
import timber.log.Timber
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MiscReceiptQuery
import unnamed.AppNotificationType
import unnamed.Resource
import unnamed.ResourceStatus

internal class MoreViewModelLoadMiscReceiptClosure2x3(
    private val model: MoreViewModel,
    private val pcfInvoiceList: List<InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId>?
) : (Response<MiscReceiptQuery.Data>) -> Unit {
    override fun invoke(response: Response<MiscReceiptQuery.Data>) {
        response.data?.let { data ->
            model.appPreferences.clearNewNotification(AppNotificationType.FEES)
            val pcfInvoiceAndReceiptListCombine = mutableListOf<PcfInvoice>()
            // If receipts are null, groupByChild is null and every entry below ends up with null
            // receiptItems.
            val groupByChild = data.receipts()?.groupBy { it.childId() }


            Timber.d("observeSelectedStudentList next next $data")
            // map is used only for its side effect, so the output keeps the order of
            // pcfInvoiceList with one entry per invoice group; a null list posts an empty SUCCESS
            // list.
            pcfInvoiceList?.map { pcfInvoice ->
                val receiptByChild = groupByChild?.get(pcfInvoice.childId())
                val receiptBySchool = receiptByChild?.filter { it.schoolId() == pcfInvoice.schoolId() }

                // Both branches differ only in receiptItems. An empty school match gives null, and
                // a child with no receipts makes receiptBySchool null, which also yields null
                // through the else branch. Only the first matching receipt's items are used, and
                // further matches are ignored.
                val ls = if (receiptBySchool != null && receiptBySchool.isEmpty()) {
                    PcfInvoice(
                        isEstimate = pcfInvoice.outstanding(),
                        totalAmount = pcfInvoice.outstandingAmount(),
                        invoiceId = pcfInvoice.childId(),
                        schoolId = pcfInvoice.schoolId(),
                        items = pcfInvoice.invoices()!!,
                        receiptItems = null
                    )
                } else {
                    PcfInvoice(
                        isEstimate = pcfInvoice.outstanding(),
                        totalAmount = pcfInvoice.outstandingAmount(),
                        invoiceId = pcfInvoice.childId(),
                        schoolId = pcfInvoice.schoolId(),
                        items = pcfInvoice.invoices()!!,
                        receiptItems = receiptBySchool?.firstOrNull()?.items()
                    )
                }

                pcfInvoiceAndReceiptListCombine.add(ls)
            }

            model.allPcfInvoiceAndReceiptLiveData.value =
                Resource(ResourceStatus.SUCCESS, pcfInvoiceAndReceiptListCombine, null)
        }
    }
}
