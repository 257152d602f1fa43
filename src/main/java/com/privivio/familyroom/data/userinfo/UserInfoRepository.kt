package com.privivio.familyroom.data.userinfo

import unnamed.AppDispatchers
import unnamed.FourUsersQuery
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred

class UserInfoRepository(private val dispachers: AppDispatchers, private val sixAPI: ApolloClient) {
  suspend fun loadFromNetworks(studentIds: List<String>): List<FourUsersQuery.User> {
    val fourUsersQuery = FourUsersQuery(Input.fromNullable(studentIds))
    val response = (
      sixAPI
        .query(fourUsersQuery)
    ).toDeferred().await()
    return response.data?.users ?: ArrayList()
  }
}
