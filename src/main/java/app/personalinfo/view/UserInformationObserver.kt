/*
 * Keeps the user information section of the personal info state in step with its source. Each new
 * value is turned into a PersonalInfoUserInformationView, with the birthday and the attached
 * documents converted through the view model's date helper. The result is stored on the view
 * model's state and announced through notifyChanged, with the given mediator as owner.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoUserInformation
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class UserInformationObserver(
    val owner: androidx.lifecycle.MediatorLiveData<PersonalInfoView>,
    val state: PersonalInfoViewModel.StateCollector,
) : Observer<PersonalInfoUserInformation?> {

    override fun onChanged(value: PersonalInfoUserInformation?) {

        val mainView = state.viewModel
        val personalInfoState = mainView.personalInfoState
        // Fetched once and shared by the birthday conversion and all four document-list mappings.
        val dateHelper = mainView.dateHelper

        // A null value stores null for the whole section. Otherwise the fields are copied as they
        // are, with two exceptions: a null birthday becomes "" rather than null, and each document
        // list is mapped item by item with toPersonalInfoFileView. A null list stays null and an
        // empty list stays empty.
        val userInformation = value?.let {
            PersonalInfoUserInformationView(
                guideFlag = it.guideFlag,
                validatorFlag = it.validatorFlag,
                university = it.university,
                jobId = it.jobId,
                sarparastCheckBox = it.sarparastCheckBox,
                takalOfNum = it.takalOfNum,
                firstName = it.firstName,
                lastName = it.lastName,
                fatherName = it.fatherName,
                birthday = if (it.birthday != null) dateHelper.toSlashDate(it.birthday) else "",
                nationalCode = it.nationalCode,
                childrenNum = it.childrenNum,
                income = it.income,
                repay = it.repay,
                residenceDesc = it.residenceDesc,
                mobileNumber = it.mobileNumber,
                emergencyCall = it.emergencyCall,
                email = it.email,
                edu = it.edu,
                jobDocs = it.jobDocs?.map { attachmentModel -> attachmentModel.toPersonalInfoFileView(dateHelper) },
                incomeDocs = it.incomeDocs?.map { attachmentModel -> attachmentModel.toPersonalInfoFileView(dateHelper) },
                noResalatDoc = it.noResalatDoc?.map { attachmentModel -> attachmentModel.toPersonalInfoFileView(dateHelper) },
                secondJobDocs = it.secondJobDocs?.map { attachmentModel -> attachmentModel.toPersonalInfoFileView(dateHelper) },
                stateId = it.stateId,
                cityId = it.cityId,
                genderId = it.genderId,
                marridgeId = it.marridgeId,
                residenceId = it.residenceId,
                degreeId = it.degreeId,
                companyTypeId = it.companyTypeId,
                companySizeId = it.companySizeId,
                address = it.address,
            )
        }

        // The section is assigned before notifyChanged, so that call, which receives the same view
        // model, sees the new section.
        personalInfoState.userInformation = userInformation
        PersonalInfoViewModel.notifyChanged(mainView, owner)
    }
}
