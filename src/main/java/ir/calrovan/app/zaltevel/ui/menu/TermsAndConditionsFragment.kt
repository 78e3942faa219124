/*
 * Shows the terms-and-conditions screen by inflating its layout, then setting the bullet header's
 * title to the terms label and calling setupToolbar once the view exists.
 */
package ir.calrovan.app.zaltevel.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.hilt.fragment.KeyboardAwareFragment
import app.ui.binding2.TermBinding as FragmentTermsAndConditionsBinding
import androidx.databinding.DataBindingUtil

class TermsAndConditionsFragment : KeyboardAwareFragment() {

    var binding: FragmentTermsAndConditionsBinding by autoCleared()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView has assigned binding, so bulletBinding is available.
        binding.bulletBinding.titleText.text =
            this.getString(R.string.label_terms_and_conditions_menu)
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_conditions, container, false)

        return binding.root
    }
}
