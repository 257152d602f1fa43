/*
 * Loads pages of stories through an Apollo client and attaches each story's author, fetched by a
 * second query. It also sends like and unlike mutations and PDF print queries, and reports every
 * result as a Resource in LiveData. Callers set organisationIds, learningAreas, startDate and
 * endDate before calling getLittleStories. page moves forward across calls and goes back to the
 * first page on refresh. Story loading runs as a coroutine in viewModelScope, while like and print
 * use Rx streams held in compositeDisposable until onCleared.
 */
package com.privivio.familyroom.ui.portfolio.stories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.Block
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.EJDeserializer
import java.lang.reflect.Type
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DateRange
import io.reactivex.disposables.CompositeDisposable
import unnamed.FourUsersQuery
import com.apollographql.apollo.api.Input
import unnamed.LikeAction
import unnamed.LikeStoryData
import unnamed.LikeStoryInput
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PrintPdfQuery
import unnamed.Resource
import unnamed.ResourceStatus
import com.apollographql.apollo.ApolloClient
import unnamed.StoriesQuery
import unnamed.StoryFilter
import unnamed.UserType
import io.reactivex.rxkotlin.addTo
import unnamed.applyDateRange
import com.apollographql.apollo.coroutines.await
import io.reactivex.rxkotlin.subscribeBy

class StoriesViewModel(private val sixAPI: ApolloClient) : ViewModel() {
    companion object {
        private const val INITIAL_PAGE = 1
        private const val LIMIT = 10
    }

    data class EJStoryData(val blocks: List<Block>)

    /**
     * Exact List<Block> type, with wildcards suppressed, so that the adapter registered on gson is
     * used for the blocks field of EJStoryData.
     */
    val blocksType: Type = object : TypeToken<List<@JvmSuppressWildcards Block>>() {}.type
    val gson: Gson = GsonBuilder()
            .registerTypeAdapter(blocksType, EJDeserializer())
            .create()

    internal var organisationIds: List<Int>? = null

    internal var startDate: Date? = null

    internal var endDate: Date? = null

    private val compositeDisposable = CompositeDisposable()
    internal val littleStoriesLiveData = MutableLiveData<Resource<Pair<List<BindingStoryItem>?, Boolean>>>()
    internal val likeStoryLiveData = MutableLiveData<Resource<LikeStoryData.Data>>()
    internal var page = INITIAL_PAGE

    internal val printPDFLiveData = MutableLiveData<Resource<PrintPdfQuery.Data>>()
    internal val learningAreas = mutableListOf<String>()

    fun getLittleStories(refresh: Boolean = false) {
        // Catches any exception thrown inside the coroutine, such as a failed await or a null
        // story id, and reports ERROR with the exception's message; postValue can be called from
        // any thread.
        viewModelScope.launch(CoroutineExceptionHandler { context, throwable ->
            Timber.d(throwable)
            littleStoriesLiveData.postValue(Resource(ResourceStatus.ERROR, null, throwable.message))
        }) {
            // The refresh flag is also returned as the Boolean in the success Pair, so observers
            // can tell a fresh first page from a following page.
            if (refresh) {
                page = INITIAL_PAGE
            }

            val filters = StoryFilter.builder().apply {
                organisationIds(this@StoriesViewModel.organisationIds)

                // With no braces, this if controls only the learningAreas call below it; an empty
                // list sends no learning-area filter.
                if (learningAreas.isNotEmpty())

                    learningAreas(learningAreas)

                applyDateRange(startDate, endDate) { startDate, endDate ->
                    dateRange(DateRange.builder()
                            .start(startDate)
                            .end(endDate)
                            .build())
                }


            }

            // page and LIMIT (10) select the slice of stories to load; the other three inputs are
            // left absent.
            val response = sixAPI.query(StoriesQuery(
                    filters.build(),
                    Input.absent(),
                    Input.absent(),
                    Input.absent(),
                    Input.fromNullable(page),
                    Input.fromNullable(LIMIT)
            )).await()

            // GraphQL errors end the load with their joined messages, and page is not advanced.
            if (response.hasErrors()) {
                littleStoriesLiveData.value = Resource(ResourceStatus.ERROR, null,
                        response.errors?.joinToString())
                return@launch
            }

            val storiesConnection = response.data?.stories
            val userIds = response.data?.stories?.nodes
                    ?.map { it.userId }

            // Appending the list to itself and then calling distinct leaves each id once, e.g. [3,
            // 5, 3] becomes [3, 5].
            val fourUsersQuery = FourUsersQuery(Input.fromNullable(userIds?.plus(userIds)?.distinct()))
            val fourUsersResponse = sixAPI.query(fourUsersQuery).await()

            if (fourUsersResponse.hasErrors()) {
                littleStoriesLiveData.value = Resource(ResourceStatus.ERROR, null,
                        fourUsersResponse.errors?.joinToString())
                return@launch
            }

            val users = fourUsersResponse.data?.items?.toList()

            val stories = storiesConnection?.nodes
                    ?.map {
                        // Linear search per story; a story whose userId has no match gets a null
                        // user.
                        val user = users?.firstOrNull { user ->
                            user.id == it.userId
                        }

                        // Round-trips content through JSON so its blocks are parsed by
                        // EJDeserializer.
                        val storyData = gson.fromJson(gson.toJson(it.content), EJStoryData::class.java)
                        // id!! throws on a null id, and the exception handler above turns that
                        // into ERROR.
                        BindingStoryItem(it.id!!.toInt(), it.title, it.caption, it.likeCount, it.commentCount, it.createdAt, it.updatedAt, storyData?.blocks, user, it.liked)
                    }

            // Advances only after both queries succeed, e.g. a successful first call leaves page
            // at 2.
            page += 1

            // Setting value directly is possible because viewModelScope runs on the main thread.
            littleStoriesLiveData.value = Resource(ResourceStatus.SUCCESS, Pair(stories, refresh), null)
        }
    }

    fun likeStory(id: Int, userId: String, unlike: Boolean) {
        val action = if (unlike) LikeAction.UNLIKE else LikeAction.LIKE
        val likeStoryInput = LikeStoryInput(Input.fromNullable(action), Input.fromNullable(userId), Input.fromNullable(UserType.PARENT))
        val mutation = LikeStoryData(id, Input.fromNullable(likeStoryInput))

        // LOADING is published before the mutation is subscribed.
        likeStoryLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        Rx2Apollo.from(sixAPI.mutate(mutation))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    Timber.e(it, "like story onError()")
                    likeStoryLiveData.value = Resource(ResourceStatus.ERROR, null, "Failed to like story. Please try again later")
                }, {
                    Timber.d("like story onComplete() called")
                }) {
                    Timber.d("like story onNext() called with: response = [$it]")
                    likeStoryLiveData.value = Resource(ResourceStatus.SUCCESS, it.data, null)
                }
                .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposes pending like and print subscriptions; viewModelScope cancels its own
        // coroutines.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun printPDF(id: Int) {
        printPDFLiveData.value = Resource(ResourceStatus.LOADING, null, null)

        Rx2Apollo.from(sixAPI.query(PrintPdfQuery(id)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    // Any failure of the print query reports the same fixed message.
                    printPDFLiveData.value = Resource(ResourceStatus.ERROR, null, "Fail to print PDF. Please try again")
                }, {
                }) {
                    printPDFLiveData.value = Resource(ResourceStatus.SUCCESS, it.data, null)
                }
                .addTo(compositeDisposable)
    }
}
