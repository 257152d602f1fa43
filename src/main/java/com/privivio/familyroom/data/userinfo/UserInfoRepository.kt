package com.privivio.familyroom.data.userinfo

import unnamed.AppDispatchers
import unnamed.FourUsersQuery
import unnamed.m60
import unnamed.w50
import unnamed.yl

class UserInfoRepository(private val dispachers: AppDispatchers, private val sixAPI: w50) {
  suspend fun loadFromNetworks(studentIds: List<String>): List<FourUsersQuery.User> {
    val fourUsersQuery = FourUsersQuery(m60.b(studentIds))
    val response = yl.E(
      sixAPI
        .b(fourUsersQuery)
    ).o()
    return response.b?.users ?: ArrayList()
  }
}
