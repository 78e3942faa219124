/*
 * Inflates the personal info layout, asks the view model to load, and passes its state stream, its
 * event stream and the next-step button to helper classes that each receive this fragment. The
 * view model is scoped to the personal_info_nav graph, so every fragment in that graph gets the
 * same PersonalInfoViewModel instance.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.personalinfo.view.PersonalInfoFragmentObserver
import app.personalinfo.view.PersonalInfoStateObserver
import app.personalinfo.view.StartPersonalInfoClickListener
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.R
import app.binding.family.ProfileSectionsBinding as FragmentPersonalInfoBinding

class PersonalInfoFragment : KeyboardAwareFragment() {

    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }

    var binding: FragmentPersonalInfoBinding by autoCleared()

    lateinit var loadingDialog: LoadingDialogManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding wraps the inflated view, with null as its first argument; passing false to
        // inflate leaves attaching the view to the fragment manager.
        binding = FragmentPersonalInfoBinding(null, inflater.inflate(
            R.layout.fragment_personal_info,
            container, false)
        )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.load()

        // Set before the listener and observers below are registered; reading this lateinit field
        // before this line throws.
        loadingDialog = LoadingDialogManager(childFragmentManager)
        binding.btnNextStep.setOnClickListener(StartPersonalInfoClickListener(this))
        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view gets new observers.
        viewModel.state.observe(viewLifecycleOwner, PersonalInfoStateObserver(this))
        viewModel.event.observe(viewLifecycleOwner, EventObserver(PersonalInfoFragmentObserver(this)))
    }


}
