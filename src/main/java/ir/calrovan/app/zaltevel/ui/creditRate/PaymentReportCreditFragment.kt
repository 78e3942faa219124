/*
 * Shows the credit-rate payment report screen and, on resume, turns a payment result carried in
 * the host activity's intent into navigation to the result screen. A status of 0 passes a success
 * flag with date, time and sale reference, and a status of 1 passes only a failure flag. With no
 * status present, a reload flagged by a token-result event sends the stored customer info to the
 * shared view model again.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.ui.binding.navigateSafely
import app.hilt.fragment.LoadingDialogManager
import app.credit.databinding.CreditRateBaseBinding as FragmentPaymentReportCreditBinding
import app.creditrate.payment.*
import unnamed.PaymentReportCreditClickListener

class PaymentReportCreditFragment : HiltPaymentReportCreditFragment() {
    var binding by autoCleared<FragmentPaymentReportCreditBinding>()
    /**
     * Scoped to the credit_rate_nav graph, so every fragment of that graph, including the payment
     * result screen, sees this same instance and its stored mobile, national code and total price.
     */
    val viewModel by navGraphViewModels<CreditRateViewModel>(R.id.credit_rate_nav) {
        defaultViewModelProviderFactory
    }
    var loadingDialog: LoadingDialogManager? = null

    // When set, customer info is reloaded on the next resume
    @JvmField
    var pendingLoad = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_report_credit,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.titleText.text = requireContext().getString(R.string.label_payment_credit_rate)

        binding.nextButton.setOnClickListener(PaymentReportCreditClickListener(0, this))

        binding.toolbar.toolbarText.setOnClickListener(PaymentReportCreditClickListener(1, this))

        binding.prevButton.setOnClickListener(PaymentReportCreditClickListener(2, this))

        viewModel.creditRate.observe(viewLifecycleOwner, CreditRateViewObserver(this))

        loadingDialog = LoadingDialogManager(childFragmentManager)

        // Each token result is handled once, and the reload flag is set before the handler runs,
        // so the next resume without a status calls setCustomerInfo again.
        viewModel.requestTokenResult.observe(
            viewLifecycleOwner,
            EventObserver {
                pendingLoad = true; PaymentReportErrorHandler(this)(it)
            }
        )
        viewModel.networkState.observe(viewLifecycleOwner, EventObserver(PaymentReportStateHandler(this)))
    }

    override fun onResume() {
        super.onResume()
        val message = requireActivity().intent
        // The status extra takes priority, and the status query parameter of the intent data,
        // parsed as an integer, is used only when that extra is absent; -1 means no payment result
        // is waiting.
        val status = message.getIntExtra(
            "status",
            requireActivity().intent.data?.getQueryParameter("status")?.toInt() ?: -1
        )
        val saleReferenceId = requireActivity().intent.data?.getQueryParameter("saleReferenceId")
            ?: ""
        val date = dateUtil.toSlashDate(requireActivity().intent.data?.getQueryParameter("date"))
        // Time of day taken from the date parameter, formatted with colons
        val time =
            requireActivity().intent.data?.getQueryParameter("date")?.drop(8)?.take(7)?.let {
                // Drops the first eight characters and keeps up to seven; if six or more are left,
                // the first six become hh:mm:ss, so a remainder of 123045 gives 12:30:45. Fewer
                // than six gives a dash, and a missing parameter gives an empty string.
                if (it.length > 5) "${it.substring(0, 2)}:${it.substring(2, 4)}:${
                    it.substring(
                        4,
                        6
                    )
                }"
                else "-"
            } ?: ""

        if (status != -1) when (status) {
            0 -> navController.navigateSafely(
                PaymentReportToPaymentResultDirections().apply {
                    arguments["showResultPayment"] = true
                    arguments["date"] = date ?: ""
                    arguments["saleReferenceId"] = saleReferenceId
                    arguments["time"] = time
                }
            )
            1 -> navController.navigateSafely(
                PaymentReportToPaymentResultDirections().apply {
                    arguments["showResultPayment"] = false
                }
            )
            else -> Unit
        }.also {
            // Clears the data and the status extra after any status other than -1, so later
            // resumes of this fragment do not navigate again for the same result.
            requireActivity().intent.data = null
            requireActivity().intent.removeExtra("status")
        } else {
            if (pendingLoad) {
                pendingLoad = false
                viewModel.setCustomerInfo(viewModel.mobile, viewModel.nationalCode)
            }
        }
    }
}
