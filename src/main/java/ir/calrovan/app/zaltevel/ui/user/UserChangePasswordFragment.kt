/*
 * Runs the change-password screen. onActivityCreated asks UserDataViewModel for the complete user
 * state, attaches a ChangePasswordClickListener to the submit button, and observes the user data
 * and the change-password network state through handlers that receive this fragment. The binding
 * is inflated in onCreateView and must exist before onActivityCreated uses it. onResume switches
 * the window to resize for the soft keyboard.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.common.ui.view.viewLifecycleBoundNullable
import app.domain.userdata.UserDataState
import app.zaltevel.ui.user.password.ChangePasswordClickListener
import app.zaltevel.ui.user.password.ChangePasswordResultHandler
import app.zaltevel.ui.user.password.ChangePasswordStateHandler
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel
import app.login.databinding.ChangePasswordBinding as FragmentUserChangePasswordBinding
import androidx.databinding.DataBindingUtil

class UserChangePasswordFragment : KeyboardAwareFragment() {

    val changePasswordViewModel: ChangePasswordViewModel by viewModels()
    val userDataViewModel: UserDataViewModel by viewModels()

    /**
     * dataSource is not assigned in this class, so any code that reads it must run after something
     * else sets it, or the lateinit access throws.
     */
    lateinit var dataSource: UserDataState

    lateinit var loadingDialog: LoadingDialogManager


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        userDataViewModel.requestUserCompleteState()
        // Created once the fragment has a child fragment manager, so the handlers attached below
        // can use it from then on.
        loadingDialog = LoadingDialogManager(childFragmentManager)

        //Set change password button listener
        binding.btnSubmit.setOnClickListener(
            ChangePasswordClickListener(
                binding,
                this
            )
        )
        //set userData observer
        userDataViewModel.userCompleteState.observe(
            viewLifecycleOwner,
            EventObserver(ChangePasswordResultHandler(this))
        )
        //Attach observer to changePasswordViewModel's networkState
        changePasswordViewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(ChangePasswordStateHandler(this))
        )
        //setup toolbar
        setupToolbar()
        //set toolbar title
        binding.toolbar.titleText.text =
            resources.getString(R.string.btn_change_password)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_user_change_password,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // ADJUST_RESIZE shrinks the window when the keyboard opens; it is applied again on every
        // resume and stays on the activity window after this fragment leaves.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Declared last but assigned in onCreateView, before any other use in this class.
     */
    var binding: FragmentUserChangePasswordBinding by viewLifecycleBoundNullable()
}
