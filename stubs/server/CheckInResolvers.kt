// Stand-in for the Family Room main GraphQL API, check-in area: check-in/out history (checkIns, paged by
// "date.id" cursors or by month), this month's attendance (attendances), QR check-in/out at the gate
// (checkInOut: checks the children of the scanned school in, or out when already in today) and the Aliyun
// STS credentials (sts, issued by UploadResolvers). Records are seeded from seed_checkin.json, one list per Store (per server).
package stubs.server

import com.google.gson.Gson
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

data class TemperatureRecord(val time: String? = null, val temperature: String? = null, val remark: String? = null)

data class CheckInRecord(
    val id: String = "",
    val studentId: String = "",
    val schoolId: Int = 0,
    val classId: Int = 0,
    val date: String = "",
    val checkInTime: String? = null,
    var checkOutTime: String? = null,
    val checkInImageUrl: String? = null,
    var checkOutImageUrl: String? = null,
    val records: MutableList<TemperatureRecord> = mutableListOf()
)

data class StsCredential(val accessKeyId: String = "", val accessKeySecret: String = "", val securityToken: String = "")

data class CheckInSeed(val checkIns: List<CheckInRecord> = emptyList())

object CheckInResolvers : Resolvers {
    private val seedFile = File("stubs/server/seed_checkin.json")
    private val byStore: MutableMap<Store, CopyOnWriteArrayList<CheckInRecord>> = Collections.synchronizedMap(WeakHashMap())
    private val seed: CheckInSeed by lazy { Gson().fromJson(seedFile.readText(), CheckInSeed::class.java) }

    /** The check-in records of [store]'s server (seeded on first use). */
    fun records(store: Store): CopyOnWriteArrayList<CheckInRecord> = byStore.getOrPut(store) {
        CopyOnWriteArrayList(seed.checkIns.map { it.copy(records = it.records.toMutableList()) })
    }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("checkIns") { env -> checkIns(env, store) }
                .dataFetcher("attendances") { env ->
                    val member = env.caller().member()
                    val year = env.arg<Int?>("year")
                    val month = env.arg<Int?>("month")
                    val schoolId = env.arg<Int?>("schoolId")
                    visible(env, store, member).filter { r ->
                        (year == null || r.date.startsWith("%04d-".format(year))) &&
                            (month == null || r.date.substring(5, 7).toInt() == month) &&
                            (schoolId == null || r.schoolId == schoolId)
                    }.map { answer(store, it) }
                }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("checkInOut") { env -> checkInOut(env, store) }
                .dataFetcher("sts") { env ->
                    env.caller().member()
                    mapOf("alicloudCredential" to UploadResolvers.issue(store).let { StsCredential(it.accessKeyId, it.secretKey, it.sessionToken) })
                }
        }
    }

    /** The member's children's records, narrowed by studentIds/studentId when given. */
    private fun visible(env: DataFetchingEnvironment, store: Store, member: FamilyMember): List<CheckInRecord> {
        val own = member.studentIds.toSet()
        val studentIds = env.arg<List<String>?>("studentIds")?.toSet()
        val studentId = env.arg<String?>("studentId")
        return records(store).filter { r ->
            r.studentId in own && (studentIds == null || r.studentId in studentIds) && (studentId == null || r.studentId == studentId)
        }
    }

    private fun checkIns(env: DataFetchingEnvironment, store: Store): List<Map<String, Any?>> {
        val member = env.caller().member()
        val ids = env.arg<List<String>?>("attendanceRecordIds")
        val year = env.arg<Int?>("year")
        val month = env.arg<Int?>("month")
        // newest first; the cursor "date.id" is the last record of the previous page
        var list = visible(env, store, member).sortedWith(compareByDescending<CheckInRecord> { it.date }.thenByDescending { it.id })
        if (ids != null) return list.filter { it.id in ids }.map { answer(store, it) }
        if (year != null) list = list.filter { it.date.startsWith("%04d-".format(year)) }
        if (month != null) list = list.filter { it.date.substring(5, 7).toInt() == month }
        env.arg<String?>("after")?.let { after ->
            val at = list.indexOfFirst { "${it.date}.${it.id}" == after }
            if (at >= 0) list = list.drop(at + 1)
        }
        env.arg<Int?>("limit")?.let { list = list.take(it) }
        return list.map { answer(store, it) }
    }

    private fun answer(store: Store, r: CheckInRecord): Map<String, Any?> {
        val student = store.students.firstOrNull { it.id == r.studentId }
        val clazz = student?.classLevels?.firstOrNull { it.id == r.classId }
        val duration = if (r.checkInTime != null && r.checkOutTime != null) {
            ChronoUnit.MINUTES.between(LocalTime.parse(r.checkInTime), LocalTime.parse(r.checkOutTime)).toInt()
        } else null
        return mapOf(
            "attendanceRecordId" to r.id,
            "date" to r.date,
            "checkInTime" to r.checkInTime,
            "checkOutTime" to r.checkOutTime,
            "duration" to duration,
            "checkInImageUrl" to r.checkInImageUrl,
            "checkInThumbnailUrl" to r.checkInImageUrl,
            "checkOutImageUrl" to r.checkOutImageUrl,
            "checkOutThumbnailUrl" to r.checkOutImageUrl,
            "school" to mapOf("id" to r.schoolId, "name" to store.school(r.schoolId)?.name),
            "class" to mapOf("id" to r.classId, "name" to clazz?.name),
            "student" to mapOf("id" to r.studentId, "name" to student?.name, "profileImageUrl" to student?.profileImageUrl),
            "records" to r.records.map { mapOf("time" to it.time, "temperature" to it.temperature) }
        )
    }

    /** The school QR code is a JWT whose payload has schoolId, startTime and endTime (epoch seconds). */
    private fun schoolOf(token: String): Int {
        val parts = token.split('.')
        if (parts.size < 2) throw ApiError("Invalid QR code", 400)
        @Suppress("UNCHECKED_CAST")
        val claims = Gson().fromJson(String(Base64.getUrlDecoder().decode(parts[1])), Map::class.java) as Map<String, Any?>
        val now = System.currentTimeMillis() / 1000
        val start = (claims["startTime"] as? Number)?.toLong() ?: 0
        val end = (claims["endTime"] as? Number)?.toLong() ?: Long.MAX_VALUE
        if (now < start || now > end) throw ApiError("The QR code has expired", 400)
        return claims["schoolId"]?.toString()?.toDouble()?.toInt() ?: throw ApiError("Invalid QR code", 400)
    }

    private fun checkInOut(env: DataFetchingEnvironment, store: Store): Map<String, Any?> {
        val member = env.caller().member()
        val schoolId = schoolOf(env.arg("schoolQRCodeToken"))
        val payload = env.arg<Map<String, Any?>>("qrCodePayload")
        val at = LocalDateTime.parse(payload["checkInDateTime"] as String, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val date = at.toLocalDate().toString()
        val time = at.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        val imageUrl = payload["checkInImageUrl"] as String
        @Suppress("UNCHECKED_CAST")
        val children = payload["studentCheckInRecordTypeList"] as List<Map<String, Any?>>
        if (children.isEmpty()) throw ApiError("No children selected", 400)
        val records = records(store)
        var checkedIn = 0
        var checkedOut = 0
        children.forEach { child ->
            val studentId = child["studentId"] as String
            val student = store.students.firstOrNull { it.id == studentId }
            if (studentId !in member.studentIds || student == null || schoolId !in student.schoolIds) {
                throw ApiError("$studentId is not a child of this school", 403)
            }
            val classId = (child["classLevelId"] as Number).toInt()
            val temperature = (child["temperature"] as? String)?.let { TemperatureRecord(time, it, child["remark"] as? String) }
            val open = records.firstOrNull { it.studentId == studentId && it.date == date && it.checkOutTime == null }
            if (open != null) {
                open.checkOutTime = time
                open.checkOutImageUrl = imageUrl
                temperature?.let { open.records.add(it) }
                checkedOut++
            } else {
                records.add(
                    CheckInRecord(
                        "ar-" + (7001 + records.size), studentId, schoolId, classId, date, time, null, imageUrl, null,
                        listOfNotNull(temperature).toMutableList()
                    )
                )
                checkedIn++
            }
        }
        return mapOf("success" to true, "message" to "Checked in $checkedIn, checked out $checkedOut")
    }
}
