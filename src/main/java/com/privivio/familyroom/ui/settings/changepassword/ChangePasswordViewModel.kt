/*
 * Sends the change-password GraphQL mutation and publishes its progress as a Resource. It sets
 * LOADING at once, then SUCCESS or ERROR when the response or a failure arrives. The request runs
 * on the IO scheduler and results are delivered on the main thread, which lets the LiveData be set
 * through value. Subscriptions are collected in one container that is cleared when the view model
 * is destroyed.
 */
package com.privivio.familyroom.ui.settings.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.data.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.ChangePasswordMutation
import unnamed.Resource
import unnamed.ResourceStatus

class ChangePasswordViewModel(
    private val appPreferences: AppPreferences,
    private val apolloClient: ApolloClient
) : ViewModel() {
    /**
     * Internal so the activity in the same module can observe it. A null data field in an ERROR
     * resource means no result was parsed.
     */
    internal val changePasswordLiveData = MutableLiveData<Resource<Boolean>>()

    private val compositeDisposable = CompositeDisposable()

    fun changePassword(oldPassword: String, newPassword: String) {
        // LOADING is set synchronously before subscribing, so the activity disables the button
        // before the request leaves. This assignment requires the caller to be on the main thread.
        changePasswordLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        Rx2Apollo.from(apolloClient.mutate(ChangePasswordMutation(oldPassword, newPassword)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { response ->
                    Timber.d("changePassword() onNext() called with: response = [$response]")
                    changePasswordLiveData.value = when {
                        // GraphQL errors take precedence over any data. Their messages are joined
                        // with the default ", " separator; for example, errors "A" and "B" give
                        // "A, B".
                        response.hasErrors() -> Resource(
                            ResourceStatus.ERROR, null,
                            response.errors?.joinToString { it.message }
                        )
                        // Only an explicit true counts as success. A false or null result becomes
                        // ERROR with no message, and the activity shows its generic text for that.
                        response.data?.changePassword == true -> Resource(ResourceStatus.SUCCESS, true, null)
                        else -> Resource(ResourceStatus.ERROR, false, null)
                    }
                },
                onError = {
                    Timber.e(it, "changePassword() onError()")
                    changePasswordLiveData.value = Resource(ResourceStatus.ERROR, null, it.localizedMessage)
                }
            ).addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposing pending requests means no callback writes to the LiveData after the view model
        // is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
