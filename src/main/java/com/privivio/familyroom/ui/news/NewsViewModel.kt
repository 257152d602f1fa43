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
import unnamed.UserBannerQuery
import unnamed.UserTimelineQuery
import unnamed.cg
import unnamed.h
import unnamed.m60
import unnamed.ng
import unnamed.r76
import unnamed.rl3
import unnamed.w50
import unnamed.wr6

class NewsViewModel(
    private val appPreferences: AppPreferences,
    private val sixAPI: w50,
    private val apolloClient: w50,
    private val gson: Gson
) : ng() {
    companion object {
        const val MAXIMUM_API_CALLS = 14
        const val DEFAULT_PAGE = 0
        const val TRY_AGAIN = "try again"
        private const val MINIMUM_SHOWN_ITEMS = 5
        private const val LIMIT = 20
    }

    internal var page = DEFAULT_PAGE
    internal val userTimelineList = mutableListOf<UserTimelineQuery.Item>()
    internal val fourUsersList = mutableListOf<FourUsersQuery.Item>()

    private val userTimelineMutableLiveData by lazy {
        cg<Resource<Boolean>>()
    }

    val userTimelineLiveData: LiveData<Resource<Boolean>>
        get() = userTimelineMutableLiveData

    private val compositeDisposable = r76()

    fun isBannerAndPopUpValidForShow(from: String?, until: String?): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = Date()
        if (from != null && until != null) {
            try {
                val fromDate = simpleDateFormat.parse(from)
                val untilDate = simpleDateFormat.parse(until)
                return (currentDate.compareTo(fromDate) >= 0) && (currentDate.compareTo(untilDate) <= 0)
            } catch (e: Exception) {
                Timber.d("error ${e.localizedMessage}")
                return false
            }
        }
        return false
    }

    suspend fun getUsersBanner() {
        try {
            val response = apolloClient.b(UserBannerQuery()).h()
            response.b?.let { data ->
                data.bannerClassic?.messages?.let { messages ->
                    for (message in messages) {
                        val specialBannerData = gson.d(
                            message,
                            SpecialBannerData::class.java
                        )

                        if (isBannerAndPopUpValidForShow(
                                specialBannerData.valid.from,
                                specialBannerData.valid.until
                            )
                        ) {
                            appPreferences.setSpecialBanner(data.bannerClassic)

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

        compositeDisposable.d()

        super.onCleared()
    }

    fun userTimeline(loadMore: Boolean = false, perPage: Boolean = false) {
        viewModelScope.launch(wr6.c + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }) {
            try {
                val loading = userTimelineMutableLiveData.d()?.isLoading() ?: false

                if (loadMore && loading) {
                    return@launch
                }

                if (!loadMore) {
                    page = DEFAULT_PAGE
                    userTimelineList.clear()
                    fourUsersList.clear()
                }

                userTimelineMutableLiveData.k(Resource(ResourceStatus.LOADING, loadMore, null))

                val banners = async {
                    if (loadMore || !appPreferences.isGlobal()) {
                        return@async
                    }

                    getUsersBanner()
                }

                var errorMessage: String? = null
                var tempDataCount = 0

                // Keeps loading pages until enough items are shown or the call limit is reached
                while (perPage || page < MAXIMUM_API_CALLS) {
                    val response = sixAPI.b(
                        UserTimelineQuery(
                            m60.b(DateWrapper(Date(), withTime = true)),
                            m60.b(LIMIT),
                            m60.b(page + 1),
                            appPreferences.getFamilyMember()?.id ?: ""
                        )
                    ).h()

                    if (response.b()) {
                        errorMessage = response.c?.joinToString()
                        break
                    }

                    val uuidList = if (response.b?.items == null) {
                        null
                    } else {
                        response.b?.items?.mapNotNull { it.uuid }?.toList()
                    }

                    val messageList = if (response.b?.items == null) {
                        null
                    } else {
                        response.b?.items?.mapNotNull {
                            try {
                                gson.e<EventSnapshot>(it.eventSnapshot, object : rl3<EventSnapshot>() {}.type)
                            } catch (e: Throwable) {
                                null
                            }
                        }?.map { it.childId }?.toList()
                    }

                    val unionUuidList = uuidList?.plus(messageList ?: emptyList())

                    val responseFourUsers = sixAPI.b(FourUsersQuery(m60.b(unionUuidList?.distinct()))).h()

                    if (responseFourUsers.b()) {
                        errorMessage = responseFourUsers.c?.joinToString()
                        break
                    } else {
                        page += 1

                        response.b?.items?.toMutableList()?.let { it1 -> userTimelineList.addAll(it1) }

                        responseFourUsers.b?.items?.toMutableList()?.let { it1 -> fourUsersList.addAll(it1) }

                        if (!perPage) {
                            tempDataCount += response.b?.items?.count() ?: 0

                            if (tempDataCount >= MINIMUM_SHOWN_ITEMS) {
                                break
                            }
                        } else {
                            if (response.b?.items?.isNotEmpty() == true) {
                                break
                            } else {
                                errorMessage = TRY_AGAIN
                                break
                            }
                        }
                    }
                }

                banners.await()

                userTimelineMutableLiveData.k(
                    errorMessage?.let { Resource<Boolean>(ResourceStatus.ERROR, null, it) }
                        ?: Resource(ResourceStatus.SUCCESS, loadMore, null)
                )
            } catch (e: Exception) {
                Timber.d("Banner onError()")
            }
        }
    }
}
