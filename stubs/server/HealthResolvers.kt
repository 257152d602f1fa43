// Stand-in for the Family Room main GraphQL API, everyday-health area: the children's activities (timeline, a
// child's day, by ids), their logs (created / edited / viewed by), a child's health profile (latest heights and
// weights, medical instructions) and the family's own entries: create, edit (end/wake time included), delete,
// remove a media, mark as read. Only entries a family member made (executorType FAMILY) can be changed, by them.
// Times: the app sends ISO-8601 (UTC "Z", an offset, or none = UTC); ExNaiveDateTime answers are naive UTC.
// Seeded from seed_health.json; state is kept per Store (per server).
package stubs.server

import com.google.gson.Gson
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class HealthPerson(val id: String = "", val name: String? = null, val profileImageUrl: String? = null)

data class HealthLog(val person: HealthPerson = HealthPerson(), var count: Int = 1, var date: String = "")

data class HealthActivity(
    val id: String = "",
    var activityHash: String? = null,
    val studentId: String = "",
    var activityType: String = "",
    var activitySubType: String? = null,
    var details: String? = null,
    var startTime: String = "",
    var endTime: String? = null,
    var activityInfo: Map<String, Any?>? = null,
    val activityMedia: MutableList<Map<String, Any?>> = mutableListOf(),
    val executorType: String = "SCHOOL",
    val executedBy: HealthPerson = HealthPerson(),
    val edited: MutableList<HealthLog> = mutableListOf(),
    val viewed: MutableList<HealthLog> = mutableListOf()
)

data class HealthSeed(val activities: List<HealthActivity> = emptyList(), val dobs: Map<String, String> = emptyMap())

object HealthResolvers : Resolvers {
    private val seed: HealthSeed by lazy {
        val file = listOf(File("stubs/server/seed_health.json"), File("seed_health.json")).firstOrNull { it.exists() }
        file?.let { Gson().fromJson(it.readText(), HealthSeed::class.java) } ?: HealthSeed()
    }
    private val byStore: MutableMap<Store, CopyOnWriteArrayList<HealthActivity>> = Collections.synchronizedMap(WeakHashMap())
    private val NAIVE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    /** The activities of [store]'s server (seeded on first use). */
    fun activities(store: Store): CopyOnWriteArrayList<HealthActivity> = byStore.getOrPut(store) {
        CopyOnWriteArrayList(seed.activities.map {
            it.copy(activityMedia = it.activityMedia.toMutableList(), edited = it.edited.toMutableList(), viewed = it.viewed.toMutableList())
        })
    }

    /** An ISO-8601 time the app sends, as an instant; an ApiError 400 when it is not one. */
    private fun instant(text: String, name: String): Instant = runCatching { OffsetDateTime.parse(text).toInstant() }
        .recoverCatching { LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC) }
        .getOrElse { throw ApiError("$name is not an ISO-8601 date-time: $text", 400) }

    private fun naive(instant: Instant): String = NAIVE.format(instant.atOffset(ZoneOffset.UTC))

    private fun now(): String = naive(Instant.now())

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("activities") { env -> query(env, store) }
                .dataFetcher("activityLogs") { env ->
                    visible(env, store, env.arg("activityIds")).map { logs(it) }
                }
                .dataFetcher("activitySummaries") { env ->
                    val member = env.caller().member()
                    val ids = env.arg<List<String>?>("studentIds") ?: member.studentIds
                    store.studentsOf(member).filter { it.id in ids }.map { summary(store, it) }
                }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("createActivity") { env -> create(env, store) }
                .dataFetcher("editActivity") { env -> edit(env, store) }
                .dataFetcher("deleteActivities") { env ->
                    activities(store).removeAll(own(env, store, env.arg("ids")).toSet())
                }
                .dataFetcher("deleteMedias") { env ->
                    val key = env.arg<String>("fileIdentifierId")
                    own(env, store, env.arg("activityIds")).map { a -> a.activityMedia.removeIf { it["mediaFileIdentifier"] == key } }.any { it }
                }
                .dataFetcher("markActivitiesAsRead") { env ->
                    val member = env.caller().member()
                    visible(env, store, env.arg("ids")).forEach { a ->
                        val log = a.viewed.firstOrNull { it.person.id == member.id }
                        if (log == null) a.viewed.add(HealthLog(person(member), 1, now())) else { log.count++; log.date = now() }
                    }
                    true
                }
        }
    }

    private fun person(member: FamilyMember) = HealthPerson(member.id, member.name, member.profileImageUrl)

    /** The caller's children's activities, narrowed to [ids]. */
    private fun visible(env: DataFetchingEnvironment, store: Store, ids: List<String>?): List<HealthActivity> {
        val member = env.caller().member()
        return activities(store).filter { it.studentId in member.studentIds && (ids == null || it.id in ids) }
    }

    /** The activities [ids] when the caller made them all; an ApiError 403 otherwise. */
    private fun own(env: DataFetchingEnvironment, store: Store, ids: List<String>): List<HealthActivity> {
        val member = env.caller().member()
        val found = visible(env, store, ids)
        if (found.size != ids.toSet().size) throw ApiError("Unknown activity", 404)
        if (found.any { it.executorType != "FAMILY" || it.executedBy.id != member.id }) {
            throw ApiError("Only the family member who made an entry can change it", 403)
        }
        return found
    }

    private fun query(env: DataFetchingEnvironment, store: Store): List<Map<String, Any?>> {
        val studentIds = env.arg<List<String>?>("studentIds")
        val executorType = env.arg<String?>("executorType")
        val executorId = env.arg<String?>("executorId")
        val activityType = env.arg<String?>("activityType")
        val subType = env.arg<String?>("activitySubType")
        val from = env.arg<String?>("startTime")?.let { instant(it, "startTime") }
        val until = env.arg<String?>("endTime")?.let { instant(it, "endTime") }
        val list = visible(env, store, env.arg("activityIds")).filter { a ->
            val start = instant(a.startTime, "startTime")
            (studentIds == null || a.studentId in studentIds) &&
                (executorType == null || a.executorType == executorType) &&
                (executorId == null || a.executedBy.id == executorId) &&
                (activityType == null || a.activityType == activityType) &&
                (subType == null || a.activitySubType == subType) &&
                (from == null || !start.isBefore(from)) && (until == null || start.isBefore(until))
        }.sortedWith(compareByDescending<HealthActivity> { it.startTime }.thenBy { it.id })
        val offset = env.arg<Int?>("offset") ?: 0
        val limit = env.arg<Int?>("limit") ?: list.size
        return list.drop(offset).take(limit).map { answer(store, it) }
    }

    private fun answer(store: Store, a: HealthActivity): Map<String, Any?> {
        val student = store.students.firstOrNull { it.id == a.studentId }
        val clazz = student?.classLevels?.firstOrNull()
        return mapOf(
            "id" to a.id, "activityHash" to a.activityHash, "activityType" to a.activityType,
            "activitySubType" to a.activitySubType, "details" to a.details, "startTime" to a.startTime,
            "endTime" to a.endTime, "activityInfo" to a.activityInfo, "activityMedia" to a.activityMedia,
            "student" to mapOf("id" to a.studentId, "name" to student?.name, "profileImageUrl" to student?.profileImageUrl, "isSick" to student?.isSick),
            "class" to clazz?.let { mapOf("id" to it.id, "name" to it.name) },
            "executorType" to a.executorType,
            "executedBy" to mapOf("id" to a.executedBy.id, "name" to a.executedBy.name, "profileImageUrl" to a.executedBy.profileImageUrl)
        )
    }

    private fun entry(log: HealthLog) = mapOf(
        "creator" to mapOf("name" to log.person.name, "profileThumbnail" to log.person.profileImageUrl),
        "person" to mapOf("id" to log.person.id, "name" to log.person.name, "profileImageUrl" to log.person.profileImageUrl),
        "count" to log.count,
        "date" to mapOf("date" to log.date)
    )

    private fun logs(a: HealthActivity) = mapOf(
        "activityId" to a.id,
        "created" to entry(HealthLog(a.executedBy, 1, a.startTime)),
        "edited" to a.edited.map { entry(it) },
        "viewed" to a.viewed.map { entry(it) }
    )

    /** A child's latest heights and weights (newest first) and medical instructions, from their activities. */
    private fun summary(store: Store, student: Student): Map<String, Any?> {
        val own = activities(store).filter { it.studentId == student.id }.sortedByDescending { it.startTime }
        return mapOf(
            "id" to student.id,
            "student" to mapOf(
                "id" to student.id, "dob" to seed.dobs[student.id], "gender" to student.gender?.lowercase(), "name" to student.name,
                "profileImageUrl" to student.profileImageUrl, "isSick" to student.isSick
            ),
            "heightWeights" to own.filter { it.activitySubType == "WEIGHT_AND_HEIGHT" }.map { mapOf("startTime" to it.startTime, "activityInfo" to it.activityInfo) },
            "heightWeightReadings" to RecordsResolvers.readings(store, student.id),
            "medicalConditions" to own.filter { it.activitySubType == "MEDICAL_INSTRUCTION" }.map { answer(store, it) }
        )
    }

    private fun media(store: Store, items: List<Map<String, Any?>>?): List<Map<String, Any?>> = items.orEmpty().mapIndexed { i, m ->
        val key = m["url"] as? String ?: throw ApiError("A media needs its uploaded key (url)", 400)
        mapOf(
            "id" to (m["id"] ?: UUID.randomUUID().toString()), "mediaFileIdentifier" to key, "type" to (m["type"] ?: "PHOTO"),
            "status" to "COMPLETED", "order" to (m["order"] ?: i), "hlsVideo" to null,
            "thumbnail" to UploadResolvers.url(store, key), "url" to UploadResolvers.url(store, key)
        )
    }

    /** Checks that [end] (when given) is not before [start]; both as the app sent them or as stored. */
    private fun checkTimes(start: String, end: String?) {
        if (end != null && instant(end, "endTime").isBefore(instant(start, "startTime"))) throw ApiError("endTime is before startTime", 400)
    }

    private fun create(env: DataFetchingEnvironment, store: Store): List<Map<String, Any?>> {
        val member = env.caller().member()
        val childIds = env.arg<List<String>>("childIds")
        if (childIds.isEmpty()) throw ApiError("No children selected", 400)
        childIds.forEach { if (it !in member.studentIds) throw ApiError("$it is not a child of this family", 403) }
        val start = naive(instant(env.arg("startTime"), "startTime"))
        val end = env.arg<String?>("endTime")?.let { naive(instant(it, "endTime")) }
        checkTimes(start, end)
        val hash = UUID.randomUUID().toString()
        val list = activities(store)
        return childIds.map { childId ->
            val a = HealthActivity(
                "ac-" + (8001 + list.size), hash, childId, env.arg("activityType"), env.arg("activitySubType"), env.arg("details"),
                start, end, env.arg("activityInfo"), media(store, env.arg("activityMedia")).toMutableList(), "FAMILY", person(member)
            )
            list.add(a)
            mapOf("id" to a.id)
        }
    }

    private fun edit(env: DataFetchingEnvironment, store: Store): List<Map<String, Any?>> {
        val member = env.caller().member()
        val found = own(env, store, env.arg("ids"))
        val given = env.arguments
        found.forEach { a ->
            val start = given["startTime"]?.let { naive(instant(it as String, "startTime")) } ?: a.startTime
            val end = if (given.containsKey("endTime")) (given["endTime"] as String?)?.let { naive(instant(it, "endTime")) } else a.endTime
            checkTimes(start, end)
            a.startTime = start
            a.endTime = end
            if (given.containsKey("activityType")) a.activityType = env.arg("activityType")
            if (given.containsKey("activitySubType")) a.activitySubType = env.arg("activitySubType")
            if (given.containsKey("activityInfo")) a.activityInfo = env.arg("activityInfo")
            if (given.containsKey("details")) a.details = env.arg("details")
            if (given.containsKey("activityMedia")) a.activityMedia.addAll(media(store, env.arg("activityMedia")))
            val log = a.edited.firstOrNull { it.person.id == member.id }
            if (log == null) a.edited.add(HealthLog(person(member), 1, now())) else { log.count++; log.date = now() }
        }
        return found.map { mapOf("id" to it.id) }
    }
}
