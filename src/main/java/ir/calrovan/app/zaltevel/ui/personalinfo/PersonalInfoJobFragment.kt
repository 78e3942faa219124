/*
 * Runs one step of a personal-info form, with job, province and city pickers, a job-type radio
 * group, and next and previous buttons. onCreateView inflates the data-binding layout.
 * onActivityCreated then attaches a listener to each view and subscribes helper observers to the
 * view model's profile and network-state streams. Each helper is handed this fragment.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.hilt.fragment.sheet.SheetItem
import app.binding.family.JobFormBindingImpl as FragmentPersonalInfoJobBinding
import app.personalinfo.view.JobStateHandler
import app.personalinfo.view.JobStateObserver
import app.personalinfo.view.JobTypeCheckedListener
import unnamed.PersonalInfoClickListener2

class PersonalInfoJobFragment : KeyboardAwareFragment() {
    /**
     * navGraphViewModels ties the instance to the personal_info_nav back-stack entry, so it
     * outlives this fragment and is shared by every fragment in that graph.
     */
    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }
    @JvmField var selectedProvince: SheetItem? = null
    @JvmField var selectedCity: SheetItem? = null
    @JvmField var selectedDistrict: SheetItem? = null
    @JvmField var isDirty: Boolean = false

    /**
     * Assigned in onCreateView; onActivityCreated reads it, which relies on the lifecycle calling
     * onCreateView first.
     */
    var binding: FragmentPersonalInfoJobBinding by autoCleared()
    lateinit var fragmentAdapter: LoadingDialogManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built on childFragmentManager so its dialogs belong to this fragment; being lateinit,
        // reading it before this line throws.
        fragmentAdapter = LoadingDialogManager(this.childFragmentManager)

        // The same listener class serves five views, told apart only by the integer argument, 0 to
        // 4.
        binding.jobField.setOnClickListener(PersonalInfoClickListener2(0, this))
        binding.provinceField.setOnClickListener(PersonalInfoClickListener2(1, this))
        binding.cityField.setOnClickListener(PersonalInfoClickListener2(2, this))
        binding.jobTypeGroup.setOnCheckedChangeListener(JobTypeCheckedListener(this))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // re-creating the view does not stack duplicates.
        viewModel.profile.observe(viewLifecycleOwner, JobStateObserver(this))
        viewModel.networkState.observe(viewLifecycleOwner, EventObserver(JobStateHandler(this)))

        binding.nextButton.setOnClickListener(PersonalInfoClickListener2(3, this))
        binding.prevButton.setOnClickListener(PersonalInfoClickListener2(4, this))

        setupToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info_job, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resizes the window when the soft keyboard opens so the form and buttons stay reachable;
        // the mode is set on the activity's window, so it is reapplied on each resume.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onPause() {
        super.onPause()
        // requireActivity does not throw here because the fragment is still attached during
        // onPause.
        hideKeyboard(requireActivity())
    }
}
