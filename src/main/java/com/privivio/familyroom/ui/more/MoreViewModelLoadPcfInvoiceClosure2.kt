package com.privivio.familyroom.ui.more

import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.ce6
import unnamed.m60
import unnamed.p76
import unnamed.yl
import unnamed.zd6

class MoreViewModelLoadPcfInvoiceClosure2(
    private val studentId: List<String>,
    private val model: MoreViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val query =
                InvoiceGroupByChildIdsQuery(m60.b(studentId))

            val queryCall = model.pcfAPI.b(query)

            val pcfInvoiceObservable = yl
                .l(queryCall)
                .r(ce6.b)
                .n(p76.a())

            val subscription = zd6.a(
                pcfInvoiceObservable,
                PcfInvoiceErrorHandler,
                PcfInvoiceCompleteHandler,
                PcfInvoiceSuccessHandler(model, studentId),
            )

            model.compositeDisposable.b(subscription)
        } catch (e: ApolloHttpException) {
            Timber.d.a("loadPcfInvoice onError()")
        } catch (e: Exception) {
            Timber.d.a("loadPcfInvoice onError()")
        }
    }
}
