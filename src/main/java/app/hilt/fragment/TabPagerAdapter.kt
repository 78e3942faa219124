/*
 * Feeds a classic ViewPager with fragments created in advance and stored by position, with page
 * titles kept in a parallel list. addFragment appends to both lists together, so index i in each
 * refers to the same page.
 */
package app.hilt.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager) {

    private val fragments = ArrayList<Fragment>()

    var mFragmentTitleList = ArrayList<String>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        mFragmentTitleList.add(title)
    }
}
