package com.privivio.familyroom.ui.more

import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MiscReceiptQuery
import unnamed.ce6
import unnamed.m60
import unnamed.p76
import unnamed.yl
import unnamed.zd6

class MoreViewModelLoadMiscReceiptClosure2(
    private val studentIds: List<String>,
    private val model: MoreViewModel,
    private val pcfInvoiceList: List<InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val query =
                MiscReceiptQuery(m60.b(studentIds))

            val queryCall = model.pcfAPI.b(query)

            val miscReceiptObservable = yl
                .l(queryCall)
                .r(ce6.b)
                .n(p76.a())

            val subscription = zd6.a(
                miscReceiptObservable,
                MoreViewModelLoadMiscReceiptClosure2x1(model),
                MoreViewModelLoadMiscReceiptClosure2x2,
                MoreViewModelLoadMiscReceiptClosure2x3(model, pcfInvoiceList),
            )

            model.compositeDisposable.b(subscription)
        } catch (e: ApolloHttpException) {
            Timber.d.a("loadMiscReceipt onError()")
        } catch (e: Exception) {
            Timber.d.a("loadMiscReceipt onError()")
        }
    }
}
