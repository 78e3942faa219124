package ir.calrovan.app.zaltevel.ui.files

import android.content.Intent
import app.base2.AppComponent
import app.data.user.UserEntity
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ZaltevelApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.FilesRoutes
import standin.StandInServer
import standin.pointApp
import start.StartHost

/** The files screens from the start: the home page, a login, the files tab, the payment return. */
@RunWith(RobolectricTestRunner::class)
class FilesScreensTest {
    private val app = RuntimeEnvironment.getApplication() as ZaltevelApp
    private lateinit var server: StandInServer
    private lateinit var numbers: List<String>

    @Before
    fun setUp() {
        server = StandInServer().start().also { it.pointApp(app) }
        StartHost.presentPhone(app)
        val files = server.routes["FilesRoutes"] as FilesRoutes
        numbers = listOf(files.seed("0012345678", "11"), files.seed("0012345678", "31")).map { it.fileIdNew.toString() }
    }

    @After
    fun tearDown() = server.stop()

    /** The app on its home page, then what a login stores: the user row with the csrf token and session cookie. */
    private fun loggedIn(intent: Intent? = null): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        assertTrue(StartHost.describe(activity), StartHost.runUntil { activity.navController.currentDestination?.id == R.id.homePageFragment })
        val session = server.sessions.open("0012345678")
        val saved = GlobalScope.async(Dispatchers.IO) {
            (app.generatedComponent() as AppComponent).userLocalDataSource
                .saveUser(UserEntity("0012345678", session.csrfToken, "hash=${session.hash}"))
        }
        assertTrue(StartHost.runUntil { saved.isCompleted })
        return activity
    }

    @Test
    fun theFilesTabListsTheUsersFiles() {
        val activity = loggedIn()
        activity.binding.bnvHome.selectedItemId = R.id.menu_filesListFragment
        assertTrue(StartHost.describe(activity), StartHost.runUntil(java.time.Duration.ofSeconds(10)) {
            StartHost.describe(activity).let { d -> numbers.all { d.contains(it) } }
        })
    }
}
