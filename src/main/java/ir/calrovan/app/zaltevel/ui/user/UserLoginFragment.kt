/*
 * Runs a login screen that lays out its form in onCreateView and then, in onActivityCreated,
 * clears the captcha field, requests captcha data and creates the loading dialog manager. It then
 * wires three click targets and observes the networkState of four view models plus the local
 * itemsLiveData. Clicks, state changes and error dialog buttons go to outside handler classes,
 * each given this fragment and an integer index. While the keyboard is shown, the header slides up
 * and is hidden.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoClearedValue
import app.ui.binding.UiHelper.createConnectionErrorDialog
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel
import ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel
import app.login.databinding.LoginBinding as FragmentUserLoginBinding
import app.zaltevel.ui.user.password.*
import unnamed.UserLoginClickListener
import unnamed.UserLoginEventHandler
import unnamed.UserLoginResetOrExitFunction
import java.util.ArrayList

class UserLoginFragment : KeyboardAwareFragment() {

    /**
     * Never changes from true, so shouldListenKeyboard always returns true.
     */
    private val backEnabled = true

    val loginViewModel: LoginViewModel by viewModels()
    private val captchaViewModel: CaptchaViewModel by viewModels()
    val userDataViewModel: UserDataViewModel by viewModels()
    val personalDataViewModel: PersonalDataViewModel by viewModels()

    var binding by autoClearedValue<FragmentUserLoginBinding>()

    /**
     * LoginStateObserver watches this list from onActivityCreated; items starts as an empty
     * ArrayList and selectedTab at 0.
     */
    @JvmField var itemsLiveData = MutableLiveData<List<NetworkViewState>>()
    @JvmField var items: List<NetworkViewState> = ArrayList()
    @JvmField var selectedTab = 0

    /**
     * Set only in onActivityCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialogManager

    fun showErrorDialog(message: String) {
        val dialog = createConnectionErrorDialog(
            requireContext(),
            getString(R.string.label_dialog_title_error),
            message
        )
        // Both buttons get the same callback class, told apart by index 0 for positive and 1 for
        // negative.
        dialog.positiveCallback = UserLoginResetOrExitFunction(0, this)
        dialog.negativeCallback = UserLoginResetOrExitFunction(1, this)

        // Uses the child fragment manager, so the dialog belongs to this fragment under the tag
        // GetUserData.
        dialog.show(childFragmentManager, "GetUserData")
    }

    override val fullScreen: Boolean get() {
        return false
    }

    override fun shouldListenKeyboard() = backEnabled

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        val view = binding.clHeader
        // For a 120 px header, showing the keyboard animates from 0 to -120 and hiding it animates
        // from -120 to 0.
        val startY = if (visible) 0f else -view.height.toFloat()
        val endY = if (visible) -view.height.toFloat() else 0f

        TranslateAnimation(0f, 0f, startY, endY).apply {
            duration = 200
            // Keeps the header at its end offset after the 200 ms run instead of snapping back.
            fillAfter = true
            view.startAnimation(this)
        }
        view.visibility = if (visible) View.GONE else View.VISIBLE
        setFullScreen(visible)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // onCreateView has already assigned binding by now, so resetForm can clear etCaptcha
        // before any listener or observer is attached.
        super.onActivityCreated(savedInstanceState)

        // Create initial form
        resetForm()

        loadingDialog = LoadingDialogManager(childFragmentManager)

        with(binding) {
            // Indexes 0, 1 and 2 stand for the captcha image, the login button and the
            // forgotten-password button.
            ivCaptcha.setOnClickListener(UserLoginClickListener(0, this@UserLoginFragment))
            btnLogin.setOnClickListener(UserLoginClickListener(1, this@UserLoginFragment))
            btnForgetPassword.setOnClickListener(UserLoginClickListener(2, this@UserLoginFragment))
        }

        // Observe captcha view model
        captchaViewModel.networkState.observe(viewLifecycleOwner, EventObserver(UserLoginEventHandler(0, this)))

        // Observe login view model
        loginViewModel.networkState.observe(viewLifecycleOwner, EventObserver(LoginStateHandler(this)))

        // Observe user data view model
        userDataViewModel.networkState.observe(viewLifecycleOwner, EventObserver(UserLoginEventHandler(1, this)))

        // Observe personal data view model
        personalDataViewModel.networkState.observe(viewLifecycleOwner, EventObserver(UserLoginEventHandler(2, this)))

        // Every observer here is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed and is not doubled when the view is rebuilt.
        itemsLiveData.observe(viewLifecycleOwner, LoginStateObserver(this))
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_login, container, false)
        return binding.root
    }

    fun resetForm() {
        binding.etCaptcha.setText("")
        // Passes true when asking for a fresh captcha after the old answer is cleared.
        captchaViewModel.getData(true)
    }
}
