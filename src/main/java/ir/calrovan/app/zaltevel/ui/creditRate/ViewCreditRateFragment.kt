/*
 * Sets up the credit rate report screen inside the credit rate navigation graph. After
 * onCreateView sets the binding, onActivityCreated sets the title and clears mobile and
 * nationalCode in the graph-scoped view model. It also starts observing validateAndSendLinkResult
 * and attaches three CreditRateClickListener instances. Because the view model outlives this
 * fragment, values written here are seen by the other screens of that graph.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.hilt.fragment.KeyboardAwareFragment
import app.credit.databinding.ReportBaseBinding as FragmentViewCreditRateBinding
import androidx.databinding.DataBindingUtil
import app.creditrate.payment.ViewCreditRateObserver
import unnamed.CreditRateClickListener

class ViewCreditRateFragment :
    KeyboardAwareFragment() {
    // Shared with the other screens of the credit rate navigation graph
    private val viewModel: CreditRateViewModel by navGraphViewModels(R.id.credit_rate_nav) {
        // Returns the fragment's default factory, so only the scope differs from an ordinary
        // fragment view model.
        defaultViewModelProviderFactory
    }
    /**
     * Exposed as a plain public field with no generated getter or setter.
     */
    @JvmField
    var query = ""
    private var binding by autoCleared<FragmentViewCreditRateBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_credit_rate, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbarPersonalInfo.titleText.text = requireContext().getString(R.string.label_view_credit_rate)
        // Reset each time this method runs, so values entered earlier in the graph do not carry
        // into this screen.
        viewModel.mobile = ""
        viewModel.nationalCode = ""
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.validateAndSendLinkResult.observe(viewLifecycleOwner, ViewCreditRateObserver(this))

        // The integer code is all that tells the three listeners apart: 0 for the report button, 1
        // for the toolbar text and 2 for the previous-step button.
        binding.btnViewReport.setOnClickListener(CreditRateClickListener(0, this))

        binding.toolbarPersonalInfo.toolbarText.setOnClickListener(CreditRateClickListener(1, this))

        binding.btnPrevStep.setOnClickListener(CreditRateClickListener(2, this))


    }
}
