package com.privivio.familyroom.ui.support.feedback

import android.os.Build
import java.util.Locale
import timber.log.Timber
import unnamed.CreateFeedbackMutation
import unnamed.DisposableContainer
import unnamed.Input
import unnamed.MutableLiveData
import unnamed.ObserveScheduler
import unnamed.ObservableAdapter
import unnamed.ResourceStatus
import unnamed.Resource
import unnamed.ApolloClient
import unnamed.FeedbackItem
import unnamed.ViewModel
import unnamed.addTo
import unnamed.subscribeBy

class FeedbackViewModel(private val apolloClient: ApolloClient) : ViewModel() {

    internal val createFeedbackLiveData: MutableLiveData<Resource<CreateFeedbackMutation.Data>> = MutableLiveData()

    private val compositeDisposable = DisposableContainer()

    fun createFeedback(rate: Int, note: String, feedbackItems: List<FeedbackItem>, phoneVersion: String, appVersion: String) {
        Timber.d("createFeedback() called with: rate = $rate, note = $note, feedbackItems = $feedbackItems")

        createFeedbackLiveData.value = Resource(ResourceStatus.LOADING, null, null)

        val displayName = Locale.getDefault().displayName
        ObservableAdapter.from(apolloClient.mutate(CreateFeedbackMutation(
                feedbackItems,
                overallRating = rate,
                note = Input.fromNullable(note),
                sdkVersion = Input.fromNullable("Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"),
                phoneVersion = Input.fromNullable(phoneVersion),
                appVersion = Input.fromNullable(appVersion),
                languageCode = Input.fromNullable(displayName),
                countryCode = Input.fromNullable(displayName))
        ))
                .observeOn(ObserveScheduler.mainThread)
                .subscribeBy(
                        onNext = {
                            Timber.d("createFeedback() called with: response = $it")

                            if (it.hasErrors()) {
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
