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
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.databinding.FragmentPersonalInfoPersonalBinding
import unnamed.PersonalInfoClickListener

class PersonalInfoPersonalFragment : KeyboardAwareFragment() {


    /**
     * Scoped to the personal_info_nav graph, so every fragment in that graph shares one view model
     * and its personalInfo data until the graph leaves the back stack.
     */
    private val viewModel: PersonalInfoViewModel by navGraphViewModels(R.id.personal_info_nav) {
        defaultViewModelProviderFactory
    }

    private var pagerAdapter: LoadingDialogManager? = null

    private var listAdapter: SheetItem? = null

    /**
     * Assigned in onCreateView, which runs before onActivityCreated, so the reads below always see
     * the inflated layout.
     */
    private var binding: FragmentPersonalInfoPersonalBinding by CoroutineHelper()


    private var loaded = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pagerAdapter = LoadingDialogManager(childFragmentManager)

        val typeFaceBold = ResourcesCompat.getFont(requireContext(), R.font.iran_yekan_regular)

        // Birth date picker: defaults to 18 years back, earliest selectable year is 80 years back
        dateProvider()
        var defYear = g1.a.a.a().apply { j(b_3 - 18) }
        dateProvider()
        var maxYear = g1.a.a.a().apply { j(b_3 - 80) }
        var defDate =
            z0.a.a.l.a()
                .apply { f(defYear.b_3 - 2, defYear.c, defYear.d) }
        var documentDialogOption = z0.a.a.i(requireContext())
        documentDialogOption.b_3 = "تایید"
        documentDialogOption.c_3 = "لغو"
        documentDialogOption.i = false
        documentDialogOption.n = false
        documentDialogOption.g = defDate
        documentDialogOption.e = defYear.b_3
        documentDialogOption.f = maxYear.b_3
        documentDialogOption.k =
            ContextCompat.getColor(requireContext(), R.color.colorSurface)
        documentDialogOption.o =
            ContextCompat.getColor(requireContext(), R.color.colorSurface)
        documentDialogOption.j =
            ContextCompat.getColor(requireContext(), R.color.colorBlue)
        documentDialogOption.l =
            ContextCompat.getColor(requireContext(), R.color.colorWhite)
        // Set on the type z0.a.a.i, not on documentDialogOption, so it reaches beyond this one
        // instance.
        z0.a.a.i.p = typeFaceBold
        documentDialogOption.d = PersonalDatePickerListener(this)
        binding.birthDate.setOnClickListener(DatePickerClickListener(this, documentDialogOption))

        // Tied to the view lifecycle, so observers stop when the view is destroyed and are added
        // afresh when it is recreated.
        viewModel.personalInfo.observe(viewLifecycleOwner, PersonalInfoPersonalObserver(this))
        viewModel.uiEvent.observe(viewLifecycleOwner, EventObserver(PersonalInfoEventHandler(this)))

        // The integer is the only thing telling these three handlers apart; keep it in step with
        // PersonalInfoClickListener.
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
        // The soft input mode belongs to the activity window, so later screens in the same
        // activity keep this resize mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        requireActivity().hideKeyboard()

    }
}
