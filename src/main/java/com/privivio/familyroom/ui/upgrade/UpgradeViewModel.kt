/*
 * Places an upgrade order as a GraphQL mutation and reports its progress through
 * placeOrderLiveData. A call to placeOrder first posts LOADING, then runs the mutation on an IO
 * thread. It switches back to the main thread to post SUCCESS with the data, or ERROR with a
 * message. Each subscription joins a CompositeDisposable that is cleared with the view model.
 */
package com.privivio.familyroom.ui.upgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.beta.BuildConfig
import com.privivio.familyroom.data.preferences.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber
import unnamed.ChildIdInput
import unnamed.PlaceOrderMutation
import unnamed.Resource
import unnamed.ResourceStatus

class UpgradeViewModel(
    private val apolloClient: ApolloClient,
    private val appPreferences: AppPreferences
) : ViewModel() {
    /**
     * Holds only the latest state of the most recent order; a second placeOrder call overwrites
     * the first one's result.
     */
    internal val placeOrderLiveData = MutableLiveData<Resource<PlaceOrderMutation.Data>>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing disposes any pending mutation, so no callback writes to the LiveData once the view
     * model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun placeOrder(userId: List<String?>?, planId: Int, totalAmount: Double) {
        Timber.d("placeOrder() called with: userId = $userId, planId = $planId, totalAmount = $totalAmount")
        // Set synchronously, so this method must run on the main thread; observers can show
        // progress before the request starts.
        placeOrderLiveData.value = Resource(ResourceStatus.LOADING, null, null)

        // Both userId and each of its entries must be non-null, or the non-null assertions throw
        // before any request is made.
        val mutation = PlaceOrderMutation(
            userId!!.map { childId ->
                ChildIdInput(childId!!)
            },
            planId,
            totalAmount
        )

        // Adds the user's access token to every request made with this builder
        val okHttpClientBuilder = OkHttpClient.Builder().addInterceptor {
            it.request().let { request ->
                request.newBuilder().method(request.method, request.body).apply {
                    header(
                        "Authorization",
                        "Bearer ${appPreferences.loadUserCredentials().accessToken}"
                    )
                }.let { requestBuilder ->
                    it.proceed(requestBuilder.build())
                }
            }
        }

        // Body logging is added only in debug builds, and the bearer header is redacted from that
        // log.
        if (BuildConfig.BUILD_TYPE == "debug") {
            okHttpClientBuilder.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
                redactHeader("Authorization")
            })
        }

        // Work runs on the IO scheduler, and results are observed on the main thread so the
        // LiveData value setter is legal.
        Rx2Apollo.from(apolloClient.mutate(mutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    Timber.d("placeOrder() called with: response = $it")
                    placeOrderLiveData.value = if (it.hasErrors()) {
                        // GraphQL errors arrive through onNext rather than onError; their messages
                        // are joined with ", ", for example "A" and "B" become "A, B".
                        Resource(
                            ResourceStatus.ERROR,
                            null,
                            it.errors?.joinToString { error ->
                                error.message
                            }
                        )
                    } else {
                        Resource(ResourceStatus.SUCCESS, it.data, null)
                    }
                },
                onError = {
                    Timber.e(it, "placeOrder() onError()")
                    placeOrderLiveData.value = Resource(ResourceStatus.ERROR, null, it.localizedMessage)
                },
                onComplete = {
                    Timber.d("placeOrder onComplete() called")
                }
            ).addTo(compositeDisposable)
    }
}
