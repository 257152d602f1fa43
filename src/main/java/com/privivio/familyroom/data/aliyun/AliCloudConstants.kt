package com.privivio.familyroom.data.aliyun

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.privivio.familyroom.data.network.APIConfig
import java.net.URI

object AliCloudConstants {
    private const val STAGING_BUCKET = "ll-cn-staging"
    private const val PROD_BUCKET = "ll-cn-production"
    private const val STAGING_EVERYDAY_HEALTH_BUCKET = "infant-cn-staging"
    private const val PROD_EVERYDAY_HEALTH_BUCKET = "infant-cn-prod"
    const val QR_CODE_CHECK_IN_BUCKET = "lci-cn-prod"
    const val ENDPOINT_CHINA = "https://oss-cn-beijing.aliyuncs.com"
    const val ENDPOINT_GLOBAL = "https://oss-ap-southeast-1.aliyuncs.com"

    /** The OSS endpoint: [aliyun], or the one server of [APIConfig.SERVER_PROPERTY] while it is set. */
    fun endpoint(aliyun: String): String = System.getProperty(APIConfig.SERVER_PROPERTY)?.trimEnd('/') ?: aliyun

    /** The OSS clients' configuration. On that server's IP address the SDK puts objects at "//<key>" with the Host header
     *  given here; it goes through the server as a proxy, so the request names the whole address ("//" alone is refused). */
    fun configuration(): ClientConfiguration = ClientConfiguration().apply {
        // If the property's URI names no port, proxyPort receives -1.
        System.getProperty(APIConfig.SERVER_PROPERTY)?.let { URI(it) }?.let { ipWithHeader = it.authority; proxyHost = it.host; proxyPort = it.port }
    }

    /**
     * With the server property set, the bucket becomes a path segment on that server instead of a
     * subdomain. Any trailing slash is dropped first.
     */
    fun sourceUrl(objectKey: String): String = System.getProperty(APIConfig.SERVER_PROPERTY)
        ?.let { "${it.trimEnd('/')}/$QR_CODE_CHECK_IN_BUCKET/$objectKey" } ?: "https://$QR_CODE_CHECK_IN_BUCKET.oss-cn-beijing.aliyuncs.com/$objectKey"
    fun bucket(environment: Int): String {
        // Only environment 77 selects staging. Every other value, unknown ones included, gets
        // production.
        return if (environment == 77) STAGING_BUCKET else PROD_BUCKET
    }

    fun bucketEverydayHealth(environment: Int): String {
        // Follows the same rule as bucket.
        return if (environment == 77) STAGING_EVERYDAY_HEALTH_BUCKET else PROD_EVERYDAY_HEALTH_BUCKET
    }

    object Params {
        const val GLOBAL = "global"
        const val CHINA = "china"
    }
}
