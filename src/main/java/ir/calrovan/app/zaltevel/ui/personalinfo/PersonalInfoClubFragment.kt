/*
 * Shares the personal_info_nav PersonalInfoViewModel with the wizard's other steps.
 * onActivityCreated builds a LoadingDialogManager on the child fragment manager. It also builds a
 * PersonalInfoClubAdapter from a refresher and a remove-dialog handler, both wrapped around this
 * fragment, and attaches it to listView. Only then does it register the state and event observers
 * and the three button listeners.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.binding.family.ClubListBinding
import app.hilt.fragment.KeyboardAwareFragment
import app.hilt.fragment.LoadingDialogManager
import app.personalinfo.view.ClubEventHandler
import app.personalinfo.view.ClubListObserver
import app.personalinfo.view.ClubListRefresher
import app.personalinfo.view.ClubRemoveDialogHandler
import app.personalinfo.view.PersonalInfoClubAdapter
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.common.ui.view.autoCleared
import unnamed.PersonalInfoClubClickListener
import z0.b.a.c.p.a.a.event.EventObserver

/** The wizard's first step: the clubs (unions) of the user, added by code and removed from the list. */
class PersonalInfoClubFragment : KeyboardAwareFragment() {

    /**
     * The same instance serves every fragment of personal_info_nav while that graph is on the back
     * stack.
     */
    val viewModel by navGraphViewModels<PersonalInfoViewModel>(R.id.personal_info_nav) { defaultViewModelProviderFactory }

    var binding1: ClubListBinding by autoCleared()

    var loadingDialog: LoadingDialogManager? = null

    /**
     * Set in onActivityCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var clubAdapter: PersonalInfoClubAdapter

    /**
     * Returns the same object as binding1, through the delegate's getter.
     */
    fun getBinding15(): ClubListBinding = binding1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding1 = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info_club, container, false)
        return binding1.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadingDialog = LoadingDialogManager(childFragmentManager)
        // Created and attached before the observers are registered, so it already exists by the
        // time they can receive state.
        clubAdapter = PersonalInfoClubAdapter(ClubListRefresher(this), ClubRemoveDialogHandler(this))
        binding1.listView.adapter = clubAdapter
        viewModel.state.observe(viewLifecycleOwner, ClubListObserver(this))
        viewModel.event.observe(viewLifecycleOwner, EventObserver(ClubEventHandler(this)))
        // The codes are not in button order: btnOne sends 2, btnTwo 0 and btnThree 1. Any change
        // to the buttons has to keep these pairs.
        binding1.btnOne.setOnClickListener(PersonalInfoClubClickListener(2, this))
        binding1.btnTwo.setOnClickListener(PersonalInfoClubClickListener(0, this))
        binding1.btnThree.setOnClickListener(PersonalInfoClubClickListener(1, this))
        setupToolbar()
    }
}
