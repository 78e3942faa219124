// Stand-in server: the account endpoints (login, user data, personal data, register, forgotten password,
// change password, logout) of the app's own server, which is not available.
package standin

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Accounts keyed by national code, each with a password and an is_complete state ("00" first password
 * not changed yet, "10" password changed but no personal info, "11" both done).
 *
 * Seeding: [seed] from a test, or at start the system property `standin.accounts` =
 * `nationalCode:password:state[:mobile]` entries separated by `,`.
 * No SMS can be sent here: the first passwords and verification codes are written to the stand-in's
 * own log ([sms], and standard output).
 */
class AccountRoutes : Routes {
    class Account(val nationalCode: String, var password: String, var isComplete: String, val mobile: String, val email: String?) {
        var verificationCode: String? = null
    }

    val accounts = ConcurrentHashMap<String, Account>()
    /** The stand-in's log of the text messages it would have sent: "<mobile> <nationalCode> <what>: <secret>". */
    val sms = CopyOnWriteArrayList<String>()
    private val random = SecureRandom()

    fun seed(nationalCode: String, password: String, isComplete: String = "11", mobile: String = "09120000000"): Account =
        Account(nationalCode, password, isComplete, mobile, null).also { accounts[nationalCode] = it }

    /** The last secret logged for [nationalCode] (a first password or a verification code). */
    fun lastSecret(nationalCode: String): String? = sms.lastOrNull { it.split(" ")[1] == nationalCode }?.substringAfterLast(": ")

    override fun register(server: StandInServer) {
        System.getProperty("standin.accounts")?.split(",")?.filter { it.isNotBlank() }?.forEach {
            val p = it.trim().split(":")
            seed(p[0], p[1], p.getOrElse(2) { "11" }, p.getOrElse(3) { "09120000000" })
        }

        server.route("POST", "/app/authentication/login") { call ->
            val body = call.json()
            server.captchas.require(body["captcha"])
            val user = body["user"] as? Map<*, *> ?: throw Fail(400, 400, "user is missing")
            val account = accounts[user["username"] as? String]
            if (account == null || account.password != user["password"]) throw Fail(401, 401, "wrong national code or password")
            val session = server.sessions.open(account.nationalCode)
            ok(mapOf("csrfToken" to session.csrfToken, "token" to session.token))
        }

        server.route("GET", "/app/userProfile/getUserDataMobile") { call ->
            val account = account(call.requireSession())
            ok(mapOf("is_complete" to account.isComplete, "stateId" to 1, "phones" to listOf(account.mobile),
                "username" to account.nationalCode.toLong(), "role" to mapOf("en" to "customer", "fa" to "مشتری")))
        }

        server.route("GET", "/app/validationRequest/getPersonalDataMobile") { call ->
            val account = account(call.requireSession())
            ok(listOf(mapOf("ID" to "pd-${account.nationalCode}", "REPAY" to 0L, "INCOME" to 0L,
                "MOBILE" to account.mobile.toLong(), "CODE_MELI" to account.nationalCode.toLong(), "FATHER_NAME" to "",
                "NAME_MOSHTARI" to "", "SHOMARE_HESAB" to "", "FAMILY_MOSHTARI" to "", "paymentAmount" to 0L)))
        }

        server.route("POST", "/app/register/registerMobile") { call ->
            val body = call.json()
            server.captchas.require(body["captcha"])
            val user = body["user"] as? Map<*, *> ?: throw Fail(400, 400, "user is missing")
            val nationalCode = user["nationalCode"] as? String ?: ""
            val mobile = user["mobile"] as? String ?: ""
            val email = (user["email"] as? String)?.takeIf { it.isNotEmpty() }
            if (!isValidNationalCode(nationalCode)) throw Fail(400, 400, "invalid national code")
            if (!Regex("09\\d{9}").matches(mobile)) throw Fail(400, 400, "invalid mobile")
            if (email != null && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Fail(400, 400, "invalid email")
            val account = Account(nationalCode, firstPassword(), "00", mobile, email)
            if (accounts.putIfAbsent(nationalCode, account) != null) throw Fail(409, 409, "this national code is already registered")
            send(account, "first password", account.password)
            ok(null)
        }

        server.route("POST", "/app/authentication/forgetPasswordMobile") { call ->
            val body = call.json()
            server.captchas.require(body["captcha"])
            val account = accounts[body["nationalCode"] as? String] ?: throw Fail(404, 404, "no account with this national code")
            account.verificationCode = (1..8).map { random.nextInt(10) }.joinToString("")
            send(account, "verification code", account.verificationCode!!)
            ok(null)
        }

        server.route("POST", "/app/authentication/verifyPhoneNumberMobile") { call ->
            val body = call.json()
            val account = accounts[body["nationalCode"] as? String] ?: throw Fail(404, 404, "no account with this national code")
            val code = account.verificationCode
            if (code == null || code != body["verificationCode"]) throw Fail(400, 400, "wrong verification code")
            account.verificationCode = null
            account.password = firstPassword()
            account.isComplete = "00"
            send(account, "first password", account.password)
            ok(null)
        }

        server.route("POST", "/app/changePassword/changePasswordMobile") { call ->
            val account = account(call.requireSession())
            val body = call.json()
            val current = body["currentPassword"] as? String
            val new = body["newPassword"] as? String ?: ""
            if (current != account.password) throw Fail(400, 400, "the current password is wrong")
            if (!Regex("^(?=.*?[A-Za-z])(?=.*?[0-9]).{8,}$").matches(new)) throw Fail(400, 400, "the new password needs 8 characters with a letter and a digit")
            if (new == current) throw Fail(400, 400, "the new password is the current one")
            if (new != body["renewPassword"]) throw Fail(400, 400, "the new password is not repeated correctly")
            account.password = new
            if (account.isComplete == "00") account.isComplete = "10"
            ok(null)
        }

        server.route("GET", "/app/authentication/logoutMobile") { call ->
            call.requireSession()
            server.sessions.close(call)
            ok(null)
        }
    }

    private fun account(nationalCode: String) = accounts[nationalCode] ?: throw Fail(401, 10, "no such account, log in again")

    private fun send(account: Account, what: String, secret: String) {
        val line = "${account.mobile} ${account.nationalCode} $what: $secret"
        sms += line
        println("[stand-in sms] $line")
    }

    /** 8 characters, letters and digits (at least one of each). */
    private fun firstPassword(): String {
        val letters = "abcdefghjkmnpqrstuvwxyz"
        return (1..6).map { letters[random.nextInt(letters.length)] }.joinToString("") + (10 + random.nextInt(90))
    }

    /** 10 digits, not all the same, mod-11 check digit (weights 10..2). */
    private fun isValidNationalCode(code: String): Boolean {
        if (!Regex("\\d{10}").matches(code) || code.all { it == code[0] }) return false
        val sum = (0 until 9).sumOf { (code[it] - '0') * (10 - it) }
        val mod = sum % 11
        return (code[9] - '0') == if (mod < 2) mod else 11 - mod
    }
}
