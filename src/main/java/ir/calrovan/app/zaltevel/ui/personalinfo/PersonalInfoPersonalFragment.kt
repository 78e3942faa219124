/*
 * Runs the personal-details step of a personal info flow. onCreateView inflates the binding, and
 * onActivityCreated then wires a Persian birth date picker, two LiveData observers and three click
 * listeners onto it, so the binding must exist before that setup. Model changes and UI events
 * reach helper objects that each hold this fragment. User clicks leave through listener objects
 * that hold it too.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import app.ui.binding.CoroutineHelper
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.hilt.fragment.sheet.SheetItem
import app.data.document.util.DatePickerState
import app.personalinfo.view.DatePickerClickListener
import app.personalinfo.view.PersonalDatePickerListener
import app.personalinfo.view.PersonalInfoEventHandler
import app.personalinfo.view.PersonalInfoPersonalObserver
import persian.calendar.PersianDate
import app.binding.family.PersonalInfoFullBinding as FragmentPersonalInfoPersonalBinding
import unnamed.PersonalInfoClickListener

class PersonalInfoPersonalFragment : KeyboardAwareFragment() {


    /**
     * Scoped to the personal_info_nav back stack entry, so every fragment in that graph gets this
     * same PersonalInfoViewModel instance and the data typed here stays there when moving between
     * steps.
     */
    val viewModel: PersonalInfoViewModel by navGraphViewModels(R.id.personal_info_nav) {
        defaultViewModelProviderFactory
    }

    /**
     * Created only in onActivityCreated, so it stays null until then; it is built on
     * childFragmentManager, so its dialogs belong to this fragment.
     */
    var loadingDialog: LoadingDialogManager? = null

    var listAdapter: SheetItem? = null

    /**
     * Filled in onCreateView and cleared by autoCleared, so it may be read only while the
     * fragment's view exists.
     */
    var binding: FragmentPersonalInfoPersonalBinding by autoCleared()


    @JvmField var loaded = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadingDialog = LoadingDialogManager(childFragmentManager)

        val typeFaceBold = ResourcesCompat.getFont(requireContext(), R.font.iran_yekan_regular)

        // Birth date picker: defaults to 18 years back, earliest selectable year is 80 years back
        var defYear = PersianDate(System.currentTimeMillis()).apply { setPersianDate(year - 18, month + 1, day) }
        var maxYear = PersianDate(System.currentTimeMillis()).apply { setPersianDate(year - 80, month + 1, day) }
        // Worked example: for current Persian year Y, defYear is Y-18, maxYear is Y-80 and defDate
        // is Y-20, so the picker opens two years below the latest allowed birth year.
        var defDate =
            PersianDate()
                .apply { setPersianDate(defYear.year - 2, defYear.month, defYear.day) }
        var documentDialogOption = DatePickerState(requireContext())
        documentDialogOption.setPositiveText("تایید")
        documentDialogOption.setNegativeText("لغو")
        documentDialogOption.setShowTodayButton(false)
        documentDialogOption.setShowInitDate(false)
        documentDialogOption.setInitDate(defDate)
        // The range is [maxYear.year, defYear.year], which is [Y-80, Y-18]; despite its name,
        // maxYear supplies the lower bound.
        documentDialogOption.setMaxYear(defYear.year)
        documentDialogOption.setMinYear(maxYear.year)
        documentDialogOption.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.colorSurface))
        documentDialogOption.setContainerColor(
            ContextCompat.getColor(requireContext(), R.color.colorSurface))
        documentDialogOption.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorBlue))
        documentDialogOption.setButtonTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorWhite))
        // Set on the type DatePickerState, not on documentDialogOption, so it reaches beyond this one
        // instance.
        DatePickerState.setTypeface(typeFaceBold)
        documentDialogOption.setListener(PersonalDatePickerListener(this))
        binding.birthDate.setOnClickListener(DatePickerClickListener(this, documentDialogOption))

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not stacked again when the view is recreated.
        viewModel.personalInfo.observe(viewLifecycleOwner, PersonalInfoPersonalObserver(this))
        viewModel.uiEvent.observe(viewLifecycleOwner, EventObserver(PersonalInfoEventHandler(this)))

        // All three buttons share one listener class, and each instance gets a distinct integer
        // (0, 1 or 2) along with the fragment.
        binding.selectionField.setOnClickListener(PersonalInfoClickListener(0, this))
        binding.nextButton.setOnClickListener(PersonalInfoClickListener(1, this))
        binding.backButton.setOnClickListener(PersonalInfoClickListener(2, this))
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_personal_info_personal, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The soft input mode belongs to the activity's window, not to this fragment, so it is set
        // again on every resume so that the layout resizes when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        // Closes any open keyboard each time the fragment becomes visible.
        hideKeyboard(requireActivity())

    }
}
