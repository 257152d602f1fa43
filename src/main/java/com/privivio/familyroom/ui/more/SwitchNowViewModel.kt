/*
 * Sends GraphQL mutations through the Apollo client and reports each outcome as a Resource on
 * LiveData for the UI. switchBack runs a coroutine in viewModelScope and, on success, writes the
 * returned family member back to AppPreferences as JSON. shareFeedback uses an RxJava chain whose
 * subscription is kept in compositeDisposable until onCleared disposes it.
 */
package com.privivio.familyroom.ui.more

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.privivio.familyroom.data.preferences.AppPreferences
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import com.apollographql.apollo.ApolloClient
import io.reactivex.disposables.CompositeDisposable
import unnamed.CreateFeedbackMutation
import unnamed.Feature
import com.apollographql.apollo.api.Input
import unnamed.Resource
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.schedulers.Schedulers
import unnamed.SingleLiveEvent
import unnamed.UpdateFamilyMemberQuery
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.apollographql.apollo.coroutines.toDeferred

class SwitchNowViewModel(
    private val appPreferences : AppPreferences,
    private val apolloClient : ApolloClient,
    private val gson : Gson
) : ViewModel() {

    /**
     * Holds the updated family member as JSON on success, or an error message, and
     * SwitchNowActivity observes it.
     */
    internal val updateFamilyMemberSingleLiveData: SingleLiveEvent<Resource<String>> by lazy {
        SingleLiveEvent()
    }

    internal val createFeedbackLiveData = MutableLiveData<Resource<CreateFeedbackMutation.Data>>()

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun shareFeedback(
        note: String,
        phoneVersion: String,
        appVersion: String
    ) {
        // This is set synchronously with setValue, so shareFeedback must be called on the main
        // thread.
        createFeedbackLiveData.value = Resource.loading()

        // The locale's display name is sent for both language arguments.
        val currentLanguage = Locale.getDefault().displayName
        val sdkVersion =
            "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"

        val query = CreateFeedbackMutation(
            listOf(Feature.LANDING_PAGE),
            0,
            Input.fromNullable(note),
            Input.fromNullable(sdkVersion),
            Input.fromNullable(phoneVersion),
            Input.fromNullable(appVersion),
            Input.fromNullable(currentLanguage),
            Input.fromNullable(currentLanguage)
        )

        // The request runs on the IO scheduler, but results are delivered on the main thread so
        // the callbacks can use setValue.
        Rx2Apollo.from(apolloClient.mutate(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable, "createFeedback() onError()")
                    createFeedbackLiveData.value =
                        Resource.error(throwable.localizedMessage)
                },
                onComplete = { Timber.d("createFeedback onComplete() called") },
                onNext = { response: Response<CreateFeedbackMutation.Data> ->
                    Timber.d("createFeedback() called with: response = $response")

                    val resource = if (response.hasErrors()) {
                        // The messages of all errors are joined with ", ", and any data in the
                        // response is dropped.
                        Resource.error(response.errors?.joinToString { it.message })
                    } else {
                        // Success is reported even when data is null.
                        Resource.success(response.data)
                    }
                    createFeedbackLiveData.value = resource
                }
            )
            .addTo(compositeDisposable)
    }

    fun switchBack() {
        // Any exception thrown in the coroutine, including one from await, is posted as an error
        // resource instead of propagating.
        val handler = CoroutineExceptionHandler { _, exception ->
            updateFamilyMemberSingleLiveData.postValue(Resource.error(message = exception.localizedMessage))
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            updateFamilyMemberSingleLiveData.postValue(Resource.loading())

            // Sends the inverse of the stored enableLandingPage, so a stored true requests false.
            // If no family member or flag is stored, the input value is null.
            val query = UpdateFamilyMemberQuery(Input.fromNullable(appPreferences.familyMember?.enableLandingPage?.not()))

            val response = apolloClient.mutate(query).toDeferred().await()
            if(!response.hasErrors() && response.data != null) {
                val familyMember = gson.toJson(response.data?.updateFamilyMember)
                // The record is stored before success is posted, so observers reacting to success
                // find the updated record in preferences.
                appPreferences.updateFamilyMember(familyMember)
                updateFamilyMemberSingleLiveData.postValue(Resource.success(familyMember))
            } else {
                // Errors are joined by their own toString here, not by message as in
                // shareFeedback. Null data with no errors gives a null message.
                updateFamilyMemberSingleLiveData.postValue(Resource.error(message = response.errors?.joinToString()))
            }
        }
    }
}
