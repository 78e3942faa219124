/*
 * Keeps the governmental and private section of the personal info state in step with its source.
 * Each new value is copied into a GovernmentalAndPrivateInfoView and stored on the view model's
 * state. The change is then announced through notifyChanged, with the given mediator as owner.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoGovernmentalAndPrivateInfo
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class GovernmentalInfoObserver(
    val owner: androidx.lifecycle.MediatorLiveData<PersonalInfoView>,
    val state: PersonalInfoViewModel.StateCollector,
) : Observer<PersonalInfoGovernmentalAndPrivateInfo?> {
    override fun onChanged(value: PersonalInfoGovernmentalAndPrivateInfo?) {
        val mainView = state.viewModel
        val personalInfoState = mainView.personalInfoState
        // A null value stores null for the section; otherwise the nine fields are copied
        // unchanged.
        val governmentalAndPrivateInfo = value?.let {
            GovernmentalAndPrivateInfoView(
                orgName = value.orgName,
                activity = value.activity,
                orgWorkTell = value.orgWorkTell,
                orgAddress = value.orgAddress,
                orgPost = value.orgPost,
                jobExp = value.jobExp,
                treatyTypeId = value.treatyTypeId,
                govUserName = value.govUserName,
                govNationalCode = value.govNationalCode,
            )
        }
        personalInfoState.governmentalAndPrivateInfo = governmentalAndPrivateInfo
        PersonalInfoViewModel.notifyChanged(mainView, owner)
    }
}
