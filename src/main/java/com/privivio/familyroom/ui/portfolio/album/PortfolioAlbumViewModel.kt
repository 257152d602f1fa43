/*
 * Loads one album through an Apollo GraphQL query and publishes it to a LiveData, and sends like
 * and unlike mutations for albums and media files. Every request runs on the io scheduler and
 * reports back on the main thread. Each subscription joins one CompositeDisposable that is cleared
 * in onCleared, so responses that arrive after that are dropped. The mutations only log their
 * results, so like state shown on screen changes only after the next load call.
 */
package com.privivio.familyroom.ui.portfolio.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.AlbumQuery
import unnamed.FamilyMemberQuery
import unnamed.LikeAlbumMutation
import unnamed.LikeMediaFileMutation
import unnamed.UnlikeAlbumMutation
import unnamed.UnlikeMediaFileMutation

class PortfolioAlbumViewModel(private val apolloClient: ApolloClient) : ViewModel() {
    /**
     * Holds every live subscription in this class so onCleared can cancel them all at once and no
     * callback writes to the LiveData after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Written only from load's onNext on the main thread; if the query fails or returns no data it
     * keeps its previous value, or stays unset.
     */
    internal val albumLiveData = MutableLiveData<AlbumQuery.Album>()

    /**
     * Neither read nor written in the code shown; callers keep the chosen students here so the
     * list survives configuration changes with the ViewModel.
     */
    internal var selectedStudentList: List<FamilyMemberQuery.Student2>? = null

    /**
     * Subscriptions are cleared before super.onCleared so pending callbacks are gone before the
     * ViewModel finishes clearing.
     */
    override fun onCleared() {
        Timber.d("onCleared() called")
        compositeDisposable.clear()
        super.onCleared()
    }

    fun load(albumId: String, studentIds: List<String>?) {
        // The second argument comes from studentIds, the third is left absent and the fourth is
        // the fixed number 500, passed as is.
        val albumQuery = AlbumQuery(
            albumId,
            Input.fromNullable(studentIds),
            Input.absent(),
            Input.fromNullable(500)
        )

        // Each call starts a new subscription without cancelling older ones, so whichever response
        // arrives last sets the album. A response whose data is null, as with a reply that has
        // only GraphQL errors, leaves the LiveData unchanged.
        Rx2Apollo.from(apolloClient.query(albumQuery))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable -> Timber.e(throwable, "AlbumQuery onError()") },
                onComplete = { Timber.d("AlbumQuery onComplete() called") },
                onNext = {
                    Timber.d("AlbumQuery onNext() called with: response = [$it]")
                    it.data?.let { data ->
                        albumLiveData.value = data.album
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The server response is only logged; albumLiveData is not updated, so the caller must call
     * load again or change the UI itself.
     */
    fun likeAlbum(albumId: String) {
        val likeAlbumMutation = LikeAlbumMutation(albumId)

        Rx2Apollo.from(apolloClient.mutate(likeAlbumMutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable -> Timber.e(throwable, "LikeAlbumMutation onError()") },
                onComplete = { Timber.d("LikeAlbumMutation onComplete() called") },
                onNext = { response ->
                    Timber.d("LikeAlbumMutation onNext() called with: response = [$response]")
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Same pattern as likeAlbum, sending the unlike mutation and ignoring the response apart from
     * logging.
     */
    fun unlikeAlbum(albumId: String) {
        val unlikeAlbumMutation = UnlikeAlbumMutation(albumId)

        Rx2Apollo.from(apolloClient.mutate(unlikeAlbumMutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable -> Timber.e(throwable, "UnlikeAlbumMutation onError()") },
                onComplete = { Timber.d("UnlikeAlbumMutation onComplete() called") },
                onNext = { response ->
                    Timber.d("UnlikeAlbumMutation onNext() called with: response = [$response]")
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Targets a single media file by id; errors are only logged, so a failed like gives the user
     * no feedback from here.
     */
    fun likePhoto(mediaId: String) {
        val likeMediaFileMutation = LikeMediaFileMutation(mediaId)

        Rx2Apollo.from(apolloClient.mutate(likeMediaFileMutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(
                        throwable,
                        "LikeMediaFileMutation onError()"
                    )
                },
                onComplete = { Timber.d("LikeMediaFileMutation onComplete() called") },
                onNext = { response ->
                    Timber.d("LikeMediaFileMutation onNext() called with: response = [$response]")
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Reverse of likePhoto, with the same logging-only handling.
     */
    fun unlikePhoto(mediaId: String) {
        val unlikeMediaFileMutation = UnlikeMediaFileMutation(mediaId)

        Rx2Apollo.from(apolloClient.mutate(unlikeMediaFileMutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { throwable ->
                Timber.e(
                    throwable,
                    "UnlikeMediaFileMutation onError()"
                )
            },
                onComplete = { Timber.d("UnlikeMediaFileMutation onComplete() called") },
                onNext = { response ->
                    Timber.d("UnlikeMediaFileMutation onNext() called with: response = [$response]")
                })
            .addTo(compositeDisposable)
    }


}
