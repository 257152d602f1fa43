package com.privivio.familyroom.data.aliyun

object AliCloudConstants {
    private const val STAGING_BUCKET = "ll-cn-staging"
    private const val PROD_BUCKET = "ll-cn-production"
    private const val STAGING_EVERYDAY_HEALTH_BUCKET = "infant-cn-staging"
    private const val PROD_EVERYDAY_HEALTH_BUCKET = "infant-cn-prod"
    const val QR_CODE_CHECK_IN_BUCKET = "lci-cn-prod"
    const val ENDPOINT_CHINA = "https://oss-cn-beijing.aliyuncs.com"
    const val ENDPOINT_GLOBAL = "https://oss-ap-southeast-1.aliyuncs.com"

    fun sourceUrl(objectKey: String): String = "https://$QR_CODE_CHECK_IN_BUCKET.oss-cn-beijing.aliyuncs.com/$objectKey"
    fun bucket(environment: Int): String {
        return if (environment == 77) STAGING_BUCKET else PROD_BUCKET
    }

    fun bucketEverydayHealth(environment: Int): String {
        return if (environment == 77) STAGING_EVERYDAY_HEALTH_BUCKET else PROD_EVERYDAY_HEALTH_BUCKET
    }

    object Params {
        const val GLOBAL = "global"
        const val CHINA = "china"
    }
}
