// Stand-in for the Family Room evaluations: on the SIX API the new evaluations (childEvaluations by child and
// year, sorted; one evaluation's detail; the years that have any; e-mailing a child's evaluations as PDF), on the
// main API the checklist evaluations (evaluationMenu, evaluation). Seeded from seed_evaluation.json.
package stubs.server

import com.google.gson.Gson
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.LocalDate
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** One child's class in one year and its evaluations (maps in the schema's shape). */
data class EvaluationClassSeed(
    val userId: String = "",
    val schoolId: Int = 0,
    val classId: Int = 0,
    val className: String? = null,
    val year: Int = 0,
    val learningEvaluations: List<Map<String, Any?>> = emptyList()
)

/** A checklist evaluation of the main API: its menu entry and the evaluation itself. */
data class ChecklistEvaluationSeed(val menu: Map<String, Any?> = emptyMap(), val evaluation: Map<String, Any?> = emptyMap())

data class EvaluationSeed(
    val classes: List<EvaluationClassSeed> = emptyList(),
    val details: Map<String, Map<String, Any?>> = emptyMap(),
    val checklists: List<ChecklistEvaluationSeed> = emptyList()
)

/** A PDF the member asked for: which child and class, and where it is sent. */
data class PrintRequest(val childId: String, val classId: Int, val email: String?)

private val evaluationSeed: EvaluationSeed by lazy {
    Gson().fromJson(File("stubs/server/seed_evaluation.json").readText(), EvaluationSeed::class.java)
}

object EvaluationResolvers : Resolvers {
    private val byStore: MutableMap<Store, CopyOnWriteArrayList<PrintRequest>> = Collections.synchronizedMap(WeakHashMap())

    /** The PDFs asked for on [store]'s server. */
    fun prints(store: Store): CopyOnWriteArrayList<PrintRequest> = byStore.getOrPut(store) { CopyOnWriteArrayList() }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("childEvaluations") { env ->
                val member = env.caller().member()
                val childIds = env.arg<List<String>?>("childIds") ?: member.studentIds
                val year = env.arg<Int?>("year") ?: LocalDate.now().year
                val sort = env.arg<String?>("sort")
                evaluationSeed.classes.filter { it.userId in member.studentIds && it.userId in childIds && it.year == year }
                    .map { c ->
                        mapOf(
                            "userId" to c.userId, "classId" to c.classId, "className" to c.className,
                            "learningEvaluations" to sorted(c.learningEvaluations, sort)
                        )
                    }
            }.dataFetcher("childEvaluation") { env ->
                val member = env.caller().member()
                val detail = evaluationSeed.details[env.arg<Int>("learningEvaluationId").toString()]
                    ?: throw ApiError("Evaluation not found", 404)
                if (detail["userId"] !in member.studentIds) throw ApiError("Evaluation not found", 404)
                detail
            }.dataFetcher("evaluationYearRange") { env ->
                val member = env.caller().member()
                val schoolIds = env.arg<List<Int>?>("schoolIds")
                val years = evaluationSeed.classes.filter {
                    it.userId in member.studentIds && (schoolIds == null || it.schoolId in schoolIds)
                }.map { it.year }
                if (years.isEmpty()) null else mapOf("from" to years.minOrNull(), "to" to years.maxOrNull())
            }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("printEvaluation") { env ->
                val member = env.caller().member()
                val childId = env.arg<String>("childId")
                val classId = env.arg<Int>("yearId")
                if (evaluationSeed.classes.none { it.userId == childId && it.classId == classId && childId in member.studentIds }) {
                    throw ApiError("No evaluations of this child in this class", 404)
                }
                prints(store).add(PrintRequest(childId, classId, member.username))
                true
            }
        }
        wiring.type("TemplateLearningArea") { type ->
            type.dataFetcher("remark") { env ->
                @Suppress("UNCHECKED_CAST")
                val remarks = (env.getSource<Map<String, Any?>>()?.get("remarks") as? Map<String, Any?>).orEmpty()
                remarks[env.arg<Int?>("learningEvaluationId")?.toString()]
            }
        }
    }

    private fun sorted(list: List<Map<String, Any?>>, sort: String?): List<Map<String, Any?>> {
        fun name(e: Map<String, Any?>) = ((e["checklist"] as? Map<*, *>)?.get("name") as? String).orEmpty()
        fun date(e: Map<String, Any?>) = e["evaluatedAt"] as? String ?: ""
        return when (sort) {
            "OLDEST" -> list.sortedBy { date(it) }
            "ALPHA_ASC" -> list.sortedBy { name(it) }
            "ALPHA_DESC" -> list.sortedByDescending { name(it) }
            else -> list.sortedByDescending { date(it) }
        }
    }
}

object ChecklistEvaluationResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("evaluationMenu") { env ->
                val member = env.caller().member()
                val studentIds = env.arg<List<String>?>("studentIds") ?: member.studentIds
                val kind = env.arg<String?>("type")
                val kinds = env.arg<List<String>?>("types")
                val limit = env.arg<Int?>("limit") ?: 50
                evaluationSeed.checklists.map { it.menu }.filter { menu ->
                    val studentId = (menu["student"] as? Map<*, *>)?.get("id")
                    studentId in member.studentIds && studentId in studentIds &&
                        (kind == null || menu["type"] == kind) && (kinds == null || menu["type"] in kinds)
                }.sortedByDescending { (it["year"] as? Number)?.toInt() ?: 0 }.take(limit)
            }.dataFetcher("evaluation") { env ->
                val member = env.caller().member()
                val id = env.arg<Int?>("id")
                val found = evaluationSeed.checklists.firstOrNull { (it.menu["id"] as? Number)?.toInt() == id }
                    ?: throw ApiError("Evaluation not found", 404)
                if ((found.menu["student"] as? Map<*, *>)?.get("id") !in member.studentIds) throw ApiError("Evaluation not found", 404)
                found.evaluation
            }
        }
    }
}
