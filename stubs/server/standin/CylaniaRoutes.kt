// Stand-in server: the agencies list (GET /app/userProfile/getSocialAssistanceMobile, ApiUrls'
// GET_CYLANIA_INFO_API_URL) and the comment form (POST /app/complaint/submitMobile).
package standin

import java.util.concurrent.CopyOnWriteArrayList

class CylaniaRoutes : Routes {
    /** The agencies the list answers, in order; seed with [addAgency] before the app asks. */
    val agencies = CopyOnWriteArrayList<Map<String, Any?>>()

    /** The comments received: {name, family, email, mobile, description}. */
    val comments = CopyOnWriteArrayList<Map<String, Any?>>()

    private var nextTelId = 1

    /** Adds an agency; [id] must be unique, each phone gets its own id. tels are (tel, name) pairs. */
    @Synchronized
    fun addAgency(id: Int, teamName: String, province: String, provinceId: Int, address: String, vararg tels: Pair<String, String>) {
        require(agencies.none { it["id"] == id }) { "agency id $id is already used" }
        agencies += linkedMapOf(
            "id" to id, "address" to address, "province" to province, "province_id" to provinceId, "team_name" to teamName,
            "tels" to tels.map { (tel, name) -> linkedMapOf("id" to nextTelId++, "tel" to tel, "name" to name, "tellId" to id) }
        )
    }

    override fun register(server: StandInServer) {
        addAgency(1, "نمایندگی مرکزی", "تهران", 8, "تهران، خیابان آزادی، پلاک ۱۲", "02144556677" to "دفتر", "09121234567" to "همراه")
        addAgency(2, "نمایندگی شیراز", "فارس", 17, "شیراز، بلوار زند، پلاک ۴", "07132223344" to "دفتر")
        addAgency(3, "نمایندگی اصفهان", "اصفهان", 4, "اصفهان، خیابان چهارباغ، پلاک ۲۰", "03136667788" to "دفتر")

        server.route("GET", "/app/userProfile/getSocialAssistanceMobile") { ok(agencies.toList()) }

        server.route("POST", "/app/complaint/submitMobile") { call ->
            val body = call.json()
            server.captchas.require(body["captcha"])
            val user = body["user"] as? Map<*, *> ?: throw Fail(400, 400, "user is missing")
            val comment = listOf("name", "family", "email", "mobile", "description").associateWith { user[it] as? String }
            for (field in listOf("name", "family", "mobile", "description")) {
                if (comment[field].isNullOrBlank()) throw Fail(400, 400, "$field is required")
            }
            comments += comment
            ok()
        }
    }
}
