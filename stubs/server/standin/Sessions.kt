// Stand-in server: sessions (csrf-token header + Cookie hash=..., as the app's login keeps them).
package standin

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

class Sessions {
    data class Session(val nationalCode: String, val csrfToken: String, val hash: String) {
        /** The login reply's "token": the app keeps "hash=<value>" up to the ';'. */
        val token: String get() = "hash=$hash; Path=/; HttpOnly"
    }

    private val byHash = ConcurrentHashMap<String, Session>()
    private val random = SecureRandom()

    /** Opens a session for [nationalCode] (at login): answer data {"csrfToken": s.csrfToken, "token": s.token}. */
    fun open(nationalCode: String): Session = Session(nationalCode, newToken(), newToken()).also { byHash[it.hash] = it }

    /** The session of the call (csrf-token header and Cookie hash= must match), or null. */
    fun find(call: Call): Session? {
        val hash = call.header("Cookie")?.split(";")?.map { it.trim() }
            ?.firstOrNull { it.startsWith("hash=") }?.substringAfter("hash=") ?: return null
        return byHash[hash]?.takeIf { it.csrfToken == call.header("csrf-token") }
    }

    /** The national code of the call's session; without one answers code 10 (session expired). */
    fun require(call: Call): String = find(call)?.nationalCode ?: throw Fail(401, 10, "session expired, log in again")

    /** Ends the call's session (logout). */
    fun close(call: Call) { find(call)?.let { byHash.remove(it.hash) } }

    private fun newToken(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
