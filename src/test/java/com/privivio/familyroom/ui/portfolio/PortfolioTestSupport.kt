// Shared by the portfolio tests: a signed-in client that reads the APIs' date scalars as the app's client does.
package com.privivio.familyroom.ui.portfolio

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.privivio.familyroom.common.apollo.DateWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient
import stubs.server.StubServer
import unnamed.CustomType

private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

private fun dateAdapter(pattern: String) = object : CustomTypeAdapter<Date> {
    override fun decode(value: CustomTypeValue<*>): Date = format(pattern).parse(value.value.toString())!!
    override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(format(pattern).format(value))
}

private val dateWrapperAdapter = object : CustomTypeAdapter<DateWrapper> {
    override fun decode(value: CustomTypeValue<*>) = DateWrapper(format("yyyy-MM-dd'T'HH:mm:ss").parse(value.value.toString()))
    override fun encode(value: DateWrapper): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(format("yyyy-MM-dd'T'HH:mm:ss").format(value.date ?: Date()))
}

/** [path] ("/graphql" or "/six") as the seeded parent fm-1001, with DateTime, NaiveDateTime and Date adapters. */
fun StubServer.portfolioClient(path: String): ApolloClient {
    val token = store.let { it.accessToken(it.openSession(it.member("fm-1001")!!, "device-test", emptyMap())) }
    return ApolloClient.builder()
        .serverUrl("$url$path")
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addCustomTypeAdapter(CustomType.DATETIME, dateWrapperAdapter)
        .addCustomTypeAdapter(CustomType.NAIVEDATETIME, dateAdapter("yyyy-MM-dd'T'HH:mm:ss"))
        .addCustomTypeAdapter(CustomType.DATE, dateAdapter("yyyy-MM-dd"))
        .build()
}
