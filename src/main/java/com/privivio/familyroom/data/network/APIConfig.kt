package com.privivio.familyroom.data.network

object APIConfig {

    private fun endpoint(@EndpointMode endpointMode: Int): Endpoint = when (endpointMode) {
        ENDPOINT_MODE_PROD -> Production
        ENDPOINT_MODE_PREPROD -> PreProduction
        else -> Staging
    }

    fun graphQLUrl(@EndpointMode endpointMode: Int, country: APICountry): String =
        endpoint(endpointMode).let { if (country == APICountry.CHINA) it.graphqlCn else it.graphql }

    fun sixUrl(@EndpointMode endpointMode: Int, country: APICountry): String =
        endpoint(endpointMode).let { if (country == APICountry.CHINA) it.sixCn else it.six }

    fun pcfUrl(@EndpointMode endpointMode: Int, country: APICountry): String = endpoint(endpointMode).pcf

    fun timetableURL(@EndpointMode endpointMode: Int, country: APICountry): String = endpoint(endpointMode).timetable

    fun notificationLoggingUrl(@EndpointMode endpointMode: Int): String = endpoint(endpointMode).notificationLogging

    fun cashlessUrl(@EndpointMode endpointMode: Int, country: APICountry): String = endpoint(endpointMode).cashless
}
