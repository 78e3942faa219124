package start

import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ZaltevelApp
import app.base2.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import standin.StandInServer
import standin.pointApp

@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointApp(RuntimeEnvironment.getApplication())
        StartHost.presentPhone(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() { StartHost.settle(); server.stop() }

    /** ZaltevelApp builds the real AppComponent; the splash's checks pass on a phone and it goes on to the home page. */
    @Test
    fun startsThroughTheSplashToTheHomePage() {
        val app = RuntimeEnvironment.getApplication() as ZaltevelApp
        assertTrue(app.generatedComponent() is AppComponent)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        StartHost.reach(activity, R.id.homePageFragment)
    }

    /** A build signed with test keys is a rooted device: the splash says so and goes nowhere. */
    @Test
    fun aTestKeysBuildStaysOnTheSplashWithTheInvalidDeviceDialog() {
        ShadowBuild.setTags("test-keys")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        StartHost.runUntil(java.time.Duration.ofSeconds(3)) { false }
        assertEquals(R.id.splashFragment, activity.navController.currentDestination?.id)
        assertTrue(StartHost.describe(activity).contains(activity.getString(R.string.msg_invalid_device)))
    }
}
