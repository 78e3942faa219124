// Stand-in server: the home page's version check (app/version/VersionApi), in memory.
package standin

import java.util.concurrent.CopyOnWriteArrayList

/**
 * POST /app/authentication/getVersionMobile {"versionNumber": n} answers the newest version the server
 * holds that is newer than n (none if none is), in VersionEntityJsonAdapter's names (name,
 * versionNumber, isForce 0/1). One entry: the app keeps the answer in table v, which reads rows back
 * in version-number order, and its dialog shows and skips the first row as the latest.
 * What it holds beyond the current release is chosen at the start: system property
 * `standin.versions` = forced | optional | none (default none), or [offer] on a running server.
 */
class HomeMenuRoutes : Routes {
    class Version(val name: String, val versionNumber: Int, val isForce: Int)

    val versions = CopyOnWriteArrayList<Version>()

    /** What the server holds: always the released 2.1.1.0, plus a newer optional one, and for "forced" a newer forced one. */
    fun offer(kind: String) {
        val held = mutableListOf(Version("2.1.1.0", 172010100, 0))
        when (kind) {
            "none" -> {}
            "optional" -> held += Version("2.1.2.0", 172010200, 0)
            "forced" -> held += listOf(Version("2.1.2.0", 172010200, 0), Version("2.2.0.0", 172020000, 1))
            else -> throw IllegalArgumentException("standin.versions: forced, optional or none, not $kind")
        }
        versions.clear()
        versions.addAll(held)
    }

    override fun register(server: StandInServer) {
        offer(System.getProperty("standin.versions", "none"))
        server.route("POST", "/app/authentication/getVersionMobile") { call ->
            val posted = (call.json()["versionNumber"] as? Number)?.toInt()
                ?: throw Fail(400, 400, "versionNumber is required")
            ok(listOfNotNull(versions.filter { it.versionNumber > posted }.maxByOrNull { it.versionNumber })
                .map { mapOf("name" to it.name, "versionNumber" to it.versionNumber, "isForce" to it.isForce) })
        }
    }
}
