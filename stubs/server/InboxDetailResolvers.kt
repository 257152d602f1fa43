// Stand-in for the Family Room main GraphQL API, inbox detail area (ui/inbox/communication): one conversation with
// its messages (newest first; ids "<conversation>-m<index>", read state per member), reading messages up to one, replying,
// starting a conversation, an absence request or a medical instruction, asking to cancel a medical instruction
// (appended as a message), marking a moment viewed, a school's upload parameters, and one broadcast of
// NewInboxResolvers (bc-7001...) with its fixed responses (seed_inboxdetail.json, as are the seeded medical instructions), reading and answering it. Conversations
// (started ones too, so the inbox list shows them) and moments are those of InboxConversationResolvers (seed_inbox.json), per Store.
package stubs.server

import com.google.gson.Gson
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap

data class InboxUploadParam(
    val schoolId: Int = 0, val awsBucket: String? = null, val aliBucket: String? = null, val awsEndpoint: String? = null,
    val aliEndpoint: String? = null, val keyPrefix: String? = null, val checkHost: String? = null, val region: String? = null
)

/** A medical instruction request (the first message of its conversation); medicines as sent. */
data class InboxMedicalInstruction(
    val childId: String, val startDate: String, val endDate: String, val remarks: String?, val medicines: List<Map<String, Any?>>, val status: String = "PENDING"
)

data class InboxChoice(val id: Int = 0, val text: String = "")

data class InboxBroadcastChoices(val broadcastId: String = "", val allowTextResponse: Boolean = false, val choices: List<InboxChoice> = emptyList())

data class InboxDetailSeed(
    val broadcastChoices: List<InboxBroadcastChoices> = emptyList(),
    val uploadParams: List<InboxUploadParam> = emptyList(),
    val medicalInstructions: Map<String, InboxMedicalInstruction> = emptyMap()
)

object InboxDetailResolvers : Resolvers {
    private val seedFile = File("stubs/server/seed_inboxdetail.json")
    /** Medical instruction requests (seeded and made), per store, by conversation id. */
    private val medical: MutableMap<Store, MutableMap<String, InboxMedicalInstruction>> = Collections.synchronizedMap(WeakHashMap())
    private val seed: InboxDetailSeed by lazy { Gson().fromJson(seedFile.readText(), InboxDetailSeed::class.java) }

    /** All conversations of [store]'s server: the inbox list's, where started ones are added. */
    fun conversations(store: Store): MutableList<InboxConversation> = InboxConversationResolvers.data(store).conversations

    private fun conversation(env: graphql.schema.DataFetchingEnvironment, store: Store, id: String): InboxConversation {
        val member = env.caller().member()
        return conversations(store).firstOrNull { it.id == id && it.familyMemberId == member.id } ?: throw ApiError("Conversation not found", 404)
    }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("conversation") { env ->
                answer(store, conversation(env, store, env.arg("id")), env.caller().member().id)
            }.dataFetcher("uploadPostParam") { env ->
                env.caller().member()
                seed.uploadParams.firstOrNull { it.schoolId == env.arg<Int>("schoolId") }
            }.dataFetcher("broadcast") { env ->
                answer(store, broadcast(env, store, env.arg("id")))
            }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("readMessages") { env ->
                val memberId = env.caller().member().id
                val c = conversation(env, store, env.arg("communicationId"))
                val last = env.arg<String?>("lastMessageId")?.let { id -> c.messages.indices.firstOrNull { "${c.id}-m$it" == id } } ?: c.messages.lastIndex
                c.messages.take(last + 1).forEach { if (memberId !in it.readBy) it.readBy.add(memberId) }
                true
            }.dataFetcher("replyConversation") { env ->
                val member = env.caller().member()
                val c = conversation(env, store, env.arg("communicationId"))
                c.messages.add(InboxMessage(Instant.now().toString(), env.arg("body"), "MESSAGE", InboxPerson(member.id, member.name), mutableListOf(member.id), null, UploadResolvers.attachments(store, env.arg("attachments"))))
                mapOf("conversation" to answer(store, c, member.id))
            }.dataFetcher("cancelMedicalInstruction") { env ->
                val member = env.caller().member()
                val c = conversation(env, store, env.arg("communicationId"))
                if (c.subjectTopic != "REQUEST_MEDICAL_INSTRUCTION") throw ApiError("Not a medical instruction", 400)
                val message = InboxMessage(Instant.now().toString(), env.arg("body"), "MEDICAL_CANCEL_REQUEST", InboxPerson(member.id, member.name), mutableListOf(member.id))
                c.messages.add(message)
                mapOf("success" to true, "conversation" to mapOf("message" to mapOf("body" to message.body, "createdAt" to message.createdAt, "messageType" to message.messageType)))
            }.dataFetcher("markMomentViewed") { env ->
                val member = env.caller().member()
                val moment = InboxConversationResolvers.data(store).moments.firstOrNull { it.id == env.arg<String>("id") && it.familyMemberId == member.id }
                    ?: throw ApiError("Moment not found", 404)
                moment.viewed = true
                true
            }.dataFetcher("createConversation") { env ->
                val c = start(env, store, null, env.arg("body"), "MESSAGE", null)
                mapOf("success" to true, "conversation" to answer(store, c, c.familyMemberId))
            }.dataFetcher("requestAbsence") { env ->
                val absence = InboxRequestAbsence(env.arg<List<String>?>("childIds").orEmpty(), env.arg<Any>("startDate").toString(), env.arg<Any>("endDate").toString(), env.arg("reason"), env.arg("remarks"))
                if (absence.startDate!! > absence.endDate!!) throw ApiError("The absence ends before it starts", 400)
                val c = start(env, store, "PENDING", env.arg<String?>("remarks") ?: env.arg("reason"), "ABSENCE_REQUEST", absence)
                mapOf("success" to true, "conversation" to answer(store, c, c.familyMemberId))
            }.dataFetcher("requestMedicalInstruction") { env ->
                val childId = env.arg<String>("childId")
                val medicines = env.arg<List<Map<String, Any?>>>("medicines")
                if (medicines.isEmpty()) throw ApiError("No medicine", 400)
                val c = start(env, store, null, env.arg("remarks"), "MEDICAL_REQUEST", null, listOf(childId))
                medicalInstructions(store)[c.id] = InboxMedicalInstruction(childId, env.arg<Any>("startDate").toString(), env.arg<Any>("endDate").toString(), env.arg("remarks"), medicines)
                mapOf("success" to true, "conversation" to answer(store, c, c.familyMemberId))
            }.dataFetcher("readBroadcast") { env ->
                val b = broadcast(env, store, env.arg("communicationId"))
                b.read = true
                mapOf("broadcast" to answer(store, b))
            }.dataFetcher("replyBroadcast") { env ->
                val b = broadcast(env, store, env.arg("communicationId"))
                if (b.reply != null) throw ApiError("Already replied", 400)
                val choices = seed.broadcastChoices.firstOrNull { it.broadcastId == b.id }
                val text = env.arg<Int?>("fixedResponse")?.let { id -> choices?.choices?.firstOrNull { it.id == id }?.text ?: throw ApiError("Unknown response", 400) }
                    ?: env.arg<String?>("body")?.takeIf { choices?.allowTextResponse == true } ?: throw ApiError("No response allowed", 400)
                b.reply = NewInboxReply(b.recipients.firstOrNull()?.id, text, Instant.now().toString())
                mapOf("broadcast" to answer(store, b))
            }
        }
    }

    /** A new conversation of the caller with its first message (the children must be the caller's). */
    private fun start(
        env: graphql.schema.DataFetchingEnvironment, store: Store, absenceStatus: String?, body: String?, type: String, absence: InboxRequestAbsence?,
        childIds: List<String> = env.arg<List<String>?>("childIds").orEmpty()
    ): InboxConversation {
        val member = env.caller().member()
        if (childIds.any { id -> store.students.none { it.id == id } }) throw ApiError("Unknown child", 400)
        val now = Instant.now().toString()
        val list = conversations(store)
        val c = InboxConversation(
            "cv-${7200 + list.size}", member.id, env.arg("schoolId"), InboxPerson(member.id, member.name, "prnt"), now, env.arg("subject"),
            env.arg("subjectType"), env.arg("subjectCategory"), env.arg("subjectTopic"), absenceStatus, childIds,
            mutableListOf(InboxMessage(now, body, type, InboxPerson(member.id, member.name), mutableListOf(member.id), absence, UploadResolvers.attachments(store, env.arg("attachments"))))
        )
        list.add(c)
        return c
    }

    /** A parent creator's title, as the info page shows it: their relationship to the conversation's children ("Mother of Ethan Tan"). */
    private fun parentTitle(store: Store, c: InboxConversation): String? = c.takeIf { it.createdBy.role == "prnt" }?.studentIds
        ?.mapNotNull { id -> store.students.firstOrNull { it.id == id } }?.joinToString { "${it.relationship} of ${it.name}" }

    /** The medical instruction requests of [store]'s server, by conversation id. */
    fun medicalInstructions(store: Store): MutableMap<String, InboxMedicalInstruction> = medical.getOrPut(store) { Collections.synchronizedMap(seed.medicalInstructions.toMutableMap()) }

    private fun broadcast(env: graphql.schema.DataFetchingEnvironment, store: Store, id: String): NewInboxBroadcastRecord {
        val member = env.caller().member()
        return newInboxData(store).broadcasts.firstOrNull { it.id == id && it.familyMemberId == member.id } ?: throw ApiError("Broadcast not found", 404)
    }

    private fun answer(store: Store, b: NewInboxBroadcastRecord): Map<String, Any?> {
        val choices = seed.broadcastChoices.firstOrNull { it.broadcastId == b.id }
        val fixed = choices?.choices?.firstOrNull { it.text == b.reply?.replyText }?.id
        return mapOf(
            "id" to b.id,
            "isRead" to b.read,
            "createdAt" to b.createdAt,
            "deletedAt" to b.deletedAt,
            "subject" to b.subject,
            "createdBy" to mapOf("name" to b.senderName),
            "body" to b.message,
            "attachments" to b.attachments.mapIndexed { i, a ->
                mapOf("id" to "${b.id}-a$i", "name" to a.title, "source" to store.files(a.source), "type" to a.type, "order" to i)
            },
            "deadline" to b.replyByDate,
            "fixedResponses" to choices?.choices,
            "allowTextResponse" to (choices?.allowTextResponse ?: false),
            "response" to b.reply?.let {
                mapOf("fixedResponse" to fixed, "body" to if (fixed == null) it.replyText else null, "createdAt" to it.repliedAt,
                    "createdBy" to mapOf("name" to store.member(b.familyMemberId)?.name))
            },
            "responseParentVisibility" to true,
            "results" to b.reply?.let { choices?.choices?.map { c -> mapOf("id" to c.id, "text" to c.text, "count" to if (c.id == fixed) 1 else 0) } },
            "students" to b.studentIds.mapNotNull { id -> store.students.firstOrNull { it.id == id } }.map { mapOf("name" to it.name) },
            "school" to mapOf("id" to b.schoolId)
        )
    }

    private fun answer(store: Store, c: InboxConversation, memberId: String): Map<String, Any?> = mapOf(
        "id" to c.id,
        "status" to "OPEN",
        "createdAt" to c.createdAt,
        "subject" to c.subject,
        "subjectType" to c.subjectType,
        "subjectCategory" to c.subjectCategory,
        "subjectTopic" to c.subjectTopic,
        "absenceRequestStatus" to c.absenceRequestStatus,
        "medicalRequestStatus" to medicalInstructions(store)[c.id]?.status,
        "messages" to c.messages.mapIndexed { i, m ->
            mapOf(
                "requestMedicalInstruction" to medicalInstructions(store)[c.id]?.takeIf { i == 0 }?.let {
                    mapOf("childId" to it.childId, "remarks" to it.remarks, "startDate" to it.startDate, "endDate" to it.endDate, "medicines" to it.medicines)
                },
                "id" to "${c.id}-m$i",
                "isRead" to (m.createdBy.id == memberId || memberId in m.readBy),
                "createdAt" to m.createdAt,
                "body" to m.body,
                "messageType" to m.messageType,
                "createdBy" to mapOf("id" to m.createdBy.id, "name" to m.createdBy.name),
                "requestAbsence" to m.requestAbsence?.let { mapOf("childIds" to it.childIds, "reason" to it.reason, "startDate" to it.startDate, "endDate" to it.endDate, "remarks" to it.remarks) },
                "attachments" to store.files(m.attachments)
            )
        }.reversed(), // newest first, as the app reads them
        "students" to c.studentIds.mapNotNull { id -> store.students.firstOrNull { it.id == id } }.map { mapOf("name" to it.name) },
        "familyRecipients" to emptyList<Any>(),
        "createdBy" to mapOf("id" to c.createdBy.id, "name" to c.createdBy.name, "role" to c.createdBy.role, "title" to parentTitle(store, c)),
        "otherParents" to emptyList<Any>(),
        "school" to mapOf("id" to c.schoolId)
    )
}
