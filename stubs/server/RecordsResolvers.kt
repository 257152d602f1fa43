// Stand-in for the Family Room main GraphQL API, school records area: monthly attendance summaries counted from
// the attendance days (count = days attended, present or late; totalDays = school days recorded), bulletins
// (isRead = the caller has viewed it), the children's documents, the calendar events of the children's schools
// overlapping a year/month, and weight/height readings with their BMI. Seeded from seed_records.json; only the
// caller's own children are ever answered.
package stubs.server

import com.google.gson.Gson
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.OffsetDateTime

data class AttendanceDay(val studentId: String = "", val schoolId: Int = 0, val date: String = "", val status: String = "", val hours: Double? = null)

data class BulletinRecord(
    val id: String = "", val studentIds: List<String> = emptyList(), val type: Int = 0, val pinned: Int = 0,
    val message: String? = null, val file: String? = null, val createdAt: String = "", val author: Map<String, Any?>? = null,
    val readBy: MutableList<String> = mutableListOf()
)

data class DocumentRecord(val id: String = "", val studentId: String = "", val name: String? = null, val description: String? = null, val file: String? = null, val createdAt: String = "")

data class EventRecord(val id: String = "", val schoolId: Int = 0, val title: String? = null, val description: String? = null, val type: String? = null, val startDate: String = "", val endDate: String = "")

data class WeightHeightRecord(val id: String = "", val studentId: String = "", val weight: Double = 0.0, val height: Double = 0.0, val readAt: String = "", val readBy: Map<String, Any?>? = null, val createdAt: String? = null)

data class RecordsSeed(
    val attendance: List<AttendanceDay> = emptyList(),
    val bulletins: List<BulletinRecord> = emptyList(),
    val documents: List<DocumentRecord> = emptyList(),
    val events: List<EventRecord> = emptyList(),
    val dobs: Map<String, String> = emptyMap(),
    val weightHeights: List<WeightHeightRecord> = emptyList()
)

object RecordsResolvers : Resolvers {
    private val seed: RecordsSeed by lazy { Gson().fromJson(File("stubs/server/seed_records.json").readText(), RecordsSeed::class.java) }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("attendanceSummaries") { env -> attendanceSummaries(env, store) }
                .dataFetcher("bulletins") { env ->
                    val member = env.caller().member()
                    val ids = children(env, member)
                    val kind = env.arg<Int?>("type")
                    page(env, seed.bulletins.filter { b -> b.studentIds.any { it in ids } && (kind == null || b.type == kind) }
                        .sortedByDescending { it.createdAt }, "skip")
                        .map { b ->
                            mapOf(
                                "id" to b.id, "type" to b.type, "isRead" to (member.id in b.readBy || (member.id to b.id.toInt()) in MoreResolvers.state(store).viewedMessages), "pinned" to b.pinned,
                                "message" to b.message, "file" to store.files(b.file), "createdAt" to b.createdAt, "author" to b.author
                            )
                        }
                }
                .dataFetcher("documents") { env ->
                    val ids = children(env, env.caller().member())
                    page(env, seed.documents.filter { it.studentId in ids }.sortedByDescending { it.createdAt }, "skip").map { d ->
                        mapOf(
                            "id" to d.id, "name" to d.name, "description" to d.description, "file" to store.files(d.file),
                            "createdAt" to d.createdAt, "student" to student(store, d.studentId)
                        )
                    }
                }
                .dataFetcher("events") { env -> events(env, store) }
                .dataFetcher("weightHeightReadings") { env ->
                    val member = env.caller().member()
                    val ids = children(env, member).let { own -> env.arg<String?>("studentId")?.let { id -> own.filter { it == id } } ?: own }
                    page(env, seed.weightHeights.filter { it.studentId in ids }.sortedByDescending { it.readAt }, "offset").map { reading(store, it) }
                }
        }
    }

    /** The weight/height readings of [studentId] (newest first), as weightHeightReadings answers them. */
    fun readings(store: Store, studentId: String): List<Map<String, Any?>> =
        seed.weightHeights.filter { it.studentId == studentId }.sortedByDescending { it.readAt }.map { reading(store, it) }

    /** The caller's children, narrowed to `studentIds` when given. */
    private fun children(env: DataFetchingEnvironment, member: FamilyMember): List<String> {
        val asked = env.arg<List<String>?>("studentIds")
        return member.studentIds.filter { asked == null || it in asked }
    }

    private fun <T> page(env: DataFetchingEnvironment, list: List<T>, skipArg: String): List<T> =
        list.drop(env.arg<Int?>(skipArg) ?: 0).let { rest -> env.arg<Int?>("limit")?.let { rest.take(it) } ?: rest }

    private fun student(store: Store, id: String): Map<String, Any?> = store.students.firstOrNull { it.id == id }.let {
        mapOf("id" to id, "name" to it?.name, "profileImageUrl" to it?.profileImageUrl, "dob" to seed.dobs[id])
    }

    private fun school(store: Store, id: Int) = mapOf("id" to id, "name" to store.school(id)?.name)

    /** One summary per child, school and month that has attendance days (year defaults to this year). */
    private fun attendanceSummaries(env: DataFetchingEnvironment, store: Store): List<Map<String, Any?>> {
        val ids = children(env, env.caller().member())
        val year = env.arg<Int?>("year") ?: java.time.LocalDate.now().year
        val month = env.arg<Int?>("month")
        return seed.attendance.filter { d ->
            d.studentId in ids && d.date.startsWith("%04d-".format(year)) && (month == null || d.date.substring(5, 7).toInt() == month)
        }.groupBy { Triple(it.studentId, it.schoolId, it.date.substring(5, 7).toInt()) }.map { (key, days) ->
            val attended = days.filter { it.status != "ABSENT" }
            mapOf(
                "count" to attended.size,
                "date" to "%04d-%02d-01".format(year, key.third),
                "month" to key.third,
                "year" to year,
                "totalDays" to days.size,
                "averageHours" to attended.mapNotNull { it.hours }.takeIf { it.isNotEmpty() }?.average(),
                "school" to school(store, key.second),
                "student" to student(store, key.first),
                "records" to days.groupBy { it.status }.map { (status, list) -> mapOf("status" to status, "count" to list.size) }
            )
        }
    }

    /** The events of the children's schools that overlap the year (and month when given), earliest first. */
    private fun events(env: DataFetchingEnvironment, store: Store): List<Map<String, Any?>> {
        val ids = children(env, env.caller().member())
        val schools = store.students.filter { it.id in ids }.flatMap { it.schoolIds }.toSet()
            .let { own -> env.arg<Int?>("schoolId")?.let { id -> own.filter { it == id }.toSet() } ?: own }
        val year = env.arg<Int?>("year") ?: java.time.LocalDate.now().year
        val month = env.arg<Int?>("month")
        val from = java.time.LocalDate.of(year, month ?: 1, 1)
        val to = if (month == null) from.plusYears(1) else from.plusMonths(1)
        return seed.events.filter { e ->
            e.schoolId in schools &&
                OffsetDateTime.parse(e.startDate).toLocalDate() < to && !OffsetDateTime.parse(e.endDate).toLocalDate().isBefore(from)
        }.sortedBy { OffsetDateTime.parse(it.startDate) }.map { e ->
            mapOf(
                "id" to e.id, "title" to e.title, "description" to e.description, "type" to e.type,
                "startDate" to e.startDate, "endDate" to e.endDate, "school" to school(store, e.schoolId)
            )
        }
    }

    private fun reading(store: Store, r: WeightHeightRecord): Map<String, Any?> = mapOf(
        "id" to r.id, "weight" to r.weight, "weightUnit" to "kg", "height" to r.height, "heightUnit" to "cm",
        "bmi" to Math.round(r.weight / Math.pow(r.height / 100, 2.0) * 100) / 100.0,
        "readAt" to r.readAt, "student" to student(store, r.studentId), "readBy" to r.readBy, "createdAt" to r.createdAt
    )
}
