/*
 * Builds the guide's list from STEPS. Each pair of a string id and a string array id becomes a
 * GuideView whose displayed number is its position plus one. The resulting list is submitted to a
 * GuideAdapter on infoList after the toolbar is titled and set up.
 */
package ir.calrovan.app.zaltevel.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.menu.list.GuideAdapter
import app.menu.list.GuideBaseFragment
import app.menu.list.GuideView
import app.ui.binding2.GuideBinding
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared

/**
 * The guide: six steps, each a header that expands to its bullets (GuideAdapter). A step's bullets
 * are the string array of the same name as the step's text.
 */
class GuideFragment : GuideBaseFragment() {

    var binding: GuideBinding by autoCleared()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tbShadow.titleText.text = getString(R.string.label_guide_menu)
        setupToolbar()
        // The adapter is given the same RecyclerView it is then set on.
        val adapter = GuideAdapter(binding.infoList)
        binding.infoList.adapter = adapter
        // mapIndexed numbers by list position: the third pair, index 2, is shown as "3" with the
        // description_array_guide_three bullets, so reordering STEPS renumbers the steps.
        adapter.submitList(STEPS.mapIndexed { index, (text, bullets) ->
            GuideView(index, getString(text), (index + 1).toString(), resources.getStringArray(bullets), true)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false)
        return binding.root
    }

    companion object {
        /**
         * The order here is both display order and numbering. Each array id must exist, or
         * getStringArray throws Resources.NotFoundException.
         */
        val STEPS = listOf(
            R.string.description_array_guide_one to R.array.description_array_guide_one,
            R.string.description_array_guide_two to R.array.description_array_guide_two,
            R.string.description_array_guide_three to R.array.description_array_guide_three,
            R.string.description_array_guide_four to R.array.description_array_guide_four,
            R.string.description_array_guide_five to R.array.description_array_guide_five,
            R.string.description_array_guide_six to R.array.description_array_guide_six
        )
    }
}
