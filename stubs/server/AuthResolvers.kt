// Stand-in for the Family Room auth GraphQL API: devices, sign-in by password or PIN, PINs, password resets
// and token refresh, all checked against and recorded in the store.
package stubs.server

import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import kotlin.random.Random

object AuthResolvers : Resolvers {
    /** Error code the app reads from refreshToken as "log out". */
    const val UNKNOWN_REFRESH_TOKEN = 461
    /** The code a wrong PIN answers with: the PIN screen shows the code of the error as it is. */
    const val WRONG_PIN = "The PIN code is wrong or has expired. Please check it or ask for a new one."

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Mutation") { type ->
            type.dataFetcher("requestDeviceId") { store.issueDeviceId() }
                .dataFetcher("login") { env ->
                    val identity = identity(env)
                    val member = store.memberByIdentity(env.arg("identityType"), identity)
                    val known = member?.identities?.any { it.identity.equals(identity, true) && it.password == env.arg<String>("password") }
                    if (member == null || known != true) throw ApiError("Invalid credentials", 401)
                    signIn(store, member, env)
                }
                .dataFetcher("codeLogin") { env ->
                    val identity = identity(env)
                    val member = store.memberByIdentity(env.arg("identityType"), identity)
                    if (member == null || store.pinCodes[identity] != env.arg<Int>("code")) throw ApiError("Invalid code", WRONG_PIN)
                    store.pinCodes.remove(identity)
                    signIn(store, member, env)
                }
                .dataFetcher("refreshToken") { env ->
                    device(store, env)
                    val session = store.sessions[env.arg<String>("refreshToken")]
                        ?: throw ApiError("Invalid refresh token", UNKNOWN_REFRESH_TOKEN)
                    mapOf("accessToken" to store.accessToken(session))
                }
        }
        wiring.type("Query") { type ->
            type.dataFetcher("getCode") { env ->
                val identity = identity(env)
                store.memberByIdentity(env.arg("identityType"), identity)
                    ?: throw ApiError("No account for $identity", 404)
                store.pinCodes[identity] = Random.nextInt(100000, 1000000)
                mapOf("result" to "A PIN code was sent to $identity")
            }
                .dataFetcher("forgotPassword") { env ->
                    val identity = identity(env)
                    store.memberByIdentity(env.arg<String?>("identityType") ?: "EMAIL", identity)
                        ?: throw ApiError("No account for $identity", 404)
                    store.passwordResets.add(identity)
                    mapOf("result" to "Password reset instructions were sent to $identity")
                }
        }
    }

    /** The identity argument; a phone number without "+" gets the countryCode argument in front. */
    private fun identity(env: DataFetchingEnvironment): String {
        val identity = env.arg<String>("identity").trim()
        val countryCode = env.arg<Int?>("countryCode")
        val phone = env.arg<String?>("identityType") == "PHONE"
        return if (phone && countryCode != null && !identity.startsWith("+")) "+$countryCode$identity" else identity
    }

    /** The metadata's device id, which must have been issued by requestDeviceId. */
    private fun device(store: Store, env: DataFetchingEnvironment): String {
        val deviceId = env.arg<Map<String, Any?>>("metadata")["deviceId"] as String
        if (deviceId !in store.deviceIds) throw ApiError("Unknown device $deviceId", 400)
        return deviceId
    }

    private fun signIn(store: Store, member: FamilyMember, env: DataFetchingEnvironment): Map<String, String> {
        val session = store.openSession(member, device(store, env), env.arg("metadata"))
        return mapOf("token" to store.accessToken(session), "id" to session.refreshToken)
    }
}
