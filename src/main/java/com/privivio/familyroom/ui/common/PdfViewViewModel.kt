/*
 * ViewModel that sends a mark-viewed mutation for a bulletin through Apollo's Rx2 bridge. The
 * request runs on the IO scheduler, and results come back on the main thread, where they are only
 * logged. Each subscription goes into one shared CompositeDisposable, which onCleared disposes.
 */
package com.privivio.familyroom.ui.common

import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.MarkMessageViewedMutation

class PdfViewViewModel(private val apolloClient: ApolloClient) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * bulletinId must be a decimal integer string: "42" sends 42, while "abc" throws
     * NumberFormatException before any request is made. Each call adds a new subscription, so
     * repeated calls send the mutation again.
     */
    fun markBulletinViewed(bulletinId: String) {
        compositeDisposable.add(
            Rx2Apollo
                .from(apolloClient.mutate(MarkMessageViewedMutation(bulletinId.toInt())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it, "MarkMessageViewedMutation onError()")
                    },
                    onComplete = {
                        Timber.d("MarkMessageViewedMutation onComplete() called")
                    },
                    onNext = {
                        Timber.d("MarkMessageViewedMutation onNext() called with: response = [$it]")
                    }
                )
        )
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        // Disposal cancels in-flight subscriptions. A disposed CompositeDisposable also disposes
        // at once anything added later, so calls after clearing have no lasting subscription.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
