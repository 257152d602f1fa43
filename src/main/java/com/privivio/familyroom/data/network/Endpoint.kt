/*
 * Declares the URL strings an environment supplies, each with a Cn-suffixed counterpart, and tests
 * whether a string is a six URL of Staging or Production.
 */
package com.privivio.familyroom.data.network

interface Endpoint {
    val auth: String
    val login: String
    val api: String
    val six: String
    val graphql: String
    val timetable: String
    val cashless: String
    val cashlessMy: String
    val pcf: String
    val sixRest: String
    val notificationLogging: String
    val authCn: String
    val loginCn: String
    val apiCn: String
    val graphqlCn: String
    val sixCn: String
}

/**
 * Uses exact string equality against four values, so any difference in form, such as a trailing
 * slash, returns false.
 */
fun String.isSixUrl(): Boolean {
    return this == Staging.six || this == Staging.sixCn ||
        this == Production.six || this == Production.sixCn
}
