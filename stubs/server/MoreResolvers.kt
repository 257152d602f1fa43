// Stand-in for the Family Room main and auth GraphQL APIs, More/settings area: the special banner and pop-up, notification
// preferences, app feedback, premium orders (the billing service records them unpaid), bulletins marked viewed,
// password change and log out. Seeded from seed_more.json; state is kept per Store (per server).
package stubs.server

import com.google.gson.Gson
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.OffsetDateTime
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class MoreSeed(
    val banners: List<String> = emptyList(),
    val popups: List<String> = emptyList(),
    val notificationPreferences: Map<String, Map<String, Boolean>> = emptyMap()
)

class MoreState(seed: MoreSeed) {
    val banners: List<String> = seed.banners
    val preferences: MutableMap<String, MutableMap<String, Any?>> = ConcurrentHashMap<String, MutableMap<String, Any?>>().apply {
        seed.notificationPreferences.forEach { (member, prefs) -> put(member, prefs.toMutableMap<String, Any?>()) }
    }
    val feedbacks = CopyOnWriteArrayList<Map<String, Any?>>()
    val orders = CopyOnWriteArrayList<Map<String, Any?>>()
    /** Bulletins viewed: (family member id, bulletin id). */
    val viewedMessages = CopyOnWriteArrayList<Pair<String, Int>>()
}

object MoreResolvers : Resolvers {
    private val seed: MoreSeed by lazy {
        val file = listOf(File("stubs/server/seed_more.json"), File("seed_more.json")).firstOrNull { it.exists() }
        file?.let { Gson().fromJson(it.readText(), MoreSeed::class.java) } ?: MoreSeed()
    }
    private val states: MutableMap<Store, MoreState> = Collections.synchronizedMap(WeakHashMap())

    fun state(store: Store): MoreState = states.getOrPut(store) { MoreState(seed) }

    private val PREFERENCE_NAMES = listOf("portfolio", "checkInOut", "messages", "bulletins", "everydayHealth")

    private fun preferences(state: MoreState, memberId: String): MutableMap<String, Any?> =
        state.preferences.getOrPut(memberId) {
            val now = OffsetDateTime.now().toString()
            (PREFERENCE_NAMES.associateWith { true } + mapOf("created" to now, "updated" to now)).toMutableMap()
        }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("banner") { env ->
                env.caller().member()
                mapOf("items" to state(store).banners)
            }.dataFetcher("specialEventsPopup") { env ->
                env.caller().member()
                mapOf("items" to seed.popups)
            }.dataFetcher("notificationPreferences") { env ->
                preferences(state(store), env.caller().member().id)
            }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("updateNotificationPreferences") { env ->
                val prefs = preferences(state(store), env.caller().member().id)
                PREFERENCE_NAMES.filter { env.containsArgument(it) && env.arguments[it] != null }
                    .forEach { prefs[it] = env.arguments[it] }
                prefs["updated"] = OffsetDateTime.now().toString()
                prefs
            }.dataFetcher("createFeedback") { env ->
                val member = env.caller().member()
                val id = UUID.randomUUID().toString()
                state(store).feedbacks.add(env.arguments + mapOf("id" to id, "familyMemberId" to member.id))
                mapOf("id" to id)
            }.dataFetcher("placeOrder") { env ->
                val member = env.caller().member()
                val id = UUID.randomUUID().toString()
                state(store).orders.add(env.arguments + mapOf("id" to id, "familyMemberId" to member.id))
                mapOf("id" to id, "status" to "UNPAID", "paid" to false, "paymentUrl" to null)
            }.dataFetcher("markMessageViewed") { env ->
                state(store).viewedMessages.add(env.caller().member().id to env.arg<Int>("id"))
                true
            }.dataFetcher("changePassword") { env ->
                val member = env.caller().member()
                if (member.identities.none { it.password == env.arg<String>("oldPassword") }) throw ApiError("Wrong password", 400)
                // the sign-in identities hold the password: the new one signs in, the old one no longer does
                store.familyMembers[store.familyMembers.indexOf(member)] = member.copy(identities = member.identities.map { it.copy(password = env.arg("newPassword")) })
                true
            }
        }
    }
}

/** Log out on the auth API: the session of the refresh token ends. */
object MoreAuthResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Mutation") { type ->
            type.dataFetcher("logOut") { env ->
                val removed = store.sessions.remove(env.arg<String>("refreshToken"))
                mapOf("success" to (removed != null))
            }
        }
    }
}
