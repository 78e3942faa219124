/*
 * Backs a ViewPager2 with fragment factories instead of fragment instances, so each page's
 * fragment is built only when the pager requests that position. Titles sit in a parallel list that
 * grows in step with the factories.
 */
package app.hilt.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LazyPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentFactories = ArrayList<(position: Int) -> Fragment>()
    val titles = ArrayList<String>()

    override fun getItemCount(): Int {
        return fragmentFactories.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each factory receives its own position.
        return fragmentFactories[position].invoke(position)
    }

    fun addFragment(fragment: (position: Int) -> Fragment, title: String) {
        fragmentFactories.add(fragment)
        titles.add(title)
    }
}
