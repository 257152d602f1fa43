/*
 * Sends a MiscReceiptQuery for the given student ids through model.pcfAPI, running the request on
 * the IO scheduler and delivering results on the Android main thread. The subscription is added to
 * the model's compositeDisposable, so clearing that container cancels it.
 */
package com.privivio.familyroom.ui.more

import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MiscReceiptQuery
import io.reactivex.schedulers.Schedulers
import com.apollographql.apollo.api.Input
import io.reactivex.android.schedulers.AndroidSchedulers
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.rxkotlin.subscribeBy

class MoreViewModelLoadMiscReceiptClosure2(
    private val studentIds: List<String>,
    private val model: MoreViewModel,
    private val pcfInvoiceList: List<InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val query =
                MiscReceiptQuery(Input.fromNullable(studentIds))

            val queryCall = model.pcfAPI.query(query)

            val miscReceiptObservable = Rx2Apollo
                .from(queryCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // RxKotlin reads these positionally as onError, onComplete, then onNext, and only the
            // last one also receives pcfInvoiceList.
            val subscription = miscReceiptObservable.subscribeBy(
                MoreViewModelLoadMiscReceiptClosure2x1(model),
                MoreViewModelLoadMiscReceiptClosure2x2,
                MoreViewModelLoadMiscReceiptClosure2x3(model, pcfInvoiceList),
            )

            model.compositeDisposable.add(subscription)
        } catch (e: ApolloHttpException) {
            Timber.d("loadMiscReceipt onError()")
        } catch (e: Exception) {
            Timber.d("loadMiscReceipt onError()")
        }
    }
}
