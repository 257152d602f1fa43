/*
 * Sends an InvoiceGroupByChildIdsQuery for the given student ids through model.pcfAPI, running it
 * on the IO scheduler with results on the Android main thread. The Pcf handlers log errors and
 * completion, and PcfInvoiceSuccessHandler receives each response; the subscription joins
 * model.compositeDisposable, so clearing it cancels the request.
 */
package com.privivio.familyroom.ui.more

import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.InvoiceGroupByChildIdsQuery
import io.reactivex.schedulers.Schedulers
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.rxkotlin.subscribeBy

class MoreViewModelLoadPcfInvoiceClosure2(
    private val studentId: List<String>,
    private val model: MoreViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val query =
                InvoiceGroupByChildIdsQuery(Input.fromNullable(studentId))

            val queryCall = model.pcfAPI.query(query)

            val pcfInvoiceObservable = Rx2Apollo
                .from(queryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Positional order is onError, onComplete, onNext, matching RxKotlin's subscribeBy
            // parameters.
            val subscription = pcfInvoiceObservable.subscribeBy(
                PcfInvoiceErrorHandler,
                PcfInvoiceCompleteHandler,
                PcfInvoiceSuccessHandler(model, studentId),
            )

            model.compositeDisposable.add(subscription)
        } catch (e: ApolloHttpException) {
            Timber.d("loadPcfInvoice onError()")
        } catch (e: Exception) {
            Timber.d("loadPcfInvoice onError()")
        }
    }
}
