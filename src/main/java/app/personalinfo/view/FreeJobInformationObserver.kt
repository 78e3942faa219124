/*
 * Keeps the free-job section of the personal info state in step with its source. Each new value is
 * copied into a FreeJobInformationView and stored on the view model's state. The change is then
 * announced through PersonalInfoViewModel.notifyChanged, with the given mediator as owner.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoFreeJobInformation
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class FreeJobInformationObserver(
    val owner: androidx.lifecycle.MediatorLiveData<PersonalInfoView>,
    val state: PersonalInfoViewModel.StateCollector,
) : Observer<PersonalInfoFreeJobInformation?> {
    override fun onChanged(value: PersonalInfoFreeJobInformation?) {
        val mainView = state.viewModel
        val personalInfoState = mainView.personalInfoState
        // A null value stores null for the section and clears whatever was there. Otherwise all
        // sixteen fields are copied as they are, with no trimming or conversion.
        val freeJobInformation = value?.let {
            FreeJobInformationView(
                freeUserName = it.freeUserName,
                freeNationalCode = it.freeNationalCode,
                subjectName = it.subjectName,
                guildName = it.guildName,
                experience = it.experience,
                workPost = it.workPost,
                workCost = it.workCost,
                workPlace = it.workPlace,
                bankName = it.bankName,
                moneyAvg = it.moneyAvg,
                workTell = it.workTell,
                propertyMeter = it.propertyMeter,
                propertyCost = it.propertyCost,
                businessLicenseId = it.businessLicenseId,
                propertyStateId = it.propertyStateId,
                secondBankAccountNumber = it.secondBankAccountNumber,
            )
        }
        // The section is assigned before notifyChanged, so that call, which receives the same view
        // model, sees the new section.
        personalInfoState.freeJobInformation = freeJobInformation
        PersonalInfoViewModel.notifyChanged(mainView, owner)
    }
}
