/*
 * Redraws the club list by notifying the list view's adapter, and does nothing when no adapter is
 * set.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoClubFragment

class ClubListRefresher(
    val clubFragment: PersonalInfoClubFragment,
) : Function1<Int, Unit> {
    override fun invoke(count: Int) {
        clubFragment.binding1.listView.adapter?.notifyDataSetChanged()
    }
}
