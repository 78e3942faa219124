import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.pointApp
import start.StartHost

/**
 * The start command: `mvn test -Dtest=AppStart` (not part of the plain test run). Starts the stand-in
 * server, points the app's API_URL settings at it, launches ZaltevelApp and HomeActivity as on a phone,
 * runs the main looper until the home page shows (or 30 s pass) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = StandInServer().start()
        try {
            val app = RuntimeEnvironment.getApplication()
            server.pointApp(app)
            StartHost.presentPhone(app)
            println("stand-in server: ${server.baseUrl}")
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            StartHost.runUntil(java.time.Duration.ofSeconds(30)) {
                activity.navController.currentDestination?.id == R.id.homePageFragment
            }
            StartHost.runUntil(java.time.Duration.ofSeconds(3)) { false }
            println(StartHost.describe(activity))
        } finally {
            server.stop()
        }
    }
}
