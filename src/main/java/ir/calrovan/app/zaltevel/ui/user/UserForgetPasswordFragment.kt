/*
 * Shows the password-recovery screen, which pairs a captcha field with a recover button and works
 * with two view models scoped to this fragment. onCreateView inflates the layout and assigns
 * binding, and onActivityCreated then relies on it to clear the captcha text, request captcha
 * data, attach both click listeners and subscribe to the network state of both view models. Each
 * state stream goes through an EventObserver into its own handler that receives this fragment.
 * When the keyboard opens or closes, the header slides out or back in and full-screen mode
 * follows.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import app.login.databinding.RecoverCaptchaBinding as FragmentUserForgetPasswordBinding
import androidx.databinding.DataBindingUtil
import ir.calrovan.app.zaltevel.R
import app.zaltevel.ui.user.password.*
import unnamed.ForgetPasswordClickListener

class UserForgetPasswordFragment : KeyboardAwareFragment() {
    val forgetPasswordViewModel: ForgetPasswordViewModel by viewModels()
    private val captchaViewModel: CaptchaViewModel by viewModels()
    lateinit var childFragmentAdapter: LoadingDialogManager
    /**
     * Assigned only in onCreateView, so every use of binding in the other methods depends on that
     * having run first.
     */
    var binding by autoCleared<FragmentUserForgetPasswordBinding>()

    val showsBackButton: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so etCaptcha already exists, and the captcha request starts
        // before any state observer is attached.
        resetForm()
        childFragmentAdapter = LoadingDialogManager(childFragmentManager)
        // The listener's first argument selects which click action runs
        binding.ivBackground.setOnClickListener(ForgetPasswordClickListener(0, this))
        binding.btnRecover.setOnClickListener(ForgetPasswordClickListener(1, this))
        // Using viewLifecycleOwner ties both subscriptions to the view's lifetime rather than the
        // fragment's.
        captchaViewModel.networkState.observe(viewLifecycleOwner, EventObserver(ForgetPasswordStateObserver(this)))
        forgetPasswordViewModel.networkState.observe(viewLifecycleOwner, EventObserver(ForgetPasswordStateHandler(this)))
        setupToolbar()
    }

    /**
     * Empties the typed answer and asks captchaViewModel for data with the flag set to true.
     */
    fun resetForm() {
        binding.etCaptcha.setText("")
        captchaViewModel.getData(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_forget_password, container, false)
        return binding.root
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        // With a 120 px header, showing the keyboard slides it from 0 to -120 and hiding it slides
        // from -120 back to 0.
        val startY = if (visible)
            0f
        else
            -binding.clHeader.height.toFloat()
        val endY = if (visible)
            -binding.clHeader.height.toFloat()
        else
            0f
        val animation = TranslateAnimation(0f, 0f, startY, endY).apply {
            duration = 200
            // fillAfter keeps the header drawn at the end offset once the 200 ms run finishes.
            fillAfter = true
        }
        binding.clHeader.startAnimation(animation)
        // Visibility changes as soon as the animation starts, not when it ends.
        binding.clHeader.visibility = if (visible) View.GONE else View.VISIBLE
        setFullScreen(visible)
    }

    override val fullScreen: Boolean
        get() = false
}
