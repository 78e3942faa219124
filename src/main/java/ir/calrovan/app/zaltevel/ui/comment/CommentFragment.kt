/*
 * Shows the comment form screen: it inflates the data-bound layout, sets the toolbar title, loads
 * a fresh captcha and wires the submit and captcha-refresh buttons. Network state from the captcha
 * and comment view models is observed through EventObserver and handed to handler objects that
 * receive this fragment. The loading dialog is created in onActivityCreated, so it can only be
 * used after that point.
 */
package ir.calrovan.app.zaltevel.ui.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.ui.comment.databinding.CommentFormBinding
import app.comment.ui.CommentStateHandler
import app.comment.ui.CommentSubmitHandler
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import unnamed.CommentClickListener

class CommentFragment : KeyboardAwareFragment() {
    /**
     * Assigned in onCreateView, which runs before onActivityCreated reads it.
     */
    var binding by autoCleared<CommentFormBinding>()

    val commentViewModel: CommentViewModel by viewModels()
    private val captchaViewModel: CaptchaViewModel by viewModels()

    lateinit var loadingDialog: LoadingDialogManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<CommentFormBinding>(
        inflater,
        R.layout.fragment_comment,
        container,
        false
    ).apply { binding = this }.root



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.includedToolbar.titleText.text = requireContext().getString(R.string.label_header_comments)


        refreshCaptcha()

        loadingDialog = LoadingDialogManager(childFragmentManager)

        binding.submitButton.setOnClickListener(CommentClickListener(0, this))

        binding.refreshCaptchaButton.setOnClickListener { refreshCaptcha() }

        captchaViewModel.networkState.observe(viewLifecycleOwner, EventObserver(CommentStateHandler(this)))
        commentViewModel.networkState.observe(viewLifecycleOwner, EventObserver(CommentSubmitHandler(this)))

        setupToolbar()

    }

    fun refreshCaptcha() {
        // Clears the typed answer, then asks for a new captcha with isForce set.
        binding.captchaInput.setText("")
        captchaViewModel.checkNetworkState(isForce = true)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the window resizes for the soft keyboard while this screen is
        // shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
