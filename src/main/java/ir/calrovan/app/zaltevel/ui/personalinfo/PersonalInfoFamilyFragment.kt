package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.binding.family.FamilyInfoBinding
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.sheet.SheetItem
import app.personalinfo.view.FamilyInfoObserver
import app.personalinfo.view.FamilyStateHandler
import app.personalinfo.view.FamilyUnderStudyToggleListener
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import unnamed.PersonalInfoFamilyClickListener
import z0.b.a.c.p.a.a.event.EventObserver

/** The wizard's family step: marriage status, children, head of household and dependants. */
class PersonalInfoFamilyFragment : KeyboardAwareFragment() {

    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }

    var binding: FamilyInfoBinding by autoCleared()

    /** The marriage status picked in the sheet (or the stored one). */
    var adapter: SheetItem? = null

    /** Set by "next"; the save's success navigates once and clears it. */
    var hasChildren = false

    fun getBinding16(): FamilyInfoBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info_family, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, FamilyInfoObserver(this))
        viewModel.event.observe(viewLifecycleOwner, EventObserver(FamilyStateHandler(this)))
        binding.sarparastRadioGroup.setOnCheckedChangeListener(FamilyUnderStudyToggleListener(this))
        binding.nameInput.setOnClickListener(PersonalInfoFamilyClickListener(0, this))
        // The base binding's addClubButton is the layout's btn_next_step, nextStepButton its btn_prev_step.
        binding.addClubButton.setOnClickListener(PersonalInfoFamilyClickListener(1, this))
        binding.nextStepButton.setOnClickListener(PersonalInfoFamilyClickListener(2, this))
        setupToolbar()
    }
}
