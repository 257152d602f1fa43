/*
 * Loads a paged survey list from a GraphQL client, adds each survey's author from a second users
 * query, and publishes the result as a Resource in surveysLiveData. The caller sets isLoadMore and
 * then calls surveys(). That call either starts from the first page or moves the offset on by
 * LIMIT before it queries. The survey query hands its results to loadAuthors, which ends in
 * postSurveys. SUCCESS is posted only at the end of that chain, whether the author lookup works or
 * fails. Each badge event restarts the list from the first page. All subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package com.privivio.familyroom.ui.newinbox.survey

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.SurveyHolders
import com.privivio.familyroom.ui.inbox.SurveysHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.FourUsersQuery
import unnamed.NotificationSubscription
import unnamed.PersonData
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SurveyListQuery

/**
 * The survey list of the new inbox (J4): SurveyListQuery from SIX, 20 at a time, for the selected child
 * (or all children), each survey with its author (FourUsersQuery) and its status; reloaded on pushes.
 */
class SurveyViewModel(
    private val appPreferences: AppPreferences,
    private val context: Context,
    private val notificationSubscription: NotificationSubscription,
    private val sixApi: ApolloClient
) : ViewModel() {

    /**
     * Set once a page returns fewer than LIMIT items. Only a fresh first-page load resets it, so a
     * last page of exactly 20 leaves it false until the next, empty page.
     */
    var hasAllItems = false

    /**
     * The caller chooses this before calling surveys(): true asks for the next page, false for the
     * first. The badge handler forces it to false.
     */
    var isLoadMore = false

    /** The child whose surveys are listed; null for all children. */
    internal var selectedChildId: String? = null

    /**
     * Offset of the most recently requested page. If a load-more fails it moves back, so after
     * pages at 0 and 20, a failed request at 40 returns it to 20, and the next load-more asks for
     * 40 again.
     */
    private var offset = INITIAL_OFFSET

    internal val surveysLiveData = MutableLiveData<Resource<List<SurveyHolders>>>()

    private val compositeDisposable = CompositeDisposable()

    init {
        // Every badge emission reloads from the first page. An error is only logged, and under Rx
        // rules it ends this subscription, so later badges no longer trigger reloads.
        notificationSubscription
            .badge
            .subscribeBy(
                onError = { Timber.e("notificationSubscription.badge onError = ${it.localizedMessage}") },
                onNext = {
                    isLoadMore = false
                    surveys()
                }
            )
            .addTo(compositeDisposable)
    }

    fun surveys() {
        if (isLoadMore) {
            // Moves forward before the request is sent, for example from 20 to 40.
            offset += LIMIT
        } else {
            // A fresh load starts at 0 and forgets any earlier end-of-list.
            offset = INITIAL_OFFSET
            hasAllItems = false
        }

        // LOADING carries neither data nor a message.
        surveysLiveData.value = Resource(ResourceStatus.LOADING, null, null)

        val query = SurveyListQuery(
            Input.fromNullable(selectedChildId),
            Input.fromNullable(LIMIT),
            Input.fromNullable(offset),
            Input.absent(),
            Input.absent()
        )

        Rx2Apollo.from(sixApi.query(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "surveys onError()")
                    if (isLoadMore) offset -= LIMIT
                    surveysLiveData.value = Resource(ResourceStatus.ERROR, null, it.localizedMessage)
                },
                onNext = { response ->
                    Timber.d("surveys onNext() called with: response = ${response.data}")
                    if (response.hasErrors()) {
                        // Undoes the forward step so that the next load-more retries the same
                        // page.
                        if (isLoadMore) offset -= LIMIT
                        surveysLiveData.value = Resource(ResourceStatus.ERROR, null, response.errors.toString())
                    } else {
                        // Missing data or a missing list counts as an empty page.
                        val items = response.data?.surveyList?.data.orEmpty()
                        // A short page marks the end. For example, 13 items at offset 40 set the
                        // flag, and so does an empty page.
                        if (items.size < LIMIT) {
                            hasAllItems = true
                        }
                        // Each survey's status is worked out before authors are attached.
                        val holders = items.map { SurveysHolder(it).apply { processSurveyStatus() } }
                        loadAuthors(holders)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /** Fills [SurveysHolder.userInfo] with each survey's author, then posts the list. */
    private fun loadAuthors(surveys: List<SurveysHolder>) {
        // Each author id is asked for once, and surveys without a userId are skipped.
        val userIds = surveys.mapNotNull { it.userId }.distinct()
        // With no ids to look up, the surveys are posted at once without a users query.
        if (userIds.isEmpty()) {
            postSurveys(surveys)
            return
        }

        // If this query fails, the surveys are still posted, just without authors.
        Rx2Apollo.from(sixApi.query(FourUsersQuery(Input.fromNullable(userIds))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "authors onError()")
                    postSurveys(surveys)
                },
                onNext = { response ->
                    val users = response.data?.users.orEmpty().filterNotNull()
                    surveys.forEach { survey ->
                        survey.userInfo = users.firstOrNull { it.id == survey.userId }?.let {
                            // A survey whose author is missing from the reply keeps userInfo null.
                            PersonData.Person(it.typename, it.id, it.name, it.avatar, it.title)
                        }
                    }
                    postSurveys(surveys)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun postSurveys(surveys: List<SurveysHolder>) {
        // The posted list holds only the surveys of the page just loaded, not earlier pages.
        surveysLiveData.value = Resource(ResourceStatus.SUCCESS, surveys.map { SurveyHolders(it) }, null)
    }

    override fun onCleared() {
        // Disposes every subscription, including the badge one, so no reload starts after the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        const val INITIAL_OFFSET = 0
        const val LIMIT = 20
    }
}
