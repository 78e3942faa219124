package ir.calrovan.app.zaltevel.ui.creditRate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navGraphViewModels
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import ir.calrovan.app.zaltevel.common.ui.view.fireAndForget
import app.hilt.fragment.LoadingDialogManager
import ir.calrovan.app.zaltevel.ui.creditRate.databinding.FragmentPaymentReportCreditBinding

class PaymentReportCreditFragment : HiltPaymentReportCreditFragment() {
    private var binding by autoCleared<FragmentPaymentReportCreditBinding>()
    private val viewModel by navGraphViewModels<CreditRateViewModel>(R.id.credit_rate_nav) {
        defaultViewModelProviderFactory
    }
    private var pagerAdapter: LoadingDialogManager? = null

    // When set, customer info is reloaded on the next resume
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

        binding.nextButton.setOnClickListener {
            navController.fireAndForget(R.id.nav_to_purchase)
        }

        binding.toolbar.navigationButton.setOnClickListener {
            navController.fireAndForget(R.id.action_google_pay_report_credit_to_home_finance_credit2)
        }

        binding.prevButton.setOnClickListener {
            navController.fireAndForget(R.id.action_google_pay_report_credit_to_home_finance_credit2)
        }

        viewModel.creditRate.observe(viewLifecycleOwner) { creditRate ->
            creditRate.requestToken?.let { token ->
                viewModel.getPayReportInfo(
                    termId = token.termId,
                    beginDate = token.beginDate,
                    registerDate = token.registerDate,
                    mobile = viewModel.mobile
                )
            }
        }

        pagerAdapter = LoadingDialogManager(childFragmentManager)

        viewModel.requestTokenResult.observe(
            viewLifecycleOwner,
            EventObserver {
                pendingLoad = true
            }
        )
        viewModel.networkState.observe(viewLifecycleOwner, EventObserver { state ->
            pagerAdapter?.handleState(state)
        })
    }

    override fun onResume() {
        super.onResume()
        val message = requireActivity().intent
        val status = message.getIntExtra(
            "status",
            requireActivity().intent.data?.getQueryParameter("status")?.toInt() ?: -1
        )
        val saleReferenceId = requireActivity().intent.data?.getQueryParameter("saleReferenceId")
            ?: ""
        val date = dateUtil.toSlashDate(requireActivity().intent.data?.getQueryParameter("date"))
        // Time of day taken from the date parameter, formatted with colons
        val time =
            requireActivity().intent.data?.getQueryParameter("date")?.substring(8, 15)?.let {
                if (it.length > 5) "${it.substring(0, 2)}:${it.substring(2, 4)}:${
                    it.substring(
                        4,
                        6
                    )
                }"
                else "-"
            } ?: ""

        if (status != -1) when (status) {
            0 -> navController.fireAndForget(
                PaymentReportToPaymentResultDirections().apply {
                    argumentMap["showResultPayment"] = true
                    argumentMap["date"] = date
                    argumentMap["saleReferenceId"] = saleReferenceId
                    argumentMap["time"] = time
                }
            )
            1 -> navController.fireAndForget(
                PaymentReportToPaymentResultDirections().apply {
                    argumentMap["showResultPayment"] = false
                }
            )
            else -> Unit
        }.also {
            requireActivity().intent.data = null
        } else {
            if (pendingLoad) {
                pendingLoad = false
                viewModel.setCustomerInfo(viewModel.mobile, viewModel.nationalCode)
            }
        }
    }
}
