/*
 * Runs a short personal-info step that has only next and previous buttons, plus whatever fields
 * the inflated layout binds. It inflates its layout in onCreateView and attaches listeners in
 * onActivityCreated. It also observes profile and network-state changes from the view model shared
 * by the personal_info_nav graph, handing this fragment to each helper.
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
import app.binding.family.PersonalInfoShortBinding as FragmentPersonalInfoLocationTellBinding
import app.personalinfo.view.LocationTellEventHandler
import app.personalinfo.view.LocationTellObserver
import unnamed.LocationTellSubmitListener

class PersonalInfoLocationTellFragment : KeyboardAwareFragment() {
    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }

    var isDirty: Boolean = false

    var binding: FragmentPersonalInfoLocationTellBinding by autoCleared()
    lateinit var fragmentAdapter: LoadingDialogManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Dialogs go on childFragmentManager so they are tied to this fragment.
        fragmentAdapter = LoadingDialogManager(this.childFragmentManager)

        // Observers use viewLifecycleOwner so they end with the view and are not duplicated when
        // it is recreated.
        viewModel.profile.observe(viewLifecycleOwner, LocationTellObserver(this))
        viewModel.networkState.observe(viewLifecycleOwner, EventObserver(LocationTellEventHandler(this)))

        // Same listener class for both buttons; argument 0 is used for next and 1 for previous.
        binding.nextButton.setOnClickListener(LocationTellSubmitListener(0, this))

        binding.prevButton.setOnClickListener(LocationTellSubmitListener(1, this))

        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_personal_info_location_tell, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume because the mode lives on the activity's window, which other
        // screens may change.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(requireActivity())
    }
}
