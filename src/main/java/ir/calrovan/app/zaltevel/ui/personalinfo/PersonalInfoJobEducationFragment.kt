/*
 * Holds the job and education form, sharing PersonalInfoViewModel with the other fragments of
 * personal_info_nav. State goes to JobEducationFragmentObserver, and events pass through
 * EventObserver to JobEducationStateHandler. The employer-name field and both step buttons share
 * JobEducationClickListener, which tells them apart by an index. Keyboard handling matches the
 * income step: the keyboard is hidden on start and resize mode is set on resume.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.navGraphViewModels
import unnamed.JobEducationClickListener
import app.personalinfo.view.JobEducationFragmentObserver
import app.personalinfo.view.JobEducationStateHandler
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.R
import app.binding.family.FormBindingImpl as FragmentPersonalInfoJobEducationBinding

class PersonalInfoJobEducationFragment : KeyboardAwareFragment() {

    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }

    lateinit var loadingDialog: LoadingDialogManager

    var binding: FragmentPersonalInfoJobEducationBinding by autoCleared()
    @JvmField var keyboardAdjusted = false
    /**
     * Nullable and null at first, so any reader must handle the case where no SheetItem is set.
     */
    @JvmField var adapter: SheetItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPersonalInfoJobEducationBinding.inflate(
            inflater,
            container, false
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadingDialog = LoadingDialogManager(childFragmentManager)
        viewModel.state.observe(viewLifecycleOwner, JobEducationFragmentObserver(this))
        viewModel.event.observe(viewLifecycleOwner, EventObserver(JobEducationStateHandler(this)))
        // Indices 0, 1 and 2 tell the shared listener class apart for the employer-name field, the
        // next button and the previous button.
        binding.etEmployerName.setOnClickListener(JobEducationClickListener(0, this))
        binding.btnNextStep.setOnClickListener(JobEducationClickListener(1, this))
        binding.btnPrevStep.setOnClickListener(JobEducationClickListener(2, this))
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        // requireActivity throws if the fragment is detached. Because onStart runs before
        // onResume, the keyboard is hidden before the resize mode is applied.
        hideKeyboard(requireActivity())
    }
}
