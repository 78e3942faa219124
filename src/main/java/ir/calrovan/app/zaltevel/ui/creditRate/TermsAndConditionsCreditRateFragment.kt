/*
 * Shows the terms and conditions screen for credit rate. onCreateView inflates the layout into an
 * auto-cleared data binding, and onActivityCreated then sets the toolbar title from a string
 * resource and calls setupToolbar. The binding must be assigned in onCreateView before
 * onActivityCreated reads it.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.hilt.fragment.KeyboardAwareFragment
import app.credit.databinding.CreditRateBinding2 as FragmentTermsAndConditionsCreditRateBinding
import androidx.databinding.DataBindingUtil

class TermsAndConditionsCreditRateFragment : KeyboardAwareFragment() {
    private var binding by autoCleared<FragmentTermsAndConditionsCreditRateBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_conditions_credit_rate, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbarBinding.titleText.text = requireContext().getString(R.string.label_terms_and_conditions_credit_rate)
        setupToolbar()
    }

}
