/*
 * Runs the second-job step of the same personal info flow, with the same lifecycle pattern as the
 * personal-details step. onCreateView inflates the binding, and onActivityCreated then attaches
 * two observers and the next and back click listeners, each receiving this fragment. The view
 * model is shared across the personal_info_nav graph.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import app.ui.binding.CoroutineHelper
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.binding.family.PersonalInfoBinding2 as FragmentPersonalInfoSecondJobBinding
import app.personalinfo.view.PersonalInfoSecondJobObserver
import app.personalinfo.view.SecondJobStateHandler
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import unnamed.PersonalInfoSecondJobClickListener

class PersonalInfoSecondJobFragment : KeyboardAwareFragment() {

    /**
     * Same graph scope as the other personal info steps, so this fragment reads and writes the
     * shared PersonalInfoViewModel instance.
     */
    val viewModel: PersonalInfoViewModel by navGraphViewModels(R.id.personal_info_nav) {
        defaultViewModelProviderFactory
    }

    var loadingDialog: LoadingDialogManager? = null

    var binding: FragmentPersonalInfoSecondJobBinding by autoCleared()

    @JvmField var loaded = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadingDialog = LoadingDialogManager(childFragmentManager)
        // Observers follow viewLifecycleOwner, so they detach together with the binding's view.
        viewModel.personalInfo.observe(viewLifecycleOwner, PersonalInfoSecondJobObserver(this))
        viewModel.uiEvent.observe(viewLifecycleOwner, EventObserver((SecondJobStateHandler(this))))
        // One listener class serves both buttons, told apart by the integers 0 and 1.
        binding.nextButton.setOnClickListener(PersonalInfoSecondJobClickListener(0, this))
        binding.backButton.setOnClickListener(PersonalInfoSecondJobClickListener(1, this))
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPersonalInfoSecondJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStart() {
        super.onStart()
        // Hides the keyboard on every start; the extension below supplies requireActivity() as the
        // argument.
        requireActivity().hideKeyboard()
    }

    @JvmName("hideKeyboardOf") private fun android.app.Activity.hideKeyboard() = hideKeyboard(this)
}
