/*
 * Drives the submit-request screen. It inflates the data-binding layout, asks the personal data
 * view model to load, and wires the club input, agreement checkbox and submit button to listener
 * objects that hold this fragment. It routes each view model's network state and the personal data
 * to handler objects. Both view models are scoped to this fragment, and every observer is bound to
 * the view lifecycle.
 */
package ir.calrovan.app.zaltevel.ui.files

import app.files.navigation.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.files.binding.AgreementBinding as FragmentSubmitRequestBinding
import ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel

class SubmitRequestFragment : KeyboardAwareFragment() {

    val submitRequestViewModel: SubmitRequestViewModel by viewModels()
    val personalDataViewModel: PersonalDataViewModel by viewModels()

    /**
     * autoCleared drops this with the view, so it is only valid between onCreateView, which sets
     * it, and the view's destruction.
     */
    var binding: FragmentSubmitRequestBinding by autoCleared()
    /**
     * Assigned in onActivityCreated before any handler is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingDialog: LoadingDialogManager

    var clubDataList: List<ClubDataView> = listOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // LiveData hands its latest value to observers that attach later, so requesting before
        // registering the observers below loses nothing.
        personalDataViewModel.getPersonalData()
        loadingDialog = LoadingDialogManager(childFragmentManager)

        binding.apply {
            inputEditText.setOnClickListener(ClubListClickListener(this@SubmitRequestFragment))
            agreementCheckBox.setOnCheckedChangeListener(AgreementCheckListener(this, this@SubmitRequestFragment))
            submitButton.setOnClickListener(SubmitClickListener(this, this@SubmitRequestFragment))
        }

        // Personal data events go to SubmitResultHandler, and the submit view model's events go to
        // SubmitRequestResultHandler below.
        personalDataViewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(SubmitResultHandler(this))
        )

        submitRequestViewModel.networkState.observe(
            viewLifecycleOwner,
            EventObserver(SubmitRequestResultHandler(this))
        )

        personalDataViewModel.personalData.observe(viewLifecycleOwner, PersonalDataObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_request, container, false)
        return binding.root
    }
}
