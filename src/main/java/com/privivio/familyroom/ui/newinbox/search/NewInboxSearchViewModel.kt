package com.privivio.familyroom.ui.newinbox.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SearchConversationsQuery
import com.apollographql.apollo.ApolloClient

/**
 * Pages search results. A new search resets offset to 0, and each load-more advances it by limit.
 */
class NewInboxSearchViewModel(private val sixApi: ApolloClient) : ViewModel() {
  var isLoadMore=false
  var offset=INITIAL_OFFSET
  private val compositeDisposable = CompositeDisposable()
  var limit= LIMIT
  var hasAllItem=true
  internal val conversationSearchLiveData = MutableLiveData<Resource<List<NewInboxSearchModel>>>()

  fun search(searchText : String,unreadOnly:Boolean?=false,fromMonth:String,toMonth:String) {
    // isLoadMore is set by the caller before calling. With limit 20, three load-mores after a
    // reset request offsets 20, 40 and 60.
    if(isLoadMore){
      hasAllItem=false
      offset += limit
    } else {
      offset = INITIAL_OFFSET
    }

    try {
      // Setting value directly requires the main thread, so search must be called there.
      conversationSearchLiveData.value = Resource(ResourceStatus.LOADING, null, null)
      // The query runs on the io scheduler, and results come back on the main thread, where value
      // may be set.
      val observable = Rx2Apollo.from(sixApi.query(SearchConversationsQuery(searchText,Input.fromNullable(fromMonth),Input.fromNullable(toMonth),Input.fromNullable(unreadOnly), Input.fromNullable(LIMIT),Input.fromNullable(offset))))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
      compositeDisposable.add(observable.subscribeBy(onError = {
                                                     Timber.e(it, "unread onError()")
                                                     conversationSearchLiveData.value = Resource(ResourceStatus.ERROR, null, it.localizedMessage)
                                                   },
                                                   onComplete = {
                                                     Timber.d("unread onComplete() called")
                                                   },
                                                   onNext = {
                                                     try {
                                                       when {
                                                         // GraphQL errors arrive as a normal response, so
                                                         // they are reported as ERROR here rather than
                                                         // through onError.
                                                         it.hasErrors() -> {
                                                           conversationSearchLiveData.value = Resource(ResourceStatus.ERROR, null, it.errors.toString())
                                                         }
                                                         else -> {
                                                           // A page shorter than LIMIT means there are no more
                                                           // results, for example 13 of 20. A missing list
                                                           // counts as 0.
                                                           hasAllItem = (it.data?.searchConversations?.size?:0) < LIMIT
                                                           conversationSearchLiveData.value = Resource(ResourceStatus.SUCCESS,
                                                                                                       it.data?.searchConversations?.map {unreadItem ->
                                                                                                         NewInboxSearchModel(
                                                                                                             unreadItem,resetBadge = (unreadItem.unreadCount ?: 0) <= 0 ) } ?: emptyList(),
                                                                                                       null) } } } catch (e: Exception) {
                                                       // A failure while mapping the response is posted as
                                                       // ERROR instead of reaching the subscriber's error
                                                       // path.
                                                       conversationSearchLiveData.value = Resource(ResourceStatus.ERROR, null, e.localizedMessage) } })) } catch (e: Exception) { conversationSearchLiveData.value = Resource(ResourceStatus.ERROR, null, e.localizedMessage) } }

  override fun onCleared() {
    Timber.d("onCleared() called")
    // Disposes pending queries, so no result is posted after the view model is cleared.
    compositeDisposable.clear()
    super.onCleared()
  }

  companion object {
        const val LIMIT = 20
        const val INITIAL_OFFSET = 0
      }
}
