/*
 * Supplies S3 bucket names and the AWS region, choosing staging or production buckets from an
 * environment number.
 */
package com.privivio.familyroom.data.amazon

import com.amazonaws.regions.Regions

object AmazonConstants {
    private const val STAGING_BUCKET = "ll-staging"
    private const val PROD_BUCKET = "ll-production"
    private const val STAGING_EVERYDAY_HEALTH_BUCKET = "infant-staging"
    private const val PROD_EVERYDAY_HEALTH_BUCKET = "infant-prod"
    private const val QR_CODE_CHECK_IN_BUCKET = "lci-prod"

    val REGION = Regions.AP_SOUTHEAST_1

    /**
     * Builds a virtual-hosted-style S3 address from the check-in bucket and the region's code,
     * whatever the environment.
     */
    fun sourceUrl(objectKey: String): String = "https://$QR_CODE_CHECK_IN_BUCKET.s3.${REGION.getName()}.amazonaws.com/$objectKey"

    /**
     * 77 selects the staging bucket; every other value, including 0, selects production.
     */
    fun bucket(environment: Int): String {
        return if (environment == 77) STAGING_BUCKET else PROD_BUCKET
    }

    fun bucketEverydayHealth(environment: Int): String {
        return if (environment == 77) STAGING_EVERYDAY_HEALTH_BUCKET else PROD_EVERYDAY_HEALTH_BUCKET
    }
}
