/*
 * Shows a five-page swipeable pager with skip, next and go-to-home controls. The layout is
 * inflated in onCreateView into an auto-cleared binding. All wiring waits for onActivityCreated,
 * which needs that binding to be set already. Each control gets its own
 * CreditRateSlideClickListener, told apart by an index, and page changes go to a callback that
 * holds this fragment.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LazyPagerAdapter
import app.credit.databinding.CreditRateFragmentBinding as FragmentCreditRateSlideBinding
import unnamed.FragmentByIndexFunction
import unnamed.CreditRateSlideClickListener
import app.creditrate.payment.CreditRateSlidePageListener

class CreditRateSlideFragment : KeyboardAwareFragment() {
    /**
     * Must be assigned in onCreateView before onActivityCreated reads it.
     */
    var binding: FragmentCreditRateSlideBinding by autoCleared(this)

    override val fullScreen: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_credit_rate_slide,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The three listeners share one class and differ only by index: 0 here, 1 for skip, 2 for
        // next.
        binding.goToHomeText.setOnClickListener(CreditRateSlideClickListener(0, this))

        binding.skipButton.setOnClickListener(CreditRateSlideClickListener(1, this))

        // The adapter's pages belong to this fragment's child manager and lifecycle.
        val pageAdapter = LazyPagerAdapter(childFragmentManager, lifecycle)
        // Window.statusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = requireActivity().window
            window?.statusBarColor = Color.RED
        }
        // Page positions follow the order of adding, 0 to 4, and every title is empty.
        pageAdapter.addFragment(FragmentByIndexFunction.FRAGMENT_AT_0, "")
        pageAdapter.addFragment(FragmentByIndexFunction.FRAGMENT_AT_1, "")
        pageAdapter.addFragment(FragmentByIndexFunction.FRAGMENT_AT_2, "")
        pageAdapter.addFragment(FragmentByIndexFunction.FRAGMENT_AT_3, "")
        pageAdapter.addFragment(FragmentByIndexFunction.FRAGMENT_AT_4, "")
        binding.creditRatePager.run {
            adapter = pageAdapter
            // Keeps one page on each side of the current page built.
            offscreenPageLimit = 1
        }
        binding.nextButton.setOnClickListener(CreditRateSlideClickListener(2, this))
        binding.creditRatePager.registerOnPageChangeCallback(CreditRateSlidePageListener(this))
    }
}
