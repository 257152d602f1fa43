// Stand-in for the Family Room main GraphQL API, inbox area (ui/inbox): the member's conversations (with the
// unread count of the messages others wrote) and moments, each paged by limit/offset, latest first.
// Records are seeded from seed_inbox.json, one copy per Store (per server); InboxDetailResolvers adds the conversations started.
package stubs.server

import com.google.gson.Gson
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class InboxPerson(val id: String? = null, val name: String? = null, val role: String? = null, val avatarUrl: String? = null, val gender: String? = null)

data class InboxRequestAbsence(val childIds: List<String> = emptyList(), val startDate: String? = null, val endDate: String? = null, val reason: String? = null, val remarks: String? = null)

data class InboxMessage(
    val createdAt: String = "",
    val body: String? = null,
    val messageType: String = "MESSAGE",
    val createdBy: InboxPerson = InboxPerson(),
    val readBy: MutableList<String> = mutableListOf(),
    val requestAbsence: InboxRequestAbsence? = null,
    /** ConversationAttachment maps: seeded ones name paths on the stand-in, sent ones the address their upload is served at. */
    val attachments: List<Map<String, Any?>> = emptyList()
)

data class InboxConversation(
    val id: String = "",
    val familyMemberId: String = "",
    val schoolId: Int = 0,
    val createdBy: InboxPerson = InboxPerson(),
    val createdAt: String = "",
    val subject: String? = null,
    val subjectType: String? = null,
    val subjectCategory: String? = null,
    val subjectTopic: String? = null,
    val absenceRequestStatus: String? = null,
    val studentIds: List<String> = emptyList(),
    val messages: MutableList<InboxMessage> = mutableListOf()
)

data class InboxMoment(
    val id: String = "",
    val familyMemberId: String = "",
    val schoolId: Int = 0,
    val author: InboxPerson = InboxPerson(),
    val createdAt: String = "",
    val body: String? = null,
    var viewed: Boolean = false
)

data class InboxSeed(val conversations: List<InboxConversation> = emptyList(), val moments: List<InboxMoment> = emptyList())

class InboxData(val conversations: CopyOnWriteArrayList<InboxConversation>, val moments: CopyOnWriteArrayList<InboxMoment>)

object InboxConversationResolvers : Resolvers {
    private val seedFile = File("stubs/server/seed_inbox.json")
    private val byStore: MutableMap<Store, InboxData> = Collections.synchronizedMap(WeakHashMap())
    private val seed: InboxSeed by lazy { Gson().fromJson(seedFile.readText(), InboxSeed::class.java) }

    /** The conversations and moments of [store]'s server (seeded on first use). */
    fun data(store: Store): InboxData = byStore.getOrPut(store) {
        InboxData(
            CopyOnWriteArrayList(seed.conversations.map { c -> c.copy(messages = c.messages.map { it.copy(readBy = it.readBy.toMutableList()) }.toMutableList()) }),
            CopyOnWriteArrayList(seed.moments.map { it.copy() })
        )
    }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("conversations") { env ->
                val member = env.caller().member()
                data(store).conversations
                    .filter { it.familyMemberId == member.id }
                    .sortedByDescending { c -> c.messages.maxOfOrNull { it.createdAt } ?: c.createdAt }
                    .page(env.arg("limit"), env.arg("offset"))
                    .map { answer(store, it, member.id) }
            }.dataFetcher("moments") { env ->
                val member = env.caller().member()
                data(store).moments
                    .filter { it.familyMemberId == member.id }
                    .sortedByDescending { it.createdAt }
                    .page(env.arg("limit"), env.arg("offset"))
                    .map { answer(store, it) }
            }
        }
    }

    /** The messages of [c] that others wrote and [memberId] has not read. */
    fun unread(c: InboxConversation, memberId: String): Int = c.messages.count { it.createdBy.id != memberId && memberId !in it.readBy }

    private fun <T> List<T>.page(limit: Int, offset: Int): List<T> = drop(offset.coerceAtLeast(0)).take(limit.coerceAtLeast(0))

    private fun school(store: Store, id: Int) = mapOf("id" to id, "name" to store.schools.firstOrNull { it.id == id }?.name, "colorId" to null)

    private fun answer(store: Store, c: InboxConversation, memberId: String): Map<String, Any?> = mapOf(
        "id" to c.id,
        "createdBy" to mapOf("id" to c.createdBy.id, "name" to c.createdBy.name, "role" to c.createdBy.role),
        "school" to school(store, c.schoolId),
        "createdAt" to c.createdAt,
        "subject" to c.subject,
        "subjectType" to c.subjectType,
        "subjectCategory" to c.subjectCategory,
        "subjectTopic" to c.subjectTopic,
        "unreadCount" to unread(c, memberId),
        "absenceRequestStatus" to c.absenceRequestStatus,
        "messages" to c.messages.map { m ->
            mapOf(
                "createdAt" to m.createdAt,
                "body" to m.body,
                "messageType" to m.messageType,
                "createdBy" to mapOf("id" to m.createdBy.id, "name" to m.createdBy.name),
                "requestAbsence" to m.requestAbsence?.let { mapOf("childIds" to it.childIds, "startDate" to it.startDate, "endDate" to it.endDate) },
                "attachments" to store.files(m.attachments)
            )
        },
        "students" to c.studentIds.map { mapOf("id" to it) },
        "otherParents" to emptyList<Any>()
    )

    private fun answer(store: Store, m: InboxMoment): Map<String, Any?> {
        val person = mapOf("name" to m.author.name, "avatarUrl" to m.author.avatarUrl, "gender" to m.author.gender)
        return mapOf(
            "id" to m.id,
            "isRead" to m.viewed,
            "isViewed" to m.viewed,
            "author" to person,
            "createdBy" to person,
            "school" to school(store, m.schoolId),
            "createdAt" to m.createdAt,
            "body" to m.body
        )
    }
}
