/*
 * Shows the user home screen with two buttons, building on BaseUserHomePageFragment. onCreateView
 * inflates the binding, and onActivityCreated then stores the navigation controller in the
 * inherited navController field before wiring both buttons to indexed click listeners.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import app.login.databinding.ButtonRowHolder as FragmentUserHomePageBinding
import app.zaltevel.ui.user.password.BaseUserHomePageFragment
import unnamed.UserHomePageClickListener

class UserHomePageFragment : BaseUserHomePageFragment() {
    /**
     * Private and set in onCreateView; onActivityCreated relies on it already being assigned.
     */
    private var binding by autoCleared<FragmentUserHomePageBinding>()

    override val fullScreen: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The controller is looked up from this fragment's place in the navigation host and stored
        // before the listeners exist, so they can use it.
        navController = NavHostFragment.findNavController(this)
        // The listener's first argument selects which click action runs
        binding.btnFirst.setOnClickListener(UserHomePageClickListener(0, this))
        binding.btnSecond.setOnClickListener(UserHomePageClickListener(1, this))
        setupToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, because the fragment machinery adds the root to container.
        binding = FragmentUserHomePageBinding.inflate(inflater, container, false)
        return binding.root
    }
}
