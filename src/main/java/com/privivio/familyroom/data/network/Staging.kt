/*
 * Endpoint implementation for staging, where most hosts carry a staging subdomain. Cashless and
 * all Cn entries match the other two objects. cashlessMy points at a demo receiver host instead.
 */
package com.privivio.familyroom.data.network

object Staging : Endpoint {
    override val login: String = "https://api-family.staging.nursery-app.example/v2/"
    override val api: String = "https://staging.nursery-app.example/"
    override val graphql: String = "https://api-family.staging.nursery-app.example/v2/graphql/"
    override val cashless: String = "https://payments-qr.nursery-app.example/v1/"
    override val cashlessMy: String = "https://www.demo.qlicknpay.com/merchant/api/v2/direct/receiver"
    override val auth: String = "https://api-family.staging.nursery-app.example/v2/auth/"
    override val six: String = "https://six.staging.nursery-app.example/api/"
    override val sixRest: String = "https://six.staging.nursery-app.example"
    override val pcf: String = "https://api-billing.staging.nursery-app.example/graphql"
    override val notificationLogging: String = "https://notification-logging.staging.nursery-app.example/"
    /**
     * No trailing slash, as with pcf, so a path joined to it needs its own leading slash.
     */
    override val timetable: String = "https://api.staging.nursery-app.example/api"
    override val loginCn: String = "https://api-family.nursery-app-cn.example/v2/"
    override val graphqlCn: String = "https://api-family.nursery-app-cn.example/v2/graphql/"
    override val apiCn: String = "https://app.nursery-app-cn.example/"
    override val authCn: String = "https://api-family.nursery-app-cn.example/v2/auth/"
    override val sixCn: String = "https://six.nursery-app-cn.example/api/"
}
