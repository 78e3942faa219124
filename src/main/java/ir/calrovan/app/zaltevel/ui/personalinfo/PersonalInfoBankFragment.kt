/*
 * Shares one PersonalInfoViewModel with the other screens of personal_info_nav, because
 * navGraphViewModels ties it to that graph's back stack entry. onActivityCreated connects the
 * model's state, events and validation errors to helper classes that receive this fragment. It
 * also wires the two step buttons to BankClickListener with codes 0 and 1. onResume and onStart
 * adjust how the window treats the soft keyboard.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.navGraphViewModels
import app.binding.family.PersonalInfoFormBinding
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.personalinfo.view.BankObserver
import app.personalinfo.view.BankStateHandler
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import unnamed.BankClickListener
import z0.b.a.c.p.a.a.event.EventObserver

/**
 * The second bank account step (bank name, average balance, account number), between the job documents and their
 * statements (NoResalatDoc). Written from its binding (PersonalInfoFormBinding), BankClickListener, BankObserver and
 * BankStateHandler.
 */
class PersonalInfoBankFragment : KeyboardAwareFragment() {

    /**
     * Every fragment of personal_info_nav gets this same instance while the graph stays on the
     * back stack.
     */
    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }

    var binding: PersonalInfoFormBinding by autoCleared()
    var loadingDialog: LoadingDialogManager? = null

    /** Set by "next"; the save's success navigates on only while it is set. */
    @JvmField var initialized = false

    /**
     * Returns the same object as binding, through the delegate's getter.
     */
    fun getBinding14() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonalInfoFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built on the child fragment manager, so it belongs to this fragment.
        loadingDialog = LoadingDialogManager(childFragmentManager)
        viewModel.state.observe(viewLifecycleOwner, BankObserver(this))
        viewModel.event.observe(viewLifecycleOwner, EventObserver(BankStateHandler(this)))
        // Each error the model posts is passed straight to the binding's setDetail.
        viewModel.validationError.observe(viewLifecycleOwner) { binding.setDetail(it) }
        // The code picks the action: 0 goes with the next button and 1 with the previous one.
        binding.btnNextStep.setOnClickListener(BankClickListener(0, this))
        binding.btnPrevStep.setOnClickListener(BankClickListener(1, this))
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so the window resizes for the soft keyboard whenever this
        // step is in front.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        hideKeyboard(requireActivity())
    }
}
