package ir.calrovan.app.zaltevel

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.base2.BaseActivity
import app.base2.BottomNavStateUpdater
import app.base2.BottomNavigationListener
import app.base2.HomeNavigationObserver
import app.base2.NavigationStateListener
import app.result.Pagination
import app.ui.main.MainViews
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel
import javax.inject.Inject
import z0.b.a.c.p.a.a.event.EventObserver

/**
 * The one activity: a navigation host over the screens and the bottom navigation of the four tabs.
 * It also takes the payment-return VIEW intents (zaltevel://...?status=..&saleReferenceId=..&date=..),
 * which the screens read from its intent.
 */
class HomeActivity : BaseActivity() {

    @Inject
    lateinit var globalState: Pagination

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var binding: MainViews

    lateinit var navController: NavController

    val navigationState = NavigationState()

    private val viewModel: HomeActivityViewModel by viewModels()

    private val userDataViewModel: UserDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        binding = MainViews(requireViewById<ConstraintLayout>(R.id.constraintLayout), requireViewById<BottomNavigationView>(R.id.bnvHome))
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        binding.bnvHome.setOnNavigationItemSelectedListener(BottomNavigationListener(this))
        navController.addOnDestinationChangedListener(NavigationStateListener(binding, this))
        viewModel.user.observe(this, HomeNavigationObserver(viewModel, this))
        userDataViewModel.userCompleteState.observe(this, EventObserver(BottomNavStateUpdater(this)))
    }

    /** The browser's hand-back to the running app (launchMode singleTask): the screens read it from the
     *  activity's intent, and a link to a screen (zaltevel://ui-files/FilesListFragment?status=..) opens it. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        navController.handleDeepLink(intent)
    }

    /** A tab's screen is shown: it becomes the selected tab, and the tabs' access is read again. */
    fun setSelected(id: Int) {
        navigationState.selectedId = id
        userDataViewModel.requestUserCompleteState()
    }

    /** The selected tab's destination and the current destination. */
    class NavigationState {
        var selectedId: Int = 0
        var destinationId: Int = 0
    }
}
