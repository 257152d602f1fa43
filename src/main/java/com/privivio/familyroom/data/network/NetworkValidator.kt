/*
 * Keeps a usable access token for network calls. retrieveValidatedToken returns the stored token
 * until TokenUtils reports it expired; otherwise it calls refreshToken. refreshToken gets a device
 * id and metadata, sends RefreshTokenMutation through Apollo and blocks until the reply arrives. A
 * new token is written into the loaded credentials and saved. Error code 461 or missing
 * credentials instead posts true to preferenceSubscription.logOut.
 */
package com.privivio.familyroom.data.network

import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import java.net.UnknownHostException
import timber.log.Timber
import com.apollographql.apollo.ApolloClient
import unnamed.RefreshTokenMutation
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.TokenUtils
import unnamed.metadata
import unnamed.requestDeviceId

class NetworkValidator(
    private val appPreferences: AppPreferences,
    private val preferenceSubscription: PreferenceSubscription,
    private val apolloClient: ApolloClient
) {
    /**
     * Only signals the logout; no credentials are cleared here.
     */
    fun logout() {
        preferenceSubscription.logOut.postValue(true)
    }

    private fun isExist() = appPreferences.userCredentialsExist()

    private fun userCredentials() = appPreferences.loadUserCredentials()

    /**
     * Blocks the calling thread for each attempt. Returns the new token, or the old unexpired
     * token after a 500 on both attempts, or null on any other error or thrown exception.
     */
    fun refreshToken(): String? {
        return try {
            var refreshTokenValue: String? = null
            with(userCredentials()) {
                Timber.d("refreshToken() called")

                var attempt = 0
                var shouldRetry: Boolean

                // Runs at most twice, since shouldRetry is set only when attempt is 1.
                do {
                    shouldRetry = false
                    attempt++
                    val response = apolloClient.requestDeviceId().flatMap {
                        // Inside with, this is the credentials object, so this reads its stored
                        // refresh token, not this method.
                        val refreshToken = this.refreshToken
                        val metadata = apolloClient.metadata(it)

                        Rx2Apollo.from(apolloClient.mutate(RefreshTokenMutation(refreshToken, metadata)))
                    }.blockingSingle()

                    refreshTokenValue = if (response.hasErrors()) {
                        // Gathers every extensions code value across all errors, so extensions
                        // {code: 500} gives [500]. A non-numeric code throws ClassCastException,
                        // which the catch below turns into null.
                        val codes = response.errors?.map { error ->
                            (error.customAttributes["extensions"] as? Map<*, *>).orEmpty().filterKeys {
                                it == "code"
                            }.values
                        }?.flatten()?.map { (it as Number).toInt() }

                        when {
                            // Checked before 500, so a reply carrying both codes logs out without
                            // retrying.
                            codes?.contains(461) == true -> {
                                // error code 461: log out
                                logout()

                                null
                            }

                            codes?.contains(500) == true -> {
                                // retry once on server error, fallback to accessToken if not expired
                                if (attempt == 1) {
                                    shouldRetry = true
                                    null
                                } else {
                                    accessToken.takeUnless { TokenUtils.isExpired(it) }
                                }
                            }

                            else -> null
                        }
                    } else {
                        response.data?.refreshToken?.accessToken
                    }
                } while (shouldRetry)

                // A null result leaves the saved credentials untouched.
                refreshTokenValue?.let {
                    accessToken = it
                    appPreferences.saveUserCredentialsWithTenYearToken(this)
                }
            }
            refreshTokenValue
        } catch (e: UnknownHostException) {
            Timber.d(e.localizedMessage)
            null
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

    /**
     * Synchronized so concurrent callers check and refresh one at a time on this instance.
     */
    @Synchronized
    fun retrieveValidatedToken(): String? {
        return if (isExist()) {
            with(userCredentials()) {
                if (TokenUtils.isExpired(accessToken)) {
                    refreshToken()
                } else {
                    accessToken
                }
            }
        } else {
            Timber.d("preferenceSubscription.logOut() called")

            mapOf("reason" to "no_credentials")
            logout()
            null
        }
    }
}
