/*
 * Runs a location step of the personal-info form, with country, province and city pickers, an
 * optional description field, and next and previous buttons. onCreateView inflates the binding,
 * and onActivityCreated hooks helper listeners and observers to it and to the view model shared
 * across the personal_info_nav graph. Each helper is handed this fragment. The fragment keeps the
 * chosen sheet items in public fields for those helpers. A static helper shows or hides the
 * description views from the selected country.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.hilt.fragment.sheet.SheetItem
import app.binding.family.PersonalInfoFormBinding2 as FragmentPersonalInfoLocationBinding
import androidx.databinding.DataBindingUtil
import app.personalinfo.view.LocationObserver
import app.personalinfo.view.PersonalInfoField
import app.personalinfo.view.PersonalInfoLocationAction
import unnamed.LocationClickListener

class PersonalInfoLocationFragment : KeyboardAwareFragment() {
    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }
    @JvmField var selectedProvince: SheetItem? = null
    @JvmField var selectedCity: SheetItem? = null
    @JvmField var selectedCountry: SheetItem? = null

    @JvmField var isDirty: Boolean = false
    /**
     * Starts null and is not assigned in this class; readers must handle the null case.
     */
    @JvmField var locationItems: List<PersonalInfoField>? = null

    var binding: FragmentPersonalInfoLocationBinding by autoCleared()
    lateinit var fragmentAdapter: LoadingDialogManager

    /**
     * Method form of the binding property for callers that cannot use the Kotlin property.
     */
    fun getBinding21(): FragmentPersonalInfoLocationBinding = binding

    companion object {
        // The description field is only shown for the country with id "861".
        @JvmStatic
        fun updateDescriptionVisibility(fragment: PersonalInfoLocationFragment) {
            // With no country selected the safe call yields null, and the nullable String equals
            // returns false against "861", so both views are hidden. Label and input layout always
            // switch together, and GONE also frees their layout space.
            if (fragment.selectedCountry?.id.equals("861")) {
                fragment.binding.tvDescription.visibility = View.VISIBLE
                fragment.binding.tilDescription.visibility = View.VISIBLE
            } else {
                fragment.binding.tvDescription.visibility = View.GONE
                fragment.binding.tilDescription.visibility = View.GONE
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fragmentAdapter = LoadingDialogManager(this.childFragmentManager)
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // not registered twice when it is rebuilt.
        viewModel.profile.observe(viewLifecycleOwner, LocationObserver(this))
        viewModel.networkState.observe(viewLifecycleOwner, EventObserver(PersonalInfoLocationAction(this)))
        // One listener class for all five views, told apart by the integer argument: 0 to 2 for
        // the pickers, 3 and 4 for the buttons.
        binding.countryField.setOnClickListener(LocationClickListener(0, this))
        binding.provinceField.setOnClickListener(LocationClickListener(1, this))
        binding.cityField.setOnClickListener(LocationClickListener(2, this))

        binding.nextButton.setOnClickListener(LocationClickListener(3, this))

        binding.prevButton.setOnClickListener(LocationClickListener(4, this))

        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info_location, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The window mode belongs to the activity, so it is reapplied on every resume to keep
        // fields visible above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard before the fragment leaves the foreground.
        hideKeyboard(requireActivity())
    }
}
