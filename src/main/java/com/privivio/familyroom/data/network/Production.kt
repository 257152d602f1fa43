/*
 * Endpoint implementation with the production base URLs. It differs from PreProduction only in the
 * login, graphql, auth, pcf and timetable hosts. Every other value, including all Cn entries,
 * matches PreProduction exactly, so an edit there may need repeating here.
 */
package com.privivio.familyroom.data.network

object Production : Endpoint {
    override val login: String = "https://api-family.nursery-app.example/v2/"
    override val api: String = "https://app.nursery-app.example/"
    override val graphql: String = "https://api-family.nursery-app.example/v2/graphql/"
    override val cashless: String = "https://payments-qr.nursery-app.example/v1/"
    override val cashlessMy: String = "https://www.qlicknpay.com/merchant/api/v2/direct/receiver"
    override val auth: String = "https://api-family.nursery-app.example/v2/auth/"
    override val six: String = "https://six.nursery-app.example/api/"
    /**
     * Has no trailing slash and no api path, unlike six.
     */
    override val sixRest: String = "https://six.staging.nursery-app.example"
    override val pcf: String = "https://api-billing.nursery-app.example/graphql"
    override val notificationLogging: String = "https://notification-logging.nursery-app.example/"
    /**
     * Ends without a slash, unlike the v2 entries above.
     */
    override val timetable: String = "https://api.nursery-app.example/api"
    override val loginCn: String = "https://api-family.nursery-app-cn.example/v2/"
    override val graphqlCn: String = "https://api-family.nursery-app-cn.example/v2/graphql/"
    override val apiCn: String = "https://app.nursery-app-cn.example/"
    override val authCn: String = "https://api-family.nursery-app-cn.example/v2/auth/"
    override val sixCn: String = "https://six.nursery-app-cn.example/api/"
}
