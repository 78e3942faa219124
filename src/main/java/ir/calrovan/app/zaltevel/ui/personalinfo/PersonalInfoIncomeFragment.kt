/*
 * Collects input in a personal-info screen that shares PersonalInfoViewModel with the other
 * fragments of personal_info_nav. Its state goes to IncomeObserver and its events pass through
 * EventObserver to IncomeEventHandler. Both step buttons use IncomeClickListener, which tells them
 * apart by an index. Each start hides the keyboard, and each resume switches the activity window
 * to resize for it.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.navGraphViewModels
import unnamed.IncomeClickListener
import app.personalinfo.view.IncomeEventHandler
import app.personalinfo.view.IncomeObserver
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.R
import app.binding.family.PersonFormBinding as FragmentPersonalInfoIncomeBinding

class PersonalInfoIncomeFragment : KeyboardAwareFragment() {

    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }

    lateinit var loadingDialog: LoadingDialogManager
    var binding: FragmentPersonalInfoIncomeBinding by autoCleared()
    @JvmField var keyboardAdjusted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPersonalInfoIncomeBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set before the observers are registered; reading this lateinit field earlier throws.
        loadingDialog = LoadingDialogManager(childFragmentManager)
        viewModel.state.observe(viewLifecycleOwner, IncomeObserver(this))
        viewModel.event.observe(viewLifecycleOwner, EventObserver(IncomeEventHandler(this)))
        // The indices 0 and 1 let one listener class serve both the next and the previous button.
        binding.btnNextStep.setOnClickListener(IncomeClickListener(0, this))
        binding.btnPrevStep.setOnClickListener(IncomeClickListener(1, this))
        // Runs after the listeners are attached, as the last setup step.
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when no activity is attached. The mode is reapplied on every resume, after
        // onStart has hidden the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        hideKeyboard(requireActivity())
    }
}
