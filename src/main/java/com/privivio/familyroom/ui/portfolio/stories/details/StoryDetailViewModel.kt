/*
 * Loads a story's detail, its comments and the users behind them through GraphQL, and publishes
 * each outcome as a Resource on LiveData that the screen observes. load runs in viewModelScope and
 * awaits the comment, detail and user queries one after another. It then pairs the detail with a
 * holder of users and comments. Creating a comment, liking and printing use Rx2 streams observed
 * on the main thread and kept in compositeDisposable until onCleared. A successful new comment
 * triggers a refreshing load, so storyDetailLiveData goes through LOADING and SUCCESS again.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.Gson
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.NewParentCommentDataClass
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.net.UnknownHostException
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.CommentFilter
import unnamed.CommentInput
import unnamed.CommentVisibility
import unnamed.CreateCommentMutation
import unnamed.FourUsersQuery
import unnamed.LikeAction
import unnamed.LikeStoryData
import unnamed.LikeStoryInput
import unnamed.LittleStoryCommentQuery
import unnamed.LittleStoryDetailQuery
import unnamed.PrintPdfQuery
import unnamed.Resource
import unnamed.ResourceStatus.ERROR
import unnamed.ResourceStatus.LOADING
import unnamed.ResourceStatus.SUCCESS
import unnamed.UserType as TargetType
import javax.inject.Inject

class StoryDetailViewModel(private val sixAPI: ApolloClient) : ViewModel() {

    /**
     * Holds the subscriptions from addNewComment, likeStory and printPDF so that onCleared can
     * cancel any still pending.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var gson: Gson


    val littleStoryCommentLiveData: MutableLiveData<Resource<LittleStoryCommentQuery.Data>> =
            MutableLiveData()
    /**
     * The first half of the pair is the story detail; the second wraps user data and comments.
     * This also receives ERROR when creating a comment fails, not only when loading fails.
     */
    val storyDetailLiveData: MutableLiveData<Resource<Pair<LittleStoryDetailQuery.Data?, NewParentCommentDataClass>>> =
            MutableLiveData()
    internal val likeStoryLiveData: MutableLiveData<Resource<LikeStoryData.Data>> = MutableLiveData()
    internal val printPDFLiveData: MutableLiveData<Resource<PrintPdfQuery.Data>> =
        MutableLiveData()
    /**
     * Reset to INITIAL_PAGE by load when isRefresh is true.
     */
    internal var page = INITIAL_PAGE


    /**
     * Filters comments only by story id, which is the fourth CommentFilter field. Any failure
     * yields null, and load then treats the story as having no comment authors rather than
     * reporting an error.
     */
    private suspend fun getLittleStoryComment(storyId: Int): LittleStoryCommentQuery.Data? {
        val query = LittleStoryCommentQuery(
            Input.fromNullable(
                CommentFilter(
                    Input.absent(), Input.absent(), Input.absent(), Input.fromNullable(storyId),
                    Input.absent()
                )
            ),
            Input.absent(),
            Input.absent()
        )
        return try {
            val data = sixAPI.query(query).toDeferred().await()
            data.data
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Returns null on any failure; load then publishes ERROR and stops before querying users.
     */
    private suspend fun getLittleStoryDetail(storyId: Int): LittleStoryDetailQuery.Data? {
        val query = LittleStoryDetailQuery(storyId)
        return try {

            val tt = sixAPI.query(query).toDeferred()
                .await()

            tt.data


        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The id list may contain nulls and duplicates and is sent as a copy. A failure returns null,
     * which load still reports as SUCCESS with null user data.
     */
    private suspend fun getParentData(parentIdMutable: List<String?>): FourUsersQuery.Data? {
        val fourUsersQuery = FourUsersQuery(Input.fromNullable(parentIdMutable.toList()))

        return try {
            sixAPI.query(fourUsersQuery).toDeferred()
                .await()
                .data

        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Builds an editor-style document holding the current time in milliseconds and one paragraph
     * block with a random UUID id. For example, the text Hi "x" is embedded as "Hi \"x\"".
     */
    fun addNewComment(storyId: Int, commentContent: String) {
        // The comment text is quoted and escaped so that it always yields valid JSON
        val desc: String = "{\"time\": ${Date().time},\"blocks\": [{\"data\": {\"text\": " +
            JSONObject.quote(commentContent) +
            "},\"id\": \"${UUID.randomUUID()}\",\"type\": \"paragraph\"}]}"

        // Arguments are the description, an absent field, visibility SHOW and the story id.
        val input = CommentInput(Input.fromNullable(desc),
            Input.absent(),
            Input.fromNullable(CommentVisibility.SHOW),
            Input.fromNullable(storyId)
        )

        // A response reloads the story with isRefresh true so the new comment appears. An error is
        // shown on storyDetailLiveData using the throwable's message.
        Rx2Apollo.from(sixAPI.mutate(CreateCommentMutation(Input.fromNullable(input))))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { t ->
                        Timber.e(t, "create comment onError()")
                        storyDetailLiveData.value = Resource(ERROR, null, t.localizedMessage)
                    },
                    onComplete = {
                        Timber.d("create comment onComplete() called")
                    },
                    onNext = { t ->
                        Timber.d("create comment onNext() called with: response = [$t]")
                        load(storyId, true)
                    }
                )
                .addTo(compositeDisposable)
    }


    /**
     * The like targets the user parentId as a PARENT. Here unlike only switches the action to
     * UNLIKE.
     */
    fun likeStory(storyId: Int, parentId: String, unlike: Boolean) {
        val likeMutation = LikeStoryData(storyId,
            Input.fromNullable( LikeStoryInput(
                Input.fromNullable( if (unlike) LikeAction.UNLIKE else LikeAction.LIKE)
                , Input.fromNullable(parentId)
                , Input.fromNullable(TargetType.PARENT))))
        // LOADING is published before the mutation is sent, so the UI can show progress until
        // onNext or onError replaces it.
        likeStoryLiveData.value = Resource(LOADING, null, null)
        Rx2Apollo.from(sixAPI.mutate(likeMutation))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        likeStoryLiveData.value =
                                Resource(ERROR, null, "Failed to like story. Please try again later")
                    },
                    onComplete = {},
                    onNext = { t ->
                        likeStoryLiveData.value = Resource(SUCCESS, t.data, null)
                    }
                )
                .addTo(compositeDisposable)
    }


    /**
     * Steps run in order: LOADING, then comments, detail and users, each awaited before the next
     * starts. Only a missing detail ends in ERROR; missing comments or users still produce SUCCESS
     * with null parts.
     */
    fun load(storyId: Int, isRefresh: Boolean) {
        try {

            viewModelScope.launch {

                storyDetailLiveData.value = Resource(LOADING, null, null)


                if (isRefresh) {
                    page = INITIAL_PAGE
                }


                val littleStoryCommentDeferred = getLittleStoryComment(storyId)
                val littleStoryDetailResultDeferred =
                    getLittleStoryDetail(storyId)
                if (littleStoryDetailResultDeferred == null) {
                    storyDetailLiveData.value =
                        Resource(ERROR, null, "Failed to load story. Please try again later")
                    return@launch
                }

                // Comments by "a" and "b" on a story whose parentId is "p" give ["a", "b", "p"]. A
                // comment edge without a node adds null.
                val parentIdMutable: MutableList<String?>  = mutableListOf()

                littleStoryCommentDeferred?.comments?.edges?.forEach {
                    parentIdMutable.add( it.node?.userId)
                }

                // The story's own parentId is appended last so its user is fetched in the same
                // query as the comment authors.
                parentIdMutable.add(littleStoryDetailResultDeferred?.littleStory?.parentId)

                val userDeferred = getParentData(parentIdMutable)



                    storyDetailLiveData.value = Resource(SUCCESS, Pair (
                        littleStoryDetailResultDeferred
                        ,
                        NewParentCommentDataClass(
                            userDeferred
                            ,
                            littleStoryCommentDeferred
                        ))
                        , null)
                Timber.d("story data $littleStoryDetailResultDeferred")

            }
        }catch (e: UnknownHostException) {
            Timber.d("No internet connection")

        }catch (e : Exception){
            Timber.d("exception story ${e.localizedMessage}")
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun printPDF(storyId: Int) {
        // Publishes LOADING, then SUCCESS with the query data or ERROR with a fixed message.
        printPDFLiveData.value = Resource(LOADING, null, null)

        Rx2Apollo.from(
            sixAPI.query(
                PrintPdfQuery(
                    storyId
                )
            )
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = {
                printPDFLiveData.value =
                    Resource(ERROR, null, "Fail to print PDF. Please try again")
            },
            onComplete = {},
            onNext = { t ->
                printPDFLiveData.value = Resource(SUCCESS, t.data, null)
            }
        )
        .addTo(compositeDisposable)
    }

    companion object {
        private const val INITIAL_PAGE = 1
        private const val LIMIT = 4
    }
}
