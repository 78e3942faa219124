/*
 * Shows the verification step of password recovery, using arguments passed through navigation.
 * onCreateView inflates the layout, and onActivityCreated then disables the resend label, starts a
 * two-minute countdown, attaches the back and submit listeners and forwards network state through
 * an EventObserver to a handler. The timer is kept in a field so onDestroyView can stop it.
 * Opening the keyboard slides the header away, and closing it brings the header back.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.login.databinding.VerifyTimeBinding as FragmentUserForgetPasswordVerificationBinding
import app.zaltevel.ui.user.password.*
import androidx.databinding.DataBindingUtil
import ir.calrovan.app.zaltevel.R

class UserForgetPasswordVerificationFragment : KeyboardAwareFragment() {
    val forgetPasswordViewModel: ForgetPasswordViewModel by viewModels()
    var binding by autoCleared<FragmentUserForgetPasswordVerificationBinding>()
    /**
     * navArgs reads the fragment's arguments lazily on first access and throws if the fragment has
     * no arguments.
     */
    val args by navArgs<UserForgetPasswordVerificationFragmentArgs>()
    lateinit var childFragmentAdapter: LoadingDialogManager
    /**
     * Holds the value returned by start(), which is the timer itself, so onDestroyView can cancel
     * the running instance.
     */
    private var countDownTimer: CountDownTimer? = null

    val showsBackButton: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        childFragmentAdapter = LoadingDialogManager(childFragmentManager)
        // A disabled view receives no clicks, so the back listener cannot fire the moment the
        // screen opens.
        binding.tvVerifyTime.isEnabled = false
        // Two minutes, ticking every second
        countDownTimer = VerificationCountDownTimer(this, 120000L, 1000L).start()
        binding.tvVerifyTime.setOnClickListener(VerificationBackClickListener(this))
        // The submit listener gets the current binding directly, as well as the fragment.
        binding.btnAccept.setOnClickListener(VerificationSubmitClickListener(binding, this))
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed.
        forgetPasswordViewModel.networkState.observe(viewLifecycleOwner, EventObserver(VerificationStateHandler(this)))
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_forget_password_verification, container, false)
        return binding.root
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        // Same slide as on the recovery screen: a 120 px header moves from 0 to -120 when the
        // keyboard shows, and back when it hides.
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
            fillAfter = true
        }
        binding.clHeader.startAnimation(animation)
        // Set right after the animation starts, so visibility changes before the 200 ms slide
        // ends.
        binding.clHeader.visibility = if (visible) View.GONE else View.VISIBLE
        setFullScreen(visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks once the view is gone; each new view starts its own timer in
        // onActivityCreated.
        countDownTimer?.cancel()
    }

    override val fullScreen: Boolean
        get() = false
}
