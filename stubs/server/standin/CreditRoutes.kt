// Stand-in server: the credit-rate service (API_URL_CREDIT + /service/zaltevelCredit@5/...): customer
// information with the report price, the payment reference and the payment-gateway stand-in (answers
// unpaid), the SMS code (written to the log: no SMS can be sent here) and the report link.
package standin

import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class CreditRoutes : Routes {
    class Customer(val mobile: String, var nationalCode: String) {
        var paid = false
        var smsCode: String? = null
        var reportId: String? = null
        var reportAt = 0L
    }

    private val customers = ConcurrentHashMap<String, Customer>()
    private val refIds = ConcurrentHashMap<String, String>()
    private val reports = ConcurrentHashMap<String, Customer>()
    private val paidRefIds = ConcurrentHashMap.newKeySet<String>()
    private val random = SecureRandom()

    /** What the stand-in "sent": one line per SMS, e.g. "SMS to 09121234567: credit report code 12345". */
    val log = CopyOnWriteArrayList<String>()

    /** The wait before a new SMS code, in seconds, that renewSmsToken answers (a test may shorten it). */
    var resendWait = RESEND_WAIT

    override fun register(server: StandInServer) {
        val base = "/service/zaltevelCredit@5"
        server.route("POST", "$base/setCustomerInformation") { call -> credit {
            val body = call.json()
            val mobile = field(body, "mobile")
            val nationalCode = field(body, "nationalCode")
            if (!Regex("09\\d{9}").matches(mobile)) fail("The mobile number is not valid.")
            if (!Regex("\\d{10}").matches(nationalCode)) fail("The national code is not valid.")
            val customer = customers.compute(mobile) { _, c -> if (c != null && c.nationalCode == nationalCode) c else Customer(mobile, nationalCode) }!!
            val generated = customer.reportId != null && System.currentTimeMillis() - customer.reportAt < DAY
            ok(linkedMapOf(
                "reportIsGeneratedPast24Hours" to generated,
                "state" to when { generated -> "reportGenerated"; customer.paid -> "validate"; else -> "payment" },
                "HasReport" to generated,
                "ReportPrice" to REPORT_PRICE, "TaxPrice" to TAX_PRICE, "TotalPrice" to REPORT_PRICE + TAX_PRICE,
                "data" to mapOf("saleReferenceId" to "", "finalAmount" to (REPORT_PRICE + TAX_PRICE).toString(), "mobile" to mobile)
            ))
        } }
        server.route("POST", "$base/getPaymentRefId") { call -> credit {
            val customer = customer(call)
            val refId = UUID.randomUUID().toString().replace("-", "")
            refIds[refId] = customer.mobile
            ok(mapOf("refId" to refId))
        } }
        // The bank gateway stand-in: answers unpaid (status=1) and sends the browser back to the app,
        // unless a test has marked this reference paid (markPaid).
        server.route("GET", "$base/goToPaymentPage") { call ->
            val refId = call.query["refId"] ?: ""
            val mobile = refIds.remove(refId) ?: throw Fail(400, 400, "unknown or used payment reference")
            val paid = paidRefIds.remove(refId)
            if (paid) markPaid(mobile)
            val saleReferenceId = if (paid) (100000000L + random.nextInt(900000000)).toString() else ""
            val date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))
            val back = "$PAYMENT_RETURN?status=${if (paid) 0 else 1}&saleReferenceId=$saleReferenceId&date=$date"
            Reply(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=$back\"></head><body>" +
                (if (paid) "Payment done." else "Payment not done.") + " <a href=\"$back\">Back to the app</a></body></html>",
                "text/html; charset=utf-8")
        }
        server.route("POST", "$base/renewSmsToken") { call -> credit {
            val customer = customer(call)
            if (!customer.paid) fail("The report has not been paid.")
            sendCode(customer)
            ok(mapOf("resendWait" to resendWait))
        } }
        server.route("POST", "$base/validateAndSendLink") { call -> credit {
            val customer = customer(call)
            val token = (call.json()["token"] as? String)?.trim()
            if (!customer.paid) fail("The report has not been paid.")
            if (customer.smsCode == null || customer.smsCode != token) fail("The code is not correct.")
            customer.smsCode = null
            val id = customer.reportId ?: UUID.randomUUID().toString().replace("-", "")
            customer.reportId = id
            customer.reportAt = System.currentTimeMillis()
            reports[id] = customer
            val link = "${server.baseUrl}$base/report?id=$id"
            send("SMS to ${customer.mobile}: credit report link $link")
            ok(mapOf("reportLink" to link))
        } }
        server.route("GET", "$base/report") { call ->
            val customer = reports[call.query["id"] ?: ""] ?: throw Fail(404, 404, "no such report")
            Reply(200, "<html><body><h1>Credit report</h1><p>National code ${customer.nationalCode}</p>" +
                "<p>Mobile ${customer.mobile}</p><p>Credit rating: A</p></body></html>", "text/html; charset=utf-8")
        }
    }

    /** No SMS can be sent here: the message goes to the log (and the console of a server run alone). */
    private fun send(line: String) { log += line; println("stand-in: $line") }

    /** A new SMS code for a paid report (the identity screen expects one once the payment completes). */
    private fun sendCode(customer: Customer) {
        val code = (1..5).map { random.nextInt(10) }.joinToString("")
        customer.smsCode = code
        send("SMS to ${customer.mobile}: credit report code $code")
    }

    /** The customer has paid, as a gateway answering paid leaves it (a test's own call): the code goes out. */
    fun markPaid(mobile: String) { customers[mobile]?.let { it.paid = true; sendCode(it) } }

    /** A test's own call: the payment of this reference will answer paid. */
    fun markRefIdPaid(refId: String) { paidRefIds += refId }

    /** The last SMS code sent to [mobile] (read off the log, as a person reads the SMS). */
    fun smsCodeOf(mobile: String): String? =
        log.lastOrNull { it.startsWith("SMS to $mobile: credit report code ") }?.substringAfterLast(' ')

    private fun customer(call: Call): Customer =
        customers[field(call.json(), "mobile")] ?: fail("Enter the customer information first.")

    private fun field(body: Map<String, Any?>, name: String): String =
        (body[name] as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: fail("$name is required.")

    private fun fail(message: String): Nothing = throw CreditFail(message)

    class CreditFail(val text: String) : RuntimeException(text)

    /** The credit service's errors: 400, the app reads the reply's "data" as {payload: {fa, en}}. */
    private fun credit(handler: () -> Reply): Reply = try {
        handler()
    } catch (f: CreditFail) {
        Reply(400, Json.write(envelope("error", 400, mapOf("payload" to mapOf("title" to listOf(f.text), "description" to emptyList<String>())),
            mapOf("payload" to mapOf("fa" to f.text)))))
    }

    companion object {
        const val REPORT_PRICE = 1_000_000L
        const val TAX_PRICE = 90_000L
        const val RESEND_WAIT = 120
        const val DAY = 24 * 3600 * 1000L
        /** Where the gateway sends the browser back: the payment report screen reads status, saleReferenceId, date. */
        const val PAYMENT_RETURN = "zaltevel://ui-creditRate/PaymentReportCreditFragment"
    }
}
