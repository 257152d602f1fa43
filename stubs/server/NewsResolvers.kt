// Stand-in for the Family Room SIX GraphQL API, news area: the signed-in family member's timeline
// (userTimeline), newest first, `limit` items per page (page 1 first); items dated after `before` are left out.
// Items are seeded from seed_news.json. NewsBannerResolvers (main API): the special banners of seed_news.json
// (specialEventsBanner.items, each banner's JSON), for signed-in callers.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import graphql.schema.idl.RuntimeWiring
import java.io.File

data class TimelineItem(
    val uuid: String? = null,
    val familyMemberId: String = "",
    val childId: String? = null,
    val userId: String? = null,
    val title: String? = null,
    val type: String? = null,
    val eventSnapshot: String? = null,
    val createdAt: String = ""
)

data class NewsSeed(val timeline: List<TimelineItem> = emptyList(), val banners: List<JsonObject> = emptyList())

private val newsSeed: NewsSeed by lazy {
    Gson().fromJson(File("stubs/server/seed_news.json").readText(), NewsSeed::class.java)
}

object NewsResolvers : Resolvers {
    private val seed get() = newsSeed

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("userTimeline") { env ->
                val member = env.caller().member()
                val familyMemberId = env.arg<String>("familyMemberId")
                if (familyMemberId != member.id) throw ApiError("Forbidden", 403)
                // before: the app sends its DateWrapper as an ISO date-time; keep the items up to it
                val before = (env.arg<Any?>("before") as? String)?.take(19)
                val limit = (env.arg<Int?>("limit") ?: 20).coerceAtLeast(1)
                val page = (env.arg<Int?>("page") ?: 1).coerceAtLeast(1)
                seed.timeline
                    .filter { it.familyMemberId == member.id && (before == null || it.createdAt <= before) }
                    .sortedByDescending { it.createdAt }
                    .drop((page - 1) * limit)
                    .take(limit)
            }
        }
    }
}

object NewsBannerResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("specialEventsBanner") { env ->
                env.caller().member()
                mapOf("items" to newsSeed.banners.map { it.toString() })
            }
        }
    }
}
