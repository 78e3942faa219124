// Stand-in for the app's own server (not available): a plain JDK HTTP server on 127.0.0.1, in memory.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Each feature adds its endpoints in its own file, as a class `standin.<Name>Routes : Routes` with
 * a no-argument constructor; the server makes one per start (so each server has its own data) from
 * [FEATURE_ROUTES]. A class not written yet is skipped. Seed data in register().
 */
interface Routes {
    fun register(server: StandInServer)
}

val FEATURE_ROUTES = listOf(
    "standin.StartRoutes", "standin.AccountRoutes", "standin.FilesRoutes", "standin.PersonalInfoRoutes",
    "standin.CreditRoutes", "standin.HomeMenuRoutes", "standin.CylaniaRoutes"
)

/** A request as the handlers see it. */
class Call(private val exchange: HttpExchange, val server: StandInServer) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=").decoded() to it.substringAfter("=", "").decoded() }
    val body: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The JSON body as maps/lists/strings/doubles/booleans ({} when empty). */
    @Suppress("UNCHECKED_CAST")
    fun json(): Map<String, Any?> = if (body.isBlank()) emptyMap() else Json.parse(body) as? Map<String, Any?>
        ?: throw Fail(400, 400, "body is not a JSON object")

    /** The national code of the caller's session; answers code 10 without one. */
    fun requireSession(): String = server.sessions.require(this)

    private fun String.decoded() = URLDecoder.decode(this, "UTF-8")
}

/** What a handler answers. */
class Reply(val status: Int, val body: String, val contentType: String = "application/json; charset=utf-8")

/** Thrown by a handler to answer an error: non-2xx, integer [code], the messages as the error payload. */
class Fail(val httpStatus: Int, val code: Int, vararg val messages: String) : RuntimeException(messages.joinToString())

class StandInServer(private val port: Int = 0) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val handlers = ConcurrentHashMap<String, (Call) -> Reply>()
    val sessions = Sessions()
    val captchas = Captchas()
    /** The feature route objects of this server, by simple class name. */
    val routes = LinkedHashMap<String, Routes>()

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    fun route(method: String, path: String, handler: (Call) -> Reply) {
        handlers["${method.uppercase()} $path"] = handler
    }

    fun start(): StandInServer {
        captchas.register(this)
        for (name in FEATURE_ROUTES) {
            val cls = try { Class.forName(name) } catch (e: ClassNotFoundException) { continue }
            val r = cls.getDeclaredConstructor().newInstance() as Routes
            routes[cls.simpleName] = r
            r.register(this)
        }
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val call = Call(ex, this)
        val reply = try {
            val h = handlers["${call.method} ${call.path}"] ?: throw Fail(404, 404, "no such endpoint: ${call.method} ${call.path}")
            h(call)
        } catch (f: Fail) {
            error(f.httpStatus, f.code, *f.messages)
        } catch (e: Exception) {
            error(500, 500, e.toString())
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", reply.contentType)
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/** 200 with the envelope {status, code, error, shamsiDate, data}. */
fun ok(data: Any? = null): Reply = Reply(200, Json.write(envelope("success", 0, null, data)))

/** Non-2xx with the envelope; the error is {"payload": {"title": [messages], "description": []}}. */
fun error(httpStatus: Int, code: Int, vararg messages: String): Reply = Reply(
    httpStatus, Json.write(envelope("error", code, mapOf("payload" to mapOf("title" to messages.toList(), "description" to emptyList<String>())), null))
)

fun envelope(status: String, code: Int, error: Any?, data: Any?): Map<String, Any?> =
    linkedMapOf("status" to status, "code" to code, "error" to error, "shamsiDate" to Jalali.today(), "data" to data)

/** Runs alone: `main [port]` or -Dstandin.port=<port> (default: any free port); prints the base URL to put in the app's API_URL. */
fun main(args: Array<String>) {
    val server = StandInServer((args.firstOrNull() ?: System.getProperty("standin.port"))?.toInt() ?: 0).start()
    println("stand-in server at ${server.baseUrl}")
}
