/*
 * Runs a registration screen with the same lifecycle as the login screen. onCreateView inflates
 * the layout, then onActivityCreated clears the first input, requests a captcha, creates the
 * loading dialog manager and wires two buttons. It then observes captcha and register network
 * states through outside handler classes that receive this fragment. While the keyboard is shown,
 * the header slides up by its own height and is hidden.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import ir.calrovan.app.zaltevel.common.ui.view.autoClearedValue
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import app.login.databinding.AuthBinding as FragmentUserRegisterBinding
import androidx.databinding.DataBindingUtil
import ir.calrovan.app.zaltevel.R
import app.zaltevel.ui.user.password.*
import unnamed.RegisterClickListener

class UserRegisterFragment : KeyboardAwareFragment() {

    /**
     * Always true, so keyboard visibility is always listened for.
     */
    private val backEnabled = true

    val registerViewModel: RegisterViewModel by viewModels()
    private val captchaViewModel: CaptchaViewModel by viewModels()

    var binding by autoClearedValue<FragmentUserRegisterBinding>()

    /**
     * Assigned only in onActivityCreated; any earlier access throws.
     */
    lateinit var loadingDialog: LoadingDialogManager

    override val fullScreen: Boolean get() {
        return false
    }

    override fun shouldListenKeyboard() = backEnabled

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        val view = binding.clHeader
        // With a 120 px header, the keyboard opening animates from 0 to -120 and closing from -120
        // to 0, with fillAfter holding the end position.
        val startY = if (visible) 0f else -view.height.toFloat()
        val endY = if (visible) -view.height.toFloat() else 0f

        TranslateAnimation(0f, 0f, startY, endY).apply {
            duration = 200
            fillAfter = true
            view.startAnimation(this)
        }
        view.visibility = if (visible) View.GONE else View.VISIBLE
        setFullScreen(visible)
    }

    /**
     * Runs after onCreateView, so binding is ready for resetForm and the click wiring.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Create initial form
        resetForm()

        loadingDialog = LoadingDialogManager(childFragmentManager)

        with(binding) {
            // Index 0 goes to the captcha refresh button and 1 to submit.
            refreshCaptchaButton.setOnClickListener(RegisterClickListener(0, this@UserRegisterFragment))
            submitButton.setOnClickListener(RegisterClickListener(1, this@UserRegisterFragment))
        }

        // Observe captcha view model
        captchaViewModel.networkState.observe(viewLifecycleOwner, EventObserver(RegisterStateHandler(this)))

        // Observe register view model
        registerViewModel.networkState.observe(viewLifecycleOwner, EventObserver(RegisterErrorHandler(this)))
        // Both observers above use viewLifecycleOwner, so they end with the view.
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The container is not attached here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_register, container, false)
        return binding.root
    }

    fun resetForm() {
        binding.firstInput.setText("")
        // Only firstInput is cleared before the captcha view model is asked for new data with
        // true.
        captchaViewModel.getData(true)
    }
}
