/*
 * Shows the credit-rate customer form and enables acceptance of the terms only when both the email
 * and the SMS check boxes are checked. The binding is inflated in onCreateView, and
 * onActivityCreated then fills the texts, sets the flags, binds the view data and attaches the
 * click listeners and the observer. The CreditRateViewModel is scoped to the credit_rate_nav
 * graph, so other fragments in that graph share its mobile, national code and network state.
 * Network results reach CustomerInformationResultObserver through an EventObserver, while a
 * LoadingDialogManager on the child fragment manager stays available to the fragment.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.creditrate.payment.CustomerInformationClickListener
import app.creditrate.payment.CustomerInformationResultObserver
import app.creditrate.payment.CustomerInformationView
import app.creditrate.payment.TermsLinkSpan
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import z0.b.a.c.p.a.a.event.EventObserver
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.credit.databinding.CreditRateFormBinding as FragmentCustomerInformationBinding

class CustomerInformationFragment : KeyboardAwareFragment() {
    var binding: FragmentCustomerInformationBinding by autoCleared()
    val viewModel: CreditRateViewModel by navGraphViewModels(R.id.credit_rate_nav) {
        defaultViewModelProviderFactory
    }
    var loadingDialog: LoadingDialogManager? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.formSection.titleText.text = requireContext().getString(R.string.label_enter_phone_nationality)

        binding.smsCheckBox.run {
            val text = buildString {
                append(" ")
                append(getString(R.string.label_accept_roles))
            }
            val spanText = SpannableString(text).apply {
                // The span runs from index 1 to 16 (end exclusive), so it skips the leading space
                // and covers the next 15 characters. The label resource must therefore be at least
                // 15 characters long, or setSpan throws.
                setSpan(TermsLinkSpan(this@CustomerInformationFragment), 1, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            this.text = spanText
            // LinkMovementMethod routes taps inside the text to clickable spans. Without it, the
            // span set above would not react to touches.
            movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops the pressed link from drawing a coloured background.
            setHighlightColor(Color.TRANSPARENT)
        }

        binding.apply {
            // Both flags start false, so the terms flag that bindViewModel derives from them
            // starts false.
            isEmailChecked = false
            isSmsChecked = false
            formSection.toolbarText.isVisible = false
        }


        // This must run after the flags above are set, because it reads them.
        bindViewModel()

        binding.apply {
            emailCheckBox.setOnClickListener(unnamed.CustomerInformationClickListener(0, this@CustomerInformationFragment))
            smsCheckBox.setOnClickListener(unnamed.CustomerInformationClickListener(1, this@CustomerInformationFragment))

            submitButton.setOnClickListener(
                CustomerInformationClickListener(
                    this@apply,
                    this@CustomerInformationFragment
                )
            )
            cancelButton.setOnClickListener(unnamed.CustomerInformationClickListener(2, this@CustomerInformationFragment))
        }
        // The dialog manager is created before the network-state observer is registered.
        loadingDialog = LoadingDialogManager(childFragmentManager)
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        viewModel.networkState.observe(viewLifecycleOwner,
            EventObserver(CustomerInformationResultObserver(this))
        )

    }

    fun updateButtonState() {
        binding.apply {
            // The "== true" comparisons turn a null flag into false. For example, email true and
            // SMS null give SMS false and terms false.
            isEmailChecked = isEmailChecked == true
            isSmsChecked = isSmsChecked == true
            setIsTermsAccepted(isEmailChecked == true && isSmsChecked == true)
        }
    }

    fun bindViewModel() {
        binding.apply {
            // The view gets the current mobile and national code from the graph-scoped view model.
            setCreditRateEvents(CustomerInformationView(
                mobile = viewModel.mobile,
                nationalCode = viewModel.nationalCode
            ))
            isTermsAccepted = isSmsChecked == true && isEmailChecked == true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with attachToRoot false, because the fragment framework adds the
        // returned root to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_customer_information,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The terms flag is recomputed from both check-box flags, so the bound state matches them
        // whenever the fragment resumes.
        binding.apply {
            isTermsAccepted = isSmsChecked == true && isEmailChecked == true
        }
    }
}
