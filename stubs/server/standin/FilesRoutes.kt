// Stand-in server: the files (loan-validation requests) of each account, their messages, request
// detail and validation result, the clubs, the submit, the reject, and the payment-gateway stand-in.
package standin

import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

class FilesRoutes : Routes {
    class Club(val id: Long, val unionId: String, val unionName: String)

    class Message(val name: String, val message: String, val statusId: String, val dateTime: String)

    /** The validation result; the amounts in millions of rials, the commitment price in rials. */
    class ValidationResult(
        val proportionate: Int, val perfectProportionate: Int, val disproportionate: Int,
        val debtCeiling: Int, val commitmentCeiling: Int, val commitmentPrice: Long, val expireDate: String
    )

    class FileRecord(
        val nationalCode: String, val fileId: Long, val fileIdNew: Long, val requestId: Long,
        var statusId: String, val requestDate: String, val club: Club?,
        val name: String, val family: String, val accountNum: String, var amount: Long
    ) {
        var customerFlag = 0
        var rejectedInState12 = false
        var chartData: String? = null
        var completionDate: String? = null
        var result: ValidationResult? = null
        val messages = mutableListOf<Message>()
    }

    /** Status names by code (STATUS_ID), as the list shows them. */
    val statusNames = linkedMapOf(
        "11" to "Registered", "11.3" to "Under review", "11.6" to "Under review", "12" to "Checking documents",
        "12.3" to "Checking documents", "12.6" to "Checking documents", "13" to "Checking credit", "14" to "Checking credit",
        "18" to "Awaiting payment", "21" to "Validation done", "31" to "Validation approved",
        "100" to "Cancelled by the customer", "200" to "Rejected", "300" to "Closed", "400" to "Expired"
    )

    /** The state a file moves to when its owner rejects (cancels) the request. */
    val rejectedStatus = "100"
    /** The validation fee, in rials. */
    var fee = 500_000L

    val clubs = mutableListOf(Club(1, "U-101", "Club of Tehran"))
    val files = mutableListOf<FileRecord>()
    private val tokens = ConcurrentHashMap<String, Long>()
    private val paidTokens = ConcurrentHashMap.newKeySet<String>()
    private var next = 0L
    private val random = SecureRandom()

    override fun register(server: StandInServer) {
        // Seeding at start: -Dstandin.files.demo=<national code> gives that account one file per kind of state.
        System.getProperty("standin.files.demo")?.let { seedDemo(it) }

        server.route("GET", "/app/validationRequest/getPersonalFileMobile") { call ->
            val owner = call.requireSession()
            ok(synchronized(this) { files.filter { it.nationalCode == owner }.map { row(it) } })
        }
        server.route("POST", "/app/validationRequest/setDisableCustomerFlagMobile") { call ->
            val file = own(call, call.json()["parvandeId"])
            synchronized(this) { file.customerFlag = 0 }
            ok(1)
        }
        server.route("POST", "/app/validationRequest/getPersonalFileMessageMobile") { call ->
            val file = own(call, call.json()["parvandeId"])
            ok(synchronized(this) {
                file.messages.mapIndexed { i, m ->
                    linkedMapOf(
                        "NAME" to m.name, "IS_NOW" to if (i == file.messages.lastIndex) 1 else 0, "MESSAGE" to m.message,
                        "DATE_TIME" to m.dateTime, "STATUS_ID" to m.statusId, "SHOMARE_PARVANDE" to file.fileId,
                        "enterDateTime" to m.dateTime
                    )
                }
            })
        }
        server.route("POST", "/app/validationRequest/getDetailRequestMobile") { call ->
            val file = own(call, call.json()["requestNumber"])
            ok(listOf(synchronized(this) {
                linkedMapOf(
                    "NAME" to file.name, "UNION_ID" to file.club?.unionId, "STATUS_ID" to file.statusId,
                    "UNION_NAME" to file.club?.unionName, "ACCOUNT_NUM" to file.accountNum, "FAMILY_NAME" to file.family,
                    "TARIKH_TAKMIL" to file.completionDate, "TARIKH_DARKHAST" to file.requestDate,
                    "NEW_SHOMARE_PARVANDE" to file.fileIdNew, "STATUS" to statusNames[file.statusId]
                )
            }))
        }
        server.route("GET", "/app/validationRequest/getResultValidationMobile") { call ->
            val file = own(call, call.query["shomare_parvande"])
            val r = file.result ?: throw Fail(400, 400, "the validation result of file ${file.fileIdNew} is not ready")
            ok(linkedMapOf(
                "NAME" to file.name, "FAMILY_NAME" to file.family, "NATIONAL_CODE" to file.nationalCode.toLong(),
                "NEW_SHOMARE_PARVANDE" to file.fileIdNew, "MOTANASEB" to r.proportionate,
                "KAMELAN_MOTANASEB" to r.perfectProportionate, "NA_MOTANASEB" to r.disproportionate,
                "ACCOUNT_NUM" to file.accountNum, "EXPIRE_DATE" to r.expireDate, "DEBT_CEILING" to r.debtCeiling,
                "COMMITMENT_CEILING" to r.commitmentCeiling, "COMMITMENT_PRICE" to r.commitmentPrice, "CHARTDATA" to file.chartData
            ))
        }
        server.route("POST", "/app/userProfile/rejectRequestByUserMobile") { call ->
            val file = own(call, call.json()["parvande_number"])
            synchronized(this) {
                // statusId is compared as a number, so "11.3" counts as 11.3. Files below 18 and
                // files at exactly 21 can be cancelled; 18, 31 and every status from 100 up answer
                // 400.
                if (file.statusId.toDouble() >= 18 && file.statusId != "21")
                    throw Fail(400, 400, "file ${file.fileIdNew} can no longer be cancelled")
                move(file, rejectedStatus, "The request was cancelled by the customer.")
            }
            ok()
        }
        server.route("GET", "/app/validationRequest/getClubDataMobile") { call ->
            call.requireSession()
            ok(synchronized(this) { clubs.map { linkedMapOf("ID" to it.id, "UNION_ID" to it.unionId, "UNION_NAME" to it.unionName) } })
        }
        server.route("POST", "/app/validationRequest/submitReqValidationMobile") { call ->
            val owner = call.requireSession()
            val body = call.json()
            val clubId = (body["kanon_id"] as? Number)?.toLong() ?: throw Fail(400, 400, "choose a club")
            val club = synchronized(this) { clubs.firstOrNull { it.id == clubId } } ?: throw Fail(400, 400, "no such club: $clubId")
            if ((body["id"] as? String).isNullOrEmpty()) throw Fail(400, 400, "the personal data is missing")
            val file = synchronized(this) {
                add(owner, "18", club, "", "", body["id"] as String).also {
                    it.amount = fee
                    it.messages += Message("System", "Your request was registered. Pay the validation fee to go on.", "18", now())
                }
            }
            ok(linkedMapOf("shomare_parvande" to file.fileIdNew, "oldNumber" to file.fileId, "tarikh_darkhast" to file.requestDate))
        }
        server.route("GET", "/app/validationRequest/getTokenRequestMobile") { call ->
            val file = own(call, call.query["shomare_parvande"])
            if (file.statusId != "18") throw Fail(400, 400, "file ${file.fileIdNew} is not awaiting payment")
            val token = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
            tokens[token] = file.fileId
            ok(token)
        }
        // The bank gateway stand-in: answers unpaid (status=1) and sends the browser back to the app,
        // unless a test has marked this token paid (markPaid).
        server.route("GET", "/app/validationRequest/paymentPageMobile") { call ->
            val token = call.query["token"] ?: ""
            // Each token is removed on its first visit, so opening the payment page again with the
            // same token fails with 400, whether or not the first visit answered paid.
            val fileId = tokens.remove(token) ?: throw Fail(400, 400, "unknown or used payment token")
            val paid = paidTokens.remove(token)
            if (paid) synchronized(this) {
                files.first { it.fileId == fileId }.let { move(it, "21", "The validation fee was paid.") }
            }
            val back = "$PAYMENT_RETURN?status=${if (paid) 0 else 1}"
            Reply(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$back\"></head><body>" +
                (if (paid) "Payment done." else "Payment not done.") + " <a href=\"$back\">Back to the app</a></body></html>",
                "text/html; charset=utf-8")
        }
    }

    /** A test's own call: the payment of this token will answer paid. */
    fun markPaid(token: String) { paidTokens += token }

    /** Adds a file for [nationalCode] at [statusId]; the seed for tests and for the start. */
    fun seed(nationalCode: String, statusId: String, name: String = "", family: String = ""): FileRecord =
        synchronized(this) {
            add(nationalCode, statusId, clubs.firstOrNull(), name, family, "").also {
                it.messages += Message("System", "Your request was registered.", "11", it.requestDate)
                if (statusId != "11") it.messages += Message("Reviewer", statusNames[statusId] ?: statusId, statusId, now())
            }
        }

    /** One file per kind of state for [nationalCode]: new, awaiting payment, results, rejected at review. */
    fun seedDemo(nationalCode: String) {
        seed(nationalCode, "11").customerFlag = 1
        seed(nationalCode, "18").amount = fee
        seed(nationalCode, "21").result = ValidationResult(120, 0, 0, 300, 250, 40_000_000, "20251230")
        seed(nationalCode, "31").also { it.result = ValidationResult(0, 80, 0, 150, 90, 0, "20251230"); it.completionDate = "20250101" }
        seed(nationalCode, "200").rejectedInState12 = true
    }

    private fun add(owner: String, statusId: String, club: Club?, name: String, family: String, account: String): FileRecord {
        next++
        val file = FileRecord(owner, 1000 + next, 14_030_000 + next, next, statusId,
            LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), club, name, family, account, 0)
        files += file
        return file
    }

    private fun move(file: FileRecord, statusId: String, message: String) {
        file.statusId = statusId
        file.customerFlag = 1
        file.messages += Message("System", message, statusId, now())
    }

    /** The caller's file with SHOMARE_PARVANDE [number]; another account's file is not found. */
    private fun own(call: Call, number: Any?): FileRecord {
        val owner = call.requireSession()
        val id = when (number) { is Number -> number.toLong(); is String -> number.toLongOrNull(); else -> null }
            ?: throw Fail(400, 400, "the file number is missing")
        return synchronized(this) { files.firstOrNull { it.fileId == id && it.nationalCode == owner } }
            ?: throw Fail(404, 404, "no such file: $id")
    }

    private fun row(f: FileRecord) = linkedMapOf(
        "AMOUNT" to f.amount, "CHARTDATA" to f.chartData, "STATUS_ID" to f.statusId, "REQUEST_ID" to f.requestId,
        "STATUS_NAME" to statusNames[f.statusId], "CUSTOMER_FLAG" to f.customerFlag, "TARIKH_DARKHAST" to f.requestDate,
        "SHOMARE_PARVANDE" to f.fileId, "NEW_SHOMARE_PARVANDE" to f.fileIdNew, "REJECTED_IN_STATE_12" to f.rejectedInState12,
        "STATUS" to statusNames[f.statusId]
    )

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))

    companion object {
        /** Where the gateway sends the browser back: the app's files list (HomeActivity's VIEW intent). */
        const val PAYMENT_RETURN = "zaltevel://ui-files/FilesListFragment"
    }
}
