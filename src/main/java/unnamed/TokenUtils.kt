package unnamed

import com.auth0.android.jwt.JWT

object TokenUtils {
    /** Whether the JWT [token] has expired; a token that cannot be read counts as expired. */
    fun isExpired(token: String): Boolean = runCatching { JWT(token).isExpired(0) }.getOrDefault(true)
}
