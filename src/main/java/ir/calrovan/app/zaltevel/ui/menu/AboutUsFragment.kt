/*
 * Inflates fragment_about_us through data binding in onCreateView. Then, in onActivityCreated,
 * which the fragment lifecycle runs after it, it writes the menu entry's label into the toolbar
 * title and calls setupToolbar.
 */
package ir.calrovan.app.zaltevel.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.hilt.fragment.KeyboardAwareFragment
import app.ui.binding2.AboutUsBinding
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared

/** About us (its text is set by the binding), under a toolbar titled like its menu entry. */
class AboutUsFragment : KeyboardAwareFragment() {

    /**
     * Assigned in onCreateView and read only after that, in onActivityCreated.
     */
    var binding: AboutUsBinding by autoCleared()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.cscShadow.titleText.text = getString(R.string.label_about_us_menu)
        setupToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false)
        return binding.root
    }
}
