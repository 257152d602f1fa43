// Stand-in for the Family Room timetable GraphQL API: the class timetables (lessons by date) of the signed-in
// member's children, seeded from seed_timetable.json.
package stubs.server

import com.google.gson.Gson
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.LocalDate

data class TimetableLesson(
    val id: Int = 0,
    val date: String = "",
    val startTime: String? = null,
    val endTime: String? = null,
    val subject: String? = null,
    val description: String? = null,
    val teacherName: String? = null,
    val resourceLink: String? = null
)

data class ClassTimetable(
    val classId: Int = 0,
    val className: String? = null,
    val studentIds: List<String> = emptyList(),
    val lessons: List<TimetableLesson> = emptyList()
)

data class TimetableSeed(val timetables: List<ClassTimetable> = emptyList())

object TimetableResolvers : Resolvers {
    private val seed: TimetableSeed by lazy {
        Gson().fromJson(File("stubs/server/seed_timetable.json").readText(), TimetableSeed::class.java)
    }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("timetables") { env ->
                val member = env.caller().member()
                val studentId = env.arg<String?>("studentId")
                val wanted = member.studentIds.filter { studentId == null || it == studentId }.toSet()
                val day = env.arg<Any?>("date")?.toString()?.take(10) ?: LocalDate.now().toString()
                seed.timetables.filter { t -> t.studentIds.any { it in wanted } }.mapNotNull { t ->
                    val lessons = t.lessons.filter { it.date == day }.sortedBy { it.startTime }
                    if (lessons.isEmpty()) return@mapNotNull null
                    mapOf(
                        "classId" to t.classId,
                        "className" to t.className,
                        "children" to store.students.filter { it.id in t.studentIds && it.id in wanted }
                            .map { mapOf("id" to it.id, "name" to it.name, "profileImageUrl" to it.profileImageUrl) },
                        "entries" to lessons
                    )
                }
            }
        }
    }
}
