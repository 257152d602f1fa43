// Stand-in for the Family Room servers (main, auth and SIX GraphQL APIs, notification logging): their data.
// The store is filled from a seed file (seed.json) and changed by the mutations; tests read it to see what
// the app sent (registered notification tokens, PINs sent by SMS, notification logs...).
package stubs.server

import com.google.gson.Gson
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A way to sign in: an e-mail address or a phone number ("+6591234567") with its password. */
data class Identity(val identityType: String = "EMAIL", val identity: String = "", val password: String = "")

data class PremiumSubscription(val premium: Boolean? = null, val startDate: String? = null, val endDate: String? = null)

data class FamilyMember(
    val id: String = "",
    val name: String? = null,
    val username: String? = null,
    val profileImageUrl: String? = null,
    val hasFeedbacked: Boolean? = null,
    var enableLandingPage: Boolean? = null,
    var language: String? = null,
    val subscription: PremiumSubscription? = null,
    val studentIds: List<String> = emptyList(),
    val identities: List<Identity> = emptyList()
)

data class ClassLevel(
    val id: Int = 0,
    val name: String? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val schoolId: Int = 0
)

data class Student(
    val id: String = "",
    val name: String? = null,
    val profileImageUrl: String? = null,
    val isSick: Boolean? = null,
    val relationship: String? = null,
    val gender: String? = null,
    val schoolIds: List<Int> = emptyList(),
    val classLevels: List<ClassLevel> = emptyList()
)

data class Branding(val logo: String? = null, val banner: String? = null)

data class School(
    val id: Int = 0,
    val active: Boolean? = null,
    val isWithdrawn: Boolean? = null,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val isPcfSchool: Boolean? = null,
    /** Feature switches (showFees, showQrCheckin...), answered as the `params` object. */
    val params: Map<String, Boolean> = emptyMap(),
    val safeEntryUrl: String? = null,
    val branding: Branding? = null
)

/** A survey sent to a family member (SIX API). */
data class Survey(val id: String = "", val familyMemberId: String = "", val title: String? = null, var read: Boolean = false)

/** A person as the SIX API knows them (teachers, parents, children with their childId). */
data class SixUser(
    val id: String = "",
    val name: String? = null,
    val avatar: String? = null,
    val title: String? = null,
    val childId: String? = null,
    val profileImage: String? = null
)

/** What seed.json holds. */
class Seed(
    val familyMembers: List<FamilyMember> = emptyList(),
    val students: List<Student> = emptyList(),
    val schools: List<School> = emptyList(),
    val surveys: List<Survey> = emptyList(),
    val sixUsers: List<SixUser> = emptyList()
)

/** A signed-in device: [refreshToken] is the id login answers with; access tokens name the session. */
data class Session(val refreshToken: String, val familyMemberId: String, val deviceId: String, val metadata: Map<String, Any?>)

data class NotificationToken(val familyMemberId: String, val token: String, val platform: String, val service: String)

data class NotificationLog(val notificationId: String, val body: String)

class Store(seed: Seed) {
    val familyMembers = CopyOnWriteArrayList(seed.familyMembers)
    val students = CopyOnWriteArrayList(seed.students)
    val schools = CopyOnWriteArrayList(seed.schools)
    val surveys = CopyOnWriteArrayList(seed.surveys)
    val sixUsers = CopyOnWriteArrayList(seed.sixUsers)

    /** Device ids issued by requestDeviceId. */
    val deviceIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Sessions by refresh token. */
    val sessions: MutableMap<String, Session> = ConcurrentHashMap()
    /** PINs sent by getCode, by phone number (codeLogin uses them up). */
    val pinCodes: MutableMap<String, Int> = ConcurrentHashMap()
    /** E-mail addresses forgotPassword sent reset instructions to. */
    val passwordResets = CopyOnWriteArrayList<String>()
    val notificationTokens = CopyOnWriteArrayList<NotificationToken>()
    val notificationLogs = CopyOnWriteArrayList<NotificationLog>()

    /** The server's address (StubServer.start sets it): seeds name the files it serves by path ("/files/..."). */
    @Volatile var url: String = ""

    /** [value] (a seed string, or a map or list holding some) with its file paths made URLs on this server. */
    @Suppress("UNCHECKED_CAST")
    fun <T> files(value: T): T = when (value) {
        is String -> if (value.startsWith("/files/")) url + value else value
        is Map<*, *> -> value.mapValues { files(it.value) }
        is List<*> -> value.map { files(it) }
        else -> value
    } as T

    /** Lifetime of the access tokens issued from now on (negative: already expired). */
    @Volatile var accessTokenSeconds: Long = 3600
    val tokens = Tokens()

    fun member(id: String): FamilyMember? = familyMembers.firstOrNull { it.id == id }

    /** The family member who signs in as [identity] (e-mail case-insensitive), if any. */
    fun memberByIdentity(identityType: String, identity: String): FamilyMember? = familyMembers.firstOrNull { m ->
        m.identities.any { it.identityType == identityType && it.identity.equals(identity.trim(), ignoreCase = true) }
    }

    fun studentsOf(member: FamilyMember): List<Student> = member.studentIds.mapNotNull { id -> students.firstOrNull { it.id == id } }

    fun school(id: Int): School? = schools.firstOrNull { it.id == id }

    fun issueDeviceId(): String = ("device-" + UUID.randomUUID()).also { deviceIds.add(it) }

    fun openSession(member: FamilyMember, deviceId: String, metadata: Map<String, Any?>): Session =
        Session("refresh-" + UUID.randomUUID(), member.id, deviceId, metadata).also { sessions[it.refreshToken] = it }

    fun accessToken(session: Session): String = tokens.issue(session.familyMemberId, session.refreshToken, accessTokenSeconds)

    /** The session an unexpired, well-signed access token of a still open session belongs to. */
    fun sessionForAccessToken(token: String): Session? =
        tokens.verify(token)?.let { claims -> sessions[claims["sid"] as? String] }

    companion object {
        fun load(seed: File): Store = Store(Gson().fromJson(seed.readText(), Seed::class.java))
    }
}
