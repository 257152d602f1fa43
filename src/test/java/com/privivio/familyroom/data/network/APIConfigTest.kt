/*
 * Checks that APIConfig picks each URL from the endpoint mode and the API country. Staging and
 * pre-production give their GraphQL URL for Singapore. Production with China gives the China
 * GraphQL and six URLs, while cashless is Production.cashless even for China.
 */
package com.privivio.familyroom.data.network

import org.junit.Assert.assertEquals
import org.junit.Test

class APIConfigTest {
    @Test
    fun endpointModeAndCountryChooseTheServer() {
        assertEquals(Staging.graphql, APIConfig.graphQLUrl(ENDPOINT_MODE_STAGING, APICountry.SINGAPORE))
        assertEquals(PreProduction.graphql, APIConfig.graphQLUrl(ENDPOINT_MODE_PREPROD, APICountry.SINGAPORE))
        assertEquals(Production.graphqlCn, APIConfig.graphQLUrl(ENDPOINT_MODE_PROD, APICountry.CHINA))
        assertEquals(Production.sixCn, APIConfig.sixUrl(ENDPOINT_MODE_PROD, APICountry.CHINA))
        assertEquals(Production.cashless, APIConfig.cashlessUrl(ENDPOINT_MODE_PROD, APICountry.CHINA))
    }
}
