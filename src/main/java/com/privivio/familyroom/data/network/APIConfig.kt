/*
 * Maps an endpoint mode and a country to the base URL of each backend service. endpoint picks the
 * server set on every call, preferring a single server from the system property over the mode, and
 * each public function reads one field from it. Only auth, login, api, graphql and six have
 * separate China addresses; the rest ignore the country argument.
 */
package com.privivio.familyroom.data.network

object APIConfig {

    /**
     * System property naming one server that answers for every endpoint (e.g. `http://127.0.0.1:8080`, the stand-in
     * server of stubs/server for the start and the tests). Unset, the endpoint mode chooses the servers.
     */
    const val SERVER_PROPERTY = "familyroom.server"

    /**
     * The property is read on each call, so setting or clearing it takes effect immediately.
     * trimEnd('/') makes a value ending in a slash, such as "x:8080/", yield "x:8080/auth" instead
     * of a doubled slash.
     */
    private fun endpoint(@EndpointMode endpointMode: Int): Endpoint = System.getProperty(SERVER_PROPERTY)
        ?.let { LocalServer(it.trimEnd('/')) } ?: when (endpointMode) {
        // Any mode other than these two falls through to Staging.
        ENDPOINT_MODE_PROD -> Production
        ENDPOINT_MODE_PREPROD -> PreProduction
        else -> Staging
    }

    /**
     * APICountry.CHINA chooses the Cn field; every other country gets the default one.
     */
    fun authUrl(@EndpointMode endpointMode: Int, country: APICountry): String =
        endpoint(endpointMode).let { if (country == APICountry.CHINA) it.authCn else it.auth }

    fun loginUrl(@EndpointMode endpointMode: Int, country: APICountry): String =
        endpoint(endpointMode).let { if (country == APICountry.CHINA) it.loginCn else it.login }

    fun apiUrl(@EndpointMode endpointMode: Int, country: APICountry): String =
        endpoint(endpointMode).let { if (country == APICountry.CHINA) it.apiCn else it.api }

    fun graphQLUrl(@EndpointMode endpointMode: Int, country: APICountry): String =
        endpoint(endpointMode).let { if (country == APICountry.CHINA) it.graphqlCn else it.graphql }

    fun sixUrl(@EndpointMode endpointMode: Int, country: APICountry): String =
        endpoint(endpointMode).let { if (country == APICountry.CHINA) it.sixCn else it.six }

    fun pcfUrl(@EndpointMode endpointMode: Int, country: APICountry): String = endpoint(endpointMode).pcf

    fun timetableURL(@EndpointMode endpointMode: Int, country: APICountry): String = endpoint(endpointMode).timetable

    fun notificationLoggingUrl(@EndpointMode endpointMode: Int): String = endpoint(endpointMode).notificationLogging

    fun cashlessUrl(@EndpointMode endpointMode: Int, country: APICountry): String = endpoint(endpointMode).cashless

    fun cashlessMyUrl(@EndpointMode endpointMode: Int): String = endpoint(endpointMode).cashlessMy
}

/** Every endpoint on one server, by path: /graphql, /auth, /six, /pcf, /timetable, REST at the root. */
private class LocalServer(base: String) : Endpoint {
    override val auth = "$base/auth"
    override val login = "$base/"
    override val api = "$base/"
    override val six = "$base/six"
    override val graphql = "$base/graphql"
    override val timetable = "$base/timetable"
    override val cashless = "$base/"
    override val cashlessMy = "$base/cashlessmy"
    override val pcf = "$base/pcf"
    override val sixRest = base
    override val notificationLogging = "$base/"
    /**
     * The China fields reuse the default ones, so with a single server the country argument makes
     * no difference.
     */
    override val authCn = auth
    override val loginCn = login
    override val apiCn = api
    override val graphqlCn = graphql
    override val sixCn = six
}
