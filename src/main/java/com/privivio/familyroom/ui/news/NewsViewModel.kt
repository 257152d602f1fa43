/*
 * Loads a paged user timeline over GraphQL and, for each page, the users referenced by its item
 * uuids and event-snapshot child ids, appending both into lists that the view reads. A LiveData of
 * Resource<Boolean> reports loading, success or error. userTimeline runs in viewModelScope and
 * resets the page and lists on a fresh load. It may also start the special-events banner fetch
 * with async, which saves the banner to preferences when a message's validity window covers today.
 * It requests pages in a loop until enough items arrive, one round completes in perPage mode, or
 * the page cap is hit, then awaits the banner fetch before posting the final status.
 */
package com.privivio.familyroom.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.privivio.familyroom.common.apollo.DateWrapper
import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.data.preferences.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FourUsersQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SpecialEventsBannerQuery
import unnamed.UserTimelineQuery
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.api.Input
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import com.google.gson.reflect.TypeToken
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.Dispatchers

/**
 * sixAPI serves the timeline and four-users queries, while apolloClient serves only the banner
 * query.
 */
class NewsViewModel(
    private val appPreferences: AppPreferences,
    private val sixAPI: ApolloClient,
    private val apolloClient: ApolloClient,
    private val gson: Gson
) : ViewModel() {
    companion object {
        /**
         * Caps page only when perPage is false; page counts pages loaded across loadMore calls, so
         * once it reaches 14 a non-perPage call makes no request and posts SUCCESS.
         */
        const val MAXIMUM_API_CALLS = 14
        const val DEFAULT_PAGE = 0
        const val TRY_AGAIN = "try again"
        /**
         * For example, pages returning 2, 0 and 3 items stop the loop after the third request,
         * with 5 accumulated.
         */
        private const val MINIMUM_SHOWN_ITEMS = 5
        private const val LIMIT = 20
    }

    /**
     * Counts pages loaded so far; requests ask for page + 1, so the API pages start at 1.
     */
    internal var page = DEFAULT_PAGE
    internal val userTimelineList = mutableListOf<UserTimelineQuery.Item>()
    internal val fourUsersList = mutableListOf<FourUsersQuery.Item>()

    private val userTimelineMutableLiveData by lazy {
        MutableLiveData<Resource<Boolean>>()
    }

    val userTimelineLiveData: LiveData<Resource<Boolean>>
        get() = userTimelineMutableLiveData

    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns false when either bound is null or fails to parse; the until day counts in full
     * because it is compared against today's midnight.
     */
    fun isBannerAndPopUpValidForShow(from: String?, until: String?): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = Date()
        if (from != null && until != null) {
            try {
                val fromDate = simpleDateFormat.parse(from)
                val untilDate = simpleDateFormat.parse(until)
                // Formatting and re-parsing drops the time of day, giving today's local midnight.
                val today = simpleDateFormat.parse(simpleDateFormat.format(currentDate))
                // from is compared with the current moment, so a banner is shown from midnight of
                // its from day onward.
                return (currentDate.compareTo(fromDate) >= 0) && (today.compareTo(untilDate) <= 0)
            } catch (e: Exception) {
                Timber.d("error ${e.localizedMessage}")
                return false
            }
        }
        return false
    }

    /**
     * Any failure, including a message that does not parse as SpecialBannerData, is logged and
     * swallowed, so callers never see an exception.
     */
    suspend fun getUsersBanner() {
        try {
            val response = apolloClient.query(SpecialEventsBannerQuery()).await()
            response.data?.let { data ->
                data.specialEventsBanner?.items?.let { messages ->
                    for (message in messages) {
                        val specialBannerData = gson.fromJson(
                            message,
                            SpecialBannerData::class.java
                        )

                        if (isBannerAndPopUpValidForShow(
                                specialBannerData.valid.from,
                                specialBannerData.valid.until
                            )
                        ) {
                            // Saves the whole specialEventsBanner, not only the valid message, and
                            // saves it again for each further valid message.
                            appPreferences.setSpecialBanner(data.specialEventsBanner)

                        }
                    }

                }
            }
        } catch (e: Exception) {
                Timber.d("Banner onError()")
        }
    }

    override fun onCleared() {
        Timber.d("onCleared() called")

        compositeDisposable.clear()

        super.onCleared()
    }

    /**
     * loadMore appends the next page to the current lists; perPage runs exactly one request round
     * regardless of the page cap.
     */
    fun userTimeline(loadMore: Boolean = false, perPage: Boolean = false) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            try {
                val loading = userTimelineMutableLiveData.getValue()?.isLoading() ?: false

                // Skips a load-more while one is still loading, so the same page is not appended
                // twice.
                if (loadMore && loading) {
                    return@launch
                }

                if (!loadMore) {
                    page = DEFAULT_PAGE
                    userTimelineList.clear()
                    fourUsersList.clear()
                }

                userTimelineMutableLiveData.setValue(Resource(ResourceStatus.LOADING, loadMore, null))

                val banners = async {
                    // The banner is fetched only on a fresh load and only when isGlobal is true.
                    if (loadMore || !appPreferences.isGlobal()) {
                        return@async
                    }

                    getUsersBanner()
                }

                var errorMessage: String? = null
                var tempDataCount = 0

                // Keeps loading pages until enough items are shown or the call limit is reached
                while (perPage || page < MAXIMUM_API_CALLS) {
                    val response = sixAPI.query(
                        UserTimelineQuery(
                            Input.fromNullable(DateWrapper(Date())),
                            Input.fromNullable(LIMIT),
                            Input.fromNullable(page + 1),
                            appPreferences.getFamilyMember()?.id ?: ""
                        )
                    ).await()

                    if (response.hasErrors()) {
                        errorMessage = response.errors?.joinToString()
                        break
                    }

                    val uuidList = if (response.data?.items == null) {
                        null
                    } else {
                        response.data?.items?.mapNotNull { it.uuid }?.toList()
                    }

                    val messageList = if (response.data?.items == null) {
                        null
                    } else {
                        response.data?.items?.mapNotNull {
                            try {
                                // Snapshots that fail to parse are dropped rather than failing the
                                // page.
                                gson.fromJson<EventSnapshot>(it.eventSnapshot, object : TypeToken<EventSnapshot>() {}.type)
                            } catch (e: Throwable) {
                                null
                            }
                        }?.map { it.childId }?.toList()
                    }

                    // Null when the page has no items, which sends a null uuid list to
                    // FourUsersQuery.
                    val unionUuidList = uuidList?.plus(messageList ?: emptyList())

                    val responseFourUsers = sixAPI.query(FourUsersQuery(Input.fromNullable(unionUuidList?.distinct()))).await()

                    if (responseFourUsers.hasErrors()) {
                        errorMessage = responseFourUsers.errors?.joinToString()
                        break
                    } else {
                        // page and both lists change only after both queries succeed, so a failed
                        // round can be retried for the same page.
                        page += 1

                        response.data?.items?.toMutableList()?.let { it1 -> userTimelineList.addAll(it1) }

                        responseFourUsers.data?.items?.toMutableList()?.let { it1 -> fourUsersList.addAll(it1) }

                        if (!perPage) {
                            tempDataCount += response.data?.items?.count() ?: 0

                            if (tempDataCount >= MINIMUM_SHOWN_ITEMS) {
                                break
                            }
                        } else {
                            if (response.data?.items?.isNotEmpty() == true) {
                                break
                            } else {
                                // An empty page in perPage mode is reported as an error with the
                                // TRY_AGAIN message.
                                errorMessage = TRY_AGAIN
                                break
                            }
                        }
                    }
                }

                // Waits for the banner to be saved before the final status goes out.
                banners.await()

                // postValue is used here; ERROR carries the message and null data, while SUCCESS
                // carries the loadMore flag.
                userTimelineMutableLiveData.postValue(
                    errorMessage?.let { Resource<Boolean>(ResourceStatus.ERROR, null, it) }
                        ?: Resource(ResourceStatus.SUCCESS, loadMore, null)
                )
            } catch (e: Exception) {
                Timber.d("Timeline onError()")
                // Only Exceptions land here; other Throwables reach the CoroutineExceptionHandler
                // and are just logged, with no status posted.
                userTimelineMutableLiveData.postValue(Resource<Boolean>(ResourceStatus.ERROR, null, e.localizedMessage))
            }
        }
    }
}
