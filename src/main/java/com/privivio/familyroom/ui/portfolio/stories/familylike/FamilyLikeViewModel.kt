/*
 * Loads a story's likers in two queries. StoryLikesQuery returns the likes, whose parent user ids
 * are reduced to a distinct list, and FourUsersQuery then fetches those users. Each stage
 * publishes LOADING, ERROR (with the joined GraphQL errors or the exception message) or SUCCESS
 * into familyLikesLiveData.
 */
package com.privivio.familyroom.ui.portfolio.stories.familylike

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FourUsersQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.StoryLikesQuery
import unnamed.UserType

/** Who liked a learning story: the liking families (SIX API), with their names and avatars. */
class FamilyLikeViewModel(private val sixAPI: ApolloClient) : ViewModel() {

    internal val familyLikesLiveData = MutableLiveData<Resource<List<FourUsersQuery.User>>>()

    fun load(storyId: Int) {
        familyLikesLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        viewModelScope.launch {
            try {
                val likes = sixAPI.query(StoryLikesQuery(storyId)).await()
                if (likes.hasErrors()) {
                    familyLikesLiveData.value = Resource(ResourceStatus.ERROR, null, likes.errors?.joinToString())
                    return@launch
                }
                // Likes with no user type count as parents. distinct keeps the first occurrence of
                // each id, so likes by 7, 3, 7 give [7, 3].
                val userIds = likes.data?.storyLikes.orEmpty().filterNotNull()
                    .filter { it.userType == null || it.userType == UserType.PARENT.rawValue() }
                    .mapNotNull { it.userId }
                    .distinct()
                // With no ids the second query is skipped and an empty success is reported.
                if (userIds.isEmpty()) {
                    familyLikesLiveData.value = Resource(ResourceStatus.SUCCESS, emptyList(), null)
                    return@launch
                }
                val users = sixAPI.query(FourUsersQuery(Input.fromNullable(userIds))).await()
                if (users.hasErrors()) {
                    familyLikesLiveData.value = Resource(ResourceStatus.ERROR, null, users.errors?.joinToString())
                    return@launch
                }
                val byId = users.data?.users.orEmpty().filterNotNull().associateBy { it.id }
                // Mapping the ids through the lookup keeps the users in like order and drops ids
                // the user query did not return: ids [7, 3] with only user 3 found give [user 3].
                familyLikesLiveData.value = Resource(ResourceStatus.SUCCESS, userIds.mapNotNull { byId[it] }, null)
            } catch (e: Exception) {
                Timber.e(e, "load story likes")
                familyLikesLiveData.value = Resource(ResourceStatus.ERROR, null, e.localizedMessage)
            }
        }
    }
}
