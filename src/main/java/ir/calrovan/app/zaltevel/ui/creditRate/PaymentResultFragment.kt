/*
 * Shows the outcome of a credit-rate payment from navigation arguments, wiring toolbar, back and
 * home clicks and binding a success flag together with the sale details and the total price.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import unnamed.PaymentResultClickListener
import app.hilt.fragment.KeyboardAwareFragment
import app.credit.databinding.ResultPayInfoBaseBinding as FragmentPaymentResultBinding
import app.creditrate.payment.PaymentResultFragmentArgs

class PaymentResultFragment : KeyboardAwareFragment() {
    private var binding by autoCleared<FragmentPaymentResultBinding>()
    /**
     * Shares the credit_rate_nav graph's view model with the payment report screen, and totalPrice
     * is read from it.
     */
    private val viewModel by navGraphViewModels<CreditRateViewModel>(R.id.credit_rate_nav) {
        defaultViewModelProviderFactory
    }

    val navArgs by navArgs<PaymentResultFragmentArgs>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_result,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbarBinding.titleText.text = requireContext().getString(R.string.label_payment_credit_rate)

        binding.toolbarBinding.toolbarText.setOnClickListener(PaymentResultClickListener(0, this))

        binding.backButton.setOnClickListener(PaymentResultClickListener(1, this))

        binding.homeButton.setOnClickListener(PaymentResultClickListener(2, this))

        // True only when the report screen saw status 0; for status 1 the report screen puts no
        // date, time or sale reference into the arguments.
        binding.setResultPayFlag(navArgs.showResultPayment)

        // Combines the arguments with the shared view model's totalPrice, so the amount shown is
        // whatever that view model holds when this screen's view is set up.
        binding.setResultPayInfoView(ResultPayInfoView(
            saleReferenceId = navArgs.saleReferenceId,
            date = navArgs.date,
            time = navArgs.time,
            finalAmount = viewModel.totalPrice
        ))
    }
}
