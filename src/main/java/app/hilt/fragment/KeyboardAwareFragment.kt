/*
 * Provides a base fragment that screens extend for a shared setup. After the activity is created,
 * it clears the support action bar, looks up the navigation controller, and applies the window
 * mode chosen by the overridable full-screen flag. Between start and stop, it can attach a layout
 * listener to the activity's content root that reports keyboard visibility back through its own
 * callback. It also offers keyboard hiding, toolbar setup, and a single error-dialog entry point
 * that picks the dialog or navigation by error code.
 */
package app.hilt.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.UiHelper
import app.analytics.AnalyticsTracker
import app.ui.binding.ConnectionErrorHolder.NetworkError
import app.result.Pagination
import app.util.PersianDateHelper
import app.util.DeepLinkBuilder
import ir.calrovan.app.zaltevel.R
import javax.inject.Inject

open class KeyboardAwareFragment : BaseHiltFragment(), KeyboardListener {

    /**
     * Set in onStart to the first child of the activity's content root; the keyboard listener
     * reads it on every layout pass and returns early while it is null.
     */
    var contentView: View? = null
    /**
     * Created in onStart only when keyboard listening is on; onStop detaches it from the same
     * content view's observer.
     */
    lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Assigned in onActivityCreated; toolbar home clicks and error dialogs read it, so they must
     * only run after that callback.
     */
    lateinit var navController: NavController

    @Inject
    lateinit var appStatus: Pagination

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var dateUtil: PersianDateHelper

    var position: Int = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(null)

        navController = NavHostFragment.findNavController(this)

        // Subclasses override the flag to choose the mode, and it is read only once, at this
        // point.
        val fullscreen = fullScreen
        setFullScreen(fullscreen)
    }

    /**
     * The input method manager hides the keyboard per window, so the token comes from the focused
     * view; with no focused view, nothing happens.
     */
    open fun hideKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = activity.currentFocus
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    open val fullScreen: Boolean = true

    /**
     * Needs an existing view and an assigned navController; if the layout has no general toolbar,
     * the action bar set up earlier stays null.
     */
    open fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_general)
        toolbar?.let {
            val activity = requireActivity() as AppCompatActivity

            activity.setSupportActionBar(toolbar)

            activity.supportActionBar?.let { bar ->
                bar.setDisplayShowTitleEnabled(false)
                bar.setDisplayShowHomeEnabled(true)
                bar.setDisplayHomeAsUpEnabled(true)
            }

            toolbar.findViewById<View?>(R.id.tv_toolbar_go_to_home)?.setOnClickListener {
                // Inclusive false keeps the personal info destination and removes only the screens
                // above it.
                navController.popBackStack(R.id.personalInfoFragment, false)
            }
        }
    }

    fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            // setFlags changes only the bits inside the mask, so this clears FLAG_FULLSCREEN while
            // the force-not-fullscreen bit, which lies outside the mask, is left untouched.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Assigning systemUiVisibility replaces any earlier flags, so only dark status bar
            // icons remain, matching the white bar set below.
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
            }
        } else {
            // Lets the layout extend under the status bar, which is then made transparent.
            requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                requireActivity().window.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pan mode shifts the window instead of resizing it when the keyboard opens; it is
        // reapplied on every resume.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onStart() {
        super.onStart()

        // The activity's content root is used rather than this fragment's view, so visibility is
        // measured for the whole window.
        if (shouldListenKeyboard()) {
            val content = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
            contentView = content.getChildAt(0)

            globalLayoutListener = KeyboardVisibilityListener(
                fragment = this,
                listener = this
            )
            contentView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    override fun onStop() {
        super.onStop()
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Subclasses return true to receive onKeyboardVisibilityChanged calls; by default no listener
     * is attached and the callback below is empty.
     */
    open fun shouldListenKeyboard() = false
    override fun onKeyboardVisibilityChanged(visible: Boolean) {}

    /**
     * Picks the response by error code: a connection dialog, a login deep link for code "10", or a
     * generic dialog or custom handler for any other code, including null.
     */
    fun showErrorDialog(
        errorCode: String?,
        errorMessage: String?,
        positiveCallback: ((which: Int) -> Unit)? = null,
        negativeCallback: ((which: Int) -> Unit)? = null,
        submitElseCallback: ((which: Int) -> Unit)? = null,
        submitErrorHandler: ((which: Int) -> Unit)? = null,
        label: String? = null
    ) {

        when (errorCode) {

            NetworkError.NoInternetConnection.name -> {
                val dialog = UiHelper.createConnectionErrorDialog(
                    context = requireContext(),
                    navController = navController
                )
                dialog.positiveCallback = positiveCallback
                // The negative callback replaces the dialog's own only when one is given.
                if (negativeCallback != null) {
                    dialog.negativeCallback = negativeCallback
                }
                dialog.show(childFragmentManager, "no_internet_connection")
            }
            "10" -> {
                // Screens in this list get no response; any other destination, including a null
                // one, opens the login dialog.
                when (navController.currentDestination?.id) {
                    R.id.splashFragment,

                    R.id.homePageFragment,
                    R.id.userHomePageFragment,

                    R.id.userRegisterFragment,
                    R.id.userLoginFragment,

                    R.id.userForgetPasswordFragment,
                    R.id.userForgetPasswordVerificationFragment -> {

                    }
                    else -> {
                        // Stored in the shared companion field, which outlives this fragment; a
                        // later call replaces any callback still stored.
                        pendingCallback = positiveCallback

                        val builder = DeepLinkBuilder()
                        builder.setModule("ui-user")
                        builder.setFragment("LoginDialog")

                        UiHelper.navigateToDeepLink(
                            navController = navController,
                            deepLink = builder.build()
                        )
                    }
                }
            }
            else -> {

                // A custom handler replaces the dialog entirely and is called with 0.
                if (submitErrorHandler != null) {
                    submitErrorHandler(0)
                } else {

                    // The explicit label wins; otherwise, when there is no callback, the label is
                    // submit, else retry. Example: with only positiveCallback given, the button
                    // reads retry and runs positiveCallback.
                    val dialog = UiHelper.createSubmitDialog(
                        context = requireContext(),
                        title = getString(R.string.msg_general_error_title),
                        message = errorMessage ?: getString(R.string.msg_general_error),
                        submitString = label ?: if (submitElseCallback == null && positiveCallback == null) requireContext()
                            .getString(R.string.label_dialog_submit) else requireContext()
                            .getString(R.string.btn_retry)
                    )
                    // When both are given, submitElseCallback takes priority over
                    // positiveCallback.
                    dialog.positiveCallback = submitElseCallback ?: positiveCallback
                    dialog.show(childFragmentManager, "errorMessage")

                }
            }
        }
    }

    /**
     * A single callback slot shared by every instance of every subclass.
     */
    companion object {
        var pendingCallback: ((which: Int) -> Unit)? = null
    }

}
