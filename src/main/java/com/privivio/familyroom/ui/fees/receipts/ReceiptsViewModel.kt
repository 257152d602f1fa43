/*
 * Fetches fee accounts with an Apollo GraphQL query and publishes them through LiveData. load()
 * runs the query on the IO scheduler, handles results on the main thread, and sets the account
 * list, or null on error. onCleared() disposes pending subscriptions when the ViewModel is
 * destroyed.
 */
package com.privivio.familyroom.ui.fees.receipts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import com.apollographql.apollo.ApolloClient
import io.reactivex.disposables.CompositeDisposable
import unnamed.FamilyMemberQuery
import unnamed.FeeAccountsQuery
import com.apollographql.apollo.api.Input
import io.reactivex.schedulers.Schedulers
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.rxkotlin.subscribeBy

class ReceiptsViewModel(private val apolloClient: ApolloClient) : ViewModel() {

  internal val feeAccountsLiveData = MutableLiveData<List<FeeAccountsQuery.FeeAccount>>()

  internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null

  private val compositeDisposable = CompositeDisposable()

  fun load() {
    // Both query variables are omitted, so the request carries no argument values.
    val query = FeeAccountsQuery(Input.absent(), Input.absent())

    compositeDisposable.add(Rx2Apollo.from(apolloClient.query(query))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = { throwable ->
              Timber.e(throwable, "FeeAccountsQuery onError()")
              feeAccountsLiveData.setValue(null)
            },
            onComplete = {
              Timber.d("FeeAccountsQuery onComplete() called")
            },
            onNext = { response ->
              Timber.d("FeeAccountsQuery onNext() called with: response = [$response]")

              response.data?.let {
                // A response without data leaves the previous value unchanged.
                feeAccountsLiveData.setValue(it.feeAccounts)
              }
            }
        ))
  }

  public override fun onCleared() {
    Timber.d("onCleared() called")

    // Disposing here stops any late callback from setting LiveData after the ViewModel is cleared.
    compositeDisposable.clear()

    super.onCleared()
  }
}
