// Stand-in for the Family Room SIX GraphQL API, survey detail area (ui/inbox/surveys): a survey's questions and
// answers (surveyInfo), opening it (startSurvey) and answering it (submitSurvey, which the survey list then shows submitted).
// Seeded from seed_inboxsurvey.json; the answers are kept per Store (per server).
package stubs.server

import com.google.gson.Gson
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class InboxSurveyOption(
    val id: Int = 0,
    val order: Int? = null,
    val title: String? = null,
    val value: String? = null,
    val isOther: Boolean? = null
)

data class InboxSurveyQuestion(
    val id: Int = 0,
    val order: Int? = null,
    val isRequired: Boolean? = null,
    val questionType: String? = null,
    val title: String? = null,
    val options: List<InboxSurveyOption> = emptyList()
)

/** One member's answers: (questionId, answer) pairs; a check-box question has one pair per ticked answer. */
data class InboxSurveyAnswerSet(
    val userId: String = "",
    val childId: String? = null,
    val relationship: String? = null,
    val completedAt: String? = null,
    val answers: List<Pair<Int, String?>> = emptyList()
)

data class InboxSurveyDetail(
    val surveyCode: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
    val insertedAt: String? = null,
    val name: String? = null,
    val description: String? = null,
    val authorId: String? = null,
    val sendTo: String? = null,
    val questions: List<InboxSurveyQuestion> = emptyList(),
    val responses: CopyOnWriteArrayList<InboxSurveyAnswerSet> = CopyOnWriteArrayList()
)

class InboxSurveySeed(val surveys: List<InboxSurveyDetail> = emptyList())

object InboxSurveyResolvers : Resolvers {
    private val seed: InboxSurveySeed by lazy {
        val file = listOf(File("stubs/server/seed_inboxsurvey.json"), File("seed_inboxsurvey.json")).firstOrNull { it.exists() }
        file?.let { Gson().fromJson(it.readText(), InboxSurveySeed::class.java) } ?: InboxSurveySeed()
    }
    private val byStore: MutableMap<Store, List<InboxSurveyDetail>> = Collections.synchronizedMap(WeakHashMap())
    private val NAIVE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /** The survey details of [store]'s server (seeded on first use); tests read the answers here. */
    fun surveys(store: Store): List<InboxSurveyDetail> = byStore.getOrPut(store) {
        seed.surveys.map { it.copy(responses = CopyOnWriteArrayList(it.responses)) }
    }

    /** The survey [code] if it was sent to [member] (a survey of seed.json's `surveys` with that id). */
    private fun sentTo(store: Store, member: FamilyMember, code: String): InboxSurveyDetail? =
        surveys(store).firstOrNull { detail -> detail.surveyCode == code && store.surveys.any { it.id == code && it.familyMemberId == member.id } }

    private fun open(detail: InboxSurveyDetail): Boolean =
        detail.endDate == null || !java.time.LocalDate.parse(detail.endDate).isBefore(java.time.LocalDate.now(ZoneOffset.UTC))

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("surveyInfo") { env ->
                val member = env.caller().member()
                val detail = sentTo(store, member, env.arg("surveyCode")) ?: return@dataFetcher null
                val mine = detail.responses.firstOrNull { it.userId == member.id }
                mapOf(
                    "canSubmit" to (mine == null && open(detail)),
                    "surveyCode" to detail.surveyCode,
                    "startDate" to detail.startDate,
                    "endDate" to detail.endDate,
                    "insertedAt" to detail.insertedAt,
                    "surveyCampaign" to mapOf(
                        "name" to detail.name, "description" to detail.description,
                        "userId" to detail.authorId, "sendTo" to detail.sendTo
                    ),
                    "surveyTemplates" to listOf(mapOf("surveyQuestions" to detail.questions.map { q ->
                        mapOf("order" to q.order, "question" to mapOf(
                            "id" to q.id, "isRequired" to q.isRequired, "order" to q.order,
                            "questionType" to q.questionType, "title" to q.title, "media" to null,
                            "questionOptions" to q.options.map { o ->
                                mapOf("id" to o.id, "order" to o.order, "icon" to null, "title" to o.title,
                                    "value" to o.value, "isOther" to (o.isOther ?: false), "media" to null)
                            }
                        ))
                    })),
                    "surveyResponse" to mine?.let { mapOf("completedAt" to it.completedAt, "childId" to it.childId) },
                    "parentResponses" to detail.responses.map { r ->
                        mapOf(
                            "userId" to r.userId, "childId" to r.childId, "completedAt" to r.completedAt,
                            "relationship" to r.relationship,
                            "surveyResponseDetails" to r.answers.map { mapOf("questionId" to it.first, "responseValue" to it.second) }
                        )
                    }
                )
            }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("startSurvey") { env ->
                val member = env.caller().member()
                val code = env.arg<String>("surveyCode")
                val survey = store.surveys.firstOrNull { it.id == code && it.familyMemberId == member.id } ?: return@dataFetcher false
                survey.read = true
                true
            }
            type.dataFetcher("submitSurvey") { env ->
                val member = env.caller().member()
                val detail = sentTo(store, member, env.arg("surveyCode")) ?: throw ApiError("Survey not found", 404)
                if (!open(detail)) throw ApiError("The survey is closed", 422)
                val response = env.arg<Map<String, Any?>>("response")
                @Suppress("UNCHECKED_CAST")
                val answers = (response["details"] as List<Map<String, Any?>?>?).orEmpty().filterNotNull()
                    .map { (it["questionId"] as Number?)?.toInt() to it["answer"] as String? }
                    .filter { (id, answer) -> id != null && !answer.isNullOrBlank() }
                    .map { (id, answer) -> id!! to answer }
                answers.firstOrNull { (id, _) -> detail.questions.none { it.id == id } }?.let {
                    throw ApiError("Unknown question ${it.first}", 422)
                }
                detail.questions.firstOrNull { q -> q.isRequired == true && answers.none { it.first == q.id } }?.let {
                    throw ApiError("Question ${it.id} needs an answer", 422)
                }
                synchronized(detail) {
                    if (detail.responses.any { it.userId == member.id }) throw ApiError("Already submitted", 409)
                    val completedAt = NAIVE.format(LocalDateTime.now(ZoneOffset.UTC))
                    detail.responses.add(
                        InboxSurveyAnswerSet(
                            userId = member.id,
                            childId = response["childId"] as String?,
                            relationship = "Parent",
                            completedAt = completedAt,
                            answers = answers
                        )
                    )
                    // the survey list (NewInboxSixResolvers) shows it submitted
                    newInboxData(store).surveys.filter { it.surveyCode == detail.surveyCode && it.familyMemberId == member.id }
                        .forEach { it.canSubmit = false; it.completedAt = completedAt }
                }
                true
            }
        }
    }
}
