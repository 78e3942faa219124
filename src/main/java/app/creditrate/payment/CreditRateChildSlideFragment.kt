/*
 * Shows one slide of the credit-rate introduction, picked by a page index. newInstance stores that
 * index in the fragment's arguments, and onCreateView inflates the layout through data binding.
 * onActivityCreated then fills the title and description lists from string resources and shows the
 * entries at the stored index. The binding must already exist when onActivityCreated runs, which
 * the fragment lifecycle ensures because onCreateView is called first.
 */
package app.creditrate.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.hilt.fragment.KeyboardAwareFragment
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import ir.calrovan.app.zaltevel.R
import app.credit.databinding.CreditRateTitleBinding as FragmentCreditRateChildSlideBinding
import androidx.databinding.DataBindingUtil

class CreditRateChildSlideFragment : KeyboardAwareFragment() {

    private val positionKey = "position"

    /**
     * Set in onCreateView and read in onActivityCreated to fill the two text views.
     */
    private var binding by autoCleared<FragmentCreditRateChildSlideBinding>()

    /**
     * titles and descriptions are parallel lists: index i in each belongs to the same slide. Each
     * gets five entries, so the positions that can be shown are 0 to 4.
     */
    private var titles = mutableListOf<String>()
    private var descriptions = mutableListOf<String>()

    companion object {
        // The position is written under positionKey, the same key onActivityCreated reads. For
        // example, newInstance(2) shows the payment credit rate title and description.
        @JvmStatic fun newInstance(position: Int): CreditRateChildSlideFragment {
            val fragment = CreditRateChildSlideFragment()
            val arg = Bundle()
            arg.putInt(fragment.positionKey, position)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_credit_rate_child_slide,
            container,
            false
        )
        return binding.root
    }

    override val fullScreen: Boolean get() {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        descriptions.add(resources.getString(R.string.label_get_credit_description))
        descriptions.add(resources.getString(R.string.label_enter_phone_nationality_description))
        descriptions.add(resources.getString(R.string.label_payment_credit_rate_description))
        descriptions.add(resources.getString(R.string.label_identity_confirmation_description))
        descriptions.add(resources.getString(R.string.label_view_credit_rate_description))

        titles.add(resources.getString(R.string.label_get_credit))
        titles.add(resources.getString(R.string.label_enter_phone_nationality))
        titles.add(resources.getString(R.string.label_payment_credit_rate))
        titles.add(resources.getString(R.string.label_identity_confirmation))
        titles.add(resources.getString(R.string.label_view_credit_rate))

        // With no arguments, pos is null and both texts become null. With arguments but no key,
        // getInt returns 0. An index outside 0 to 4 throws IndexOutOfBoundsException.
        val pos = arguments?.getInt(positionKey)
        binding.run {
            titleText.text = pos?.let { titles[it] }
            descriptionText.text = pos?.let { descriptions[it] }
        }
    }
}
