package com.privivio.familyroom.ui.fees.receipts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber
import unnamed.AndroidSchedulers
import unnamed.ApolloClient
import unnamed.CompositeDisposable
import unnamed.FamilyMemberQuery
import unnamed.FeeAccountsQuery
import unnamed.Input
import unnamed.ObserveScheduler
import unnamed.Rx2Apollo
import unnamed.subscribeBy

class ReceiptsViewModel(private val apolloClient: ApolloClient) : ViewModel() {

  internal val feeAccountsLiveData = MutableLiveData<List<FeeAccountsQuery.FeeAccount>>()

  internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null

  private val compositeDisposable = CompositeDisposable()

  fun load() {
    val query = FeeAccountsQuery(Input.absent(), Input.absent())

    compositeDisposable.b(Rx2Apollo.from(apolloClient.query(query))
        .r(ObserveScheduler.b)
        .n(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = { throwable ->
              Timber.e(throwable, "FeeAccountsQuery onError()")
            },
            onComplete = {
              Timber.d("FeeAccountsQuery onComplete() called")
            },
            onNext = { response ->
              Timber.d("FeeAccountsQuery onNext() called with: response = [$response]")

              response.b?.let {
                feeAccountsLiveData.j(it.feeAccounts)
              }
            }
        ))
  }

  public override fun onCleared() {
    Timber.d("onCleared() called")

    compositeDisposable.d()

    super.onCleared()
  }
}
