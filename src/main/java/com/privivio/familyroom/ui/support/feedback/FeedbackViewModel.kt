/*
 * Sends one feedback submission as a GraphQL mutation through the Apollo client and reports its
 * progress through a LiveData of Resource values. Each call to createFeedback publishes LOADING
 * first. The Rx stream then delivers responses on the main thread, mapping GraphQL errors and
 * transport failures to ERROR and error-free responses to SUCCESS. Subscriptions are gathered in
 * one CompositeDisposable held by the view model.
 */
package com.privivio.familyroom.ui.support.feedback

import android.os.Build
import java.util.Locale
import timber.log.Timber
import unnamed.CreateFeedbackMutation
import io.reactivex.disposables.CompositeDisposable
import com.apollographql.apollo.api.Input
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.ResourceStatus
import unnamed.Resource
import com.apollographql.apollo.ApolloClient
import unnamed.FeedbackItem
import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class FeedbackViewModel(private val apolloClient: ApolloClient) : ViewModel() {

    internal val createFeedbackLiveData: MutableLiveData<Resource<CreateFeedbackMutation.Data>> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun createFeedback(rate: Int, note: String, feedbackItems: List<FeedbackItem>, phoneVersion: String, appVersion: String) {
        Timber.d("createFeedback() called with: rate = $rate, note = $note, feedbackItems = $feedbackItems")

        // Assigning value directly rather than posting it means createFeedback must be called on
        // the main thread.
        createFeedbackLiveData.value = Resource(ResourceStatus.LOADING, null, null)

        // Read once, so both locale inputs below receive the same string.
        val displayName = Locale.getDefault().displayName
        // Arguments are positional: the items, the rate, then optional inputs for the note, an OS
        // description such as "Android SDK: 33 (13)", the phone version, the app version and the
        // locale name twice.
        Rx2Apollo.from(apolloClient.mutate(CreateFeedbackMutation(
                feedbackItems,
                rate,
                Input.fromNullable(note),
                Input.fromNullable("Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"),
                Input.fromNullable(phoneVersion),
                Input.fromNullable(appVersion),
                Input.fromNullable(displayName),
                Input.fromNullable(displayName))
        ))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            Timber.d("createFeedback() called with: response = $it")

                            if (it.hasErrors()) {
                                // A response carrying GraphQL errors counts as a failure even if
                                // data is present. The messages are joined with ", ", so two
                                // errors give "a, b", and a null error list leaves the message
                                // null.
                                createFeedbackLiveData.value = Resource(ResourceStatus.ERROR, null, it.errors?.joinToString { it.message })
                            } else {
                                createFeedbackLiveData.value = Resource(ResourceStatus.SUCCESS, it.data, null)
                            }
                        },
                        onError = {
                            Timber.e(it, "createFeedback() onError()")
                            createFeedbackLiveData.value = Resource(ResourceStatus.ERROR, null, it.localizedMessage)
                        },
                        onComplete = {
                            Timber.d("createFeedback onComplete() called")
                        }
                )
                .addTo(compositeDisposable)
    }
}
