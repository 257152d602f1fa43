// Stand-in for the Family Room auth server's tokens: JWT-shaped access tokens (base64url header.payload.signature,
// HMAC-SHA256 with a key made per server run) whose payload has sub (family member id), sid (session), iat and exp,
// so that the app's JWTDecode reads `exp` as it would from the real server.
package stubs.server

import com.google.gson.Gson
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Tokens {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val gson = Gson()

    fun issue(familyMemberId: String, sessionId: String, lifetimeSeconds: Long): String {
        val now = System.currentTimeMillis() / 1000
        val header = encode(gson.toJson(mapOf("alg" to "HS256", "typ" to "JWT")).toByteArray())
        val payload = encode(
            gson.toJson(mapOf("sub" to familyMemberId, "sid" to sessionId, "iat" to now, "exp" to now + lifetimeSeconds)).toByteArray()
        )
        return "$header.$payload.${sign("$header.$payload")}"
    }

    /** The claims of [token] if this server signed it and it has not expired, else null. */
    fun verify(token: String): Map<String, Any?>? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        if (!MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}").toByteArray(), parts[2].toByteArray())) return null
        @Suppress("UNCHECKED_CAST")
        val claims = gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), Map::class.java) as Map<String, Any?>
        val exp = (claims["exp"] as? Number)?.toLong() ?: return null
        return claims.takeIf { exp > System.currentTimeMillis() / 1000 }
    }

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return encode(mac.doFinal(data.toByteArray()))
    }

    private fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
}
