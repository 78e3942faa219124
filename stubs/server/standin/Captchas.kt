// Stand-in server: the captcha (GET /service/captcha/getMobile) and its one-time tokens.
package standin

import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

class Captchas {
    private val codes = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    fun register(server: StandInServer) {
        server.route("GET", "/service/captcha/getMobile") {
            val token = java.util.UUID.randomUUID().toString()
            val code = (1..5).map { random.nextInt(10) }.joinToString("")
            codes[token] = code
            val svg = Base64.getEncoder().encodeToString(draw(code).toByteArray(Charsets.UTF_8))
            ok(mapOf("img" to "data:image/svg+xml;base64,$svg", "token" to token, "version" to "1"))
        }
    }

    /** True when [value] is the code drawn for [token]; the token is used up either way. */
    fun check(token: String?, value: String?): Boolean {
        val code = token?.let { codes.remove(it) } ?: return false
        return code == value?.trim()
    }

    /** For the captcha object of a request body {"value": .., "token": ..}; answers an error when wrong. */
    fun require(captcha: Any?, httpStatus: Int = 400, code: Int = 400) {
        val map = captcha as? Map<*, *>
        if (!check(map?.get("token") as? String, map?.get("value") as? String)) throw Fail(httpStatus, code, "wrong captcha")
    }

    /** What a person reads off the picture (tests only). */
    fun codeOf(token: String): String? = codes[token]

    // Seven-segment strokes a..g of a digit in a 12 x 24 cell.
    private val segments = mapOf(
        'a' to floatArrayOf(0f, 0f, 12f, 0f), 'b' to floatArrayOf(12f, 0f, 12f, 12f), 'c' to floatArrayOf(12f, 12f, 12f, 24f),
        'd' to floatArrayOf(0f, 24f, 12f, 24f), 'e' to floatArrayOf(0f, 12f, 0f, 24f), 'f' to floatArrayOf(0f, 0f, 0f, 12f),
        'g' to floatArrayOf(0f, 12f, 12f, 12f)
    )
    private val digits = listOf("abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg")

    private fun draw(code: String): String {
        val sb = StringBuilder("""<svg xmlns="http://www.w3.org/2000/svg" width="150" height="50" viewBox="0 0 150 50">""")
        sb.append("""<rect x="0" y="0" width="150" height="50" fill="#f4f4f4"/>""")
        repeat(3) {
            sb.append("""<path d="M${random.nextInt(150)} ${random.nextInt(50)} Q${random.nextInt(150)} ${random.nextInt(50)} ${random.nextInt(150)} ${random.nextInt(50)}" stroke="#9aa" stroke-width="1" fill="none"/>""")
        }
        code.forEachIndexed { i, ch ->
            val x = 14f + i * 26 + random.nextInt(5)
            val y = 12f + random.nextInt(6)
            val d = digits[ch - '0'].map { segments.getValue(it) }
                .joinToString(" ") { s -> "M${x + s[0]} ${y + s[1]} L${x + s[2]} ${y + s[3]}" }
            sb.append("""<path d="$d" stroke="#223" stroke-width="3" fill="none"/>""")
        }
        return sb.append("</svg>").toString()
    }
}
