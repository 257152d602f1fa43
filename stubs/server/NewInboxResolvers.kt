// Stand-in for the Family Room servers, new-inbox area (ui/newinbox): the broadcast list on the main API
// (broadcasts: the member's broadcasts, newest first, narrowed to one child, paged by limit/offset), and on SIX
// the survey list (surveyList, with each survey's response state) and the conversation search
// (searchConversations: text in the subject or the messages, last-activity month range, unread only, paged; over the
// main API's conversations, InboxDetailResolvers.conversations). Records are seeded from seed_newinbox.json, one copy per Store (per server).
package stubs.server

import com.google.gson.Gson
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class NewInboxAttachment(val type: String? = null, val title: String? = null, val fileName: String? = null, val source: String? = null)

data class NewInboxRecipient(val id: String? = null, val name: String? = null)

data class NewInboxReply(val recipientId: String? = null, val replyText: String? = null, val repliedAt: String? = null)

data class NewInboxBroadcastRecord(
    val id: String = "",
    val familyMemberId: String = "",
    val schoolId: Int = 0,
    val studentIds: List<String> = emptyList(),
    val senderName: String? = null,
    val subject: String? = null,
    val message: String? = null,
    val createdAt: String = "",
    val replyByDate: String? = null,
    var read: Boolean = false,
    val deletedAt: String? = null,
    var reply: NewInboxReply? = null,
    val attachments: List<NewInboxAttachment> = emptyList(),
    val recipients: List<NewInboxRecipient> = emptyList()
)

data class NewInboxSurveyRecord(
    val surveyCode: String = "",
    val familyMemberId: String = "",
    val childId: String? = null,
    val classNames: List<String> = emptyList(),
    val campaignId: Int? = null,
    val authorId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val organisationId: Int? = null,
    val sendTo: String? = null,
    val insertedAt: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
    var canSubmit: Boolean = true,
    var completedAt: String? = null
)

class NewInboxSeed(
    val broadcasts: List<NewInboxBroadcastRecord> = emptyList(),
    val surveys: List<NewInboxSurveyRecord> = emptyList()
)

/** The new-inbox records of one server. */
class NewInboxData(seed: NewInboxSeed) {
    val broadcasts = CopyOnWriteArrayList(seed.broadcasts.map { it.copy() })
    val surveys = CopyOnWriteArrayList(seed.surveys.map { it.copy() })
}

private object NewInboxStore {
    private val seedFile = File("stubs/server/seed_newinbox.json")
    private val seed: NewInboxSeed by lazy { Gson().fromJson(seedFile.readText(), NewInboxSeed::class.java) }
    private val byStore: MutableMap<Store, NewInboxData> = Collections.synchronizedMap(WeakHashMap())

    fun of(store: Store): NewInboxData = byStore.getOrPut(store) { NewInboxData(seed) }
}

/** The new-inbox records of [store]'s server (seeded on first use). */
fun newInboxData(store: Store): NewInboxData = NewInboxStore.of(store)

/** limit/offset paging of [items] (no limit: all from offset). */
private fun <T> DataFetchingEnvironment.page(items: List<T>): List<T> {
    val offset = (arg<Int?>("offset") ?: 0).coerceAtLeast(0)
    val limit = arg<Int?>("limit")
    val rest = items.drop(offset)
    return if (limit == null) rest else rest.take(limit.coerceAtLeast(0))
}

/** Main API: the broadcast list. */
object NewInboxResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("broadcasts") { env ->
                val member = env.caller().member()
                val studentId = env.arg<String?>("recipientMemberId")
                val own = newInboxData(store).broadcasts
                    .filter { it.familyMemberId == member.id && (studentId == null || studentId in it.studentIds) }
                    .sortedByDescending { it.createdAt }
                env.page(own).map { answer(store, it) }
            }
        }
    }

    private fun answer(store: Store, b: NewInboxBroadcastRecord): Map<String, Any?> = mapOf(
        "id" to b.id,
        "school" to mapOf("id" to b.schoolId, "name" to store.schools.firstOrNull { it.id == b.schoolId }?.name),
        "content" to mapOf(
            "broadcast" to mapOf(
                "id" to b.id,
                "isRead" to b.read,
                "deletedAt" to b.deletedAt,
                "createdAt" to b.createdAt,
                "sender" to mapOf("name" to b.senderName),
                "subject" to b.subject,
                "message" to b.message,
                "attachments" to b.attachments,
                "replyByDate" to b.replyByDate,
                "reply" to b.reply,
                "recipients" to b.recipients
            )
        )
    )
}

/** SIX API: the survey list and the conversation search. */
object NewInboxSixResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("surveyList") { env ->
                val member = env.caller().member()
                val childId = env.arg<String?>("childId")
                val own = newInboxData(store).surveys
                    .filter { it.familyMemberId == member.id && (childId == null || it.childId == childId) }
                    .sortedByDescending { it.insertedAt }
                val page = env.page(own)
                mapOf(
                    "meta" to mapOf("total" to own.size, "page" to env.arg<Int?>("page"), "limit" to env.arg<Int?>("limit")),
                    "data" to page.map { survey(it) }
                )
            }.dataFetcher("searchConversations") { env ->
                val member = env.caller().member()
                val text = env.arg<String>("searchQuery").trim().lowercase()
                val fromMonth = env.arg<String?>("fromMonth")?.takeIf { it.isNotBlank() }
                val toMonth = env.arg<String?>("toMonth")?.takeIf { it.isNotBlank() }
                val unreadOnly = env.arg<Boolean?>("isUnread") == true
                fromMonth?.let { checkMonth(it) }
                toMonth?.let { checkMonth(it) }
                val found = InboxDetailResolvers.conversations(store).filter { c ->
                    val month = lastMessageAt(c).take(7)
                    c.familyMemberId == member.id &&
                        (text.isEmpty() || c.subject.orEmpty().lowercase().contains(text) ||
                            c.messages.any { it.body.orEmpty().lowercase().contains(text) }) &&
                        (fromMonth == null || month >= fromMonth) &&
                        (toMonth == null || month <= toMonth) &&
                        (!unreadOnly || InboxConversationResolvers.unread(c, member.id) > 0)
                }.sortedByDescending { lastMessageAt(it) }
                env.page(found).map { conversation(store, it) }
            }
        }
    }

    private fun checkMonth(month: String) {
        if (!Regex("\\d{4}-\\d{2}").matches(month)) throw ApiError("Invalid month $month (yyyy-MM)", 400)
    }

    private fun lastMessageAt(c: InboxConversation): String = c.messages.maxOfOrNull { it.createdAt } ?: c.createdAt

    private fun survey(s: NewInboxSurveyRecord): Map<String, Any?> = mapOf(
        "insertedAt" to s.insertedAt,
        "startDate" to s.startDate,
        "endDate" to s.endDate,
        "surveyCode" to s.surveyCode,
        "canSubmit" to s.canSubmit,
        "surveyResponse" to s.completedAt?.let { mapOf("childId" to s.childId, "classIds" to emptyList<Int>(), "completedAt" to it) },
        "surveyCampaign" to mapOf(
            "id" to s.campaignId,
            "userId" to s.authorId,
            "name" to s.name,
            "description" to s.description,
            "organisationId" to s.organisationId,
            "sendTo" to s.sendTo,
            "updatedAt" to s.insertedAt
        ),
        "students" to listOf(mapOf("childId" to s.childId, "classes" to s.classNames.map { mapOf("name" to it) }))
    )

    private fun conversation(store: Store, c: InboxConversation): Map<String, Any?> {
        // message ids as the conversation query gives them ("<conversation>-m<index>")
        val messages = c.messages.mapIndexed { i, m -> mapOf("id" to "${c.id}-m$i", "body" to m.body, "createdAt" to m.createdAt, "createdBy" to m.createdBy.id) }
        val first = c.messages.firstOrNull()
        return mapOf(
            "absenceRequestStatus" to c.absenceRequestStatus,
            "medicalRequestStatus" to InboxDetailResolvers.medicalInstructions(store)[c.id]?.status,
            "createdAt" to c.createdAt,
            "lastMessageAt" to lastMessageAt(c),
            "id" to c.id,
            "subject" to c.subject,
            "subjectType" to c.subjectType,
            "subjectTopic" to c.subjectTopic,
            "subjectCategory" to c.subjectCategory,
            "sentiment" to null,
            "unreadCount" to InboxConversationResolvers.unread(c, c.familyMemberId),
            "createdBy" to mapOf("id" to c.createdBy.id, "name" to c.createdBy.name),
            "messages" to messages,
            "firstMessage" to first?.let { mapOf("messageType" to it.messageType, "createdBy" to it.createdBy.id, "requestAbsence" to it.requestAbsence) },
            "lastMessage" to messages.lastOrNull(),
            "parents" to listOfNotNull(store.member(c.familyMemberId)?.let { mapOf("id" to it.id, "name" to it.name) }),
            "students" to store.students.filter { it.id in c.studentIds }.map { mapOf("id" to it.id, "name" to it.name) },
            "school" to mapOf("id" to c.schoolId, "name" to store.school(c.schoolId)?.name)
        )
    }
}
