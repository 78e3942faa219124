/*
 * Pushes each new personal info state to the club list adapter and to the fragment's binding.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoClubFragment

class ClubListObserver<T>(val fragment: PersonalInfoClubFragment) : Observer<T> {
  override fun onChanged(value: T) {
    val state = value as PersonalInfoState
    val clubAdapter = fragment.clubAdapter
    val clubs = state.clubInformation
    // The clubs are copied into a new mutable list before they are submitted.
    clubAdapter.submitList(clubs?.toMutableList())
    fragment.clubAdapter.notifyDataSetChanged()
    fragment.binding1.setViewModel(state)
  }
}
