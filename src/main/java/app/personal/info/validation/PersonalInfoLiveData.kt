/*
 * Carries the personal-info form as one LiveData per section: the user record, the job sections,
 * the club rows, the request counters, ten option lists and the lock flags. toPersonalInfoRequest
 * builds the entity from the value each LiveData holds when it is called. It observes nothing and
 * keeps nothing, so the result holds only what has already been posted to the sections. The small
 * types after it hold the second job and the lock flags between their LiveData and their entities.
 */
package app.personal.info.validation

import androidx.lifecycle.LiveData
import app.data.personalinfo.GetPersonalInfoValidationErrorEntity
import app.data.personalinfo.PersonalInfoClubInformationEntity
import app.data.personalinfo.PersonalInfoEntity
import app.data.personalinfo.PersonalInfoFlagSettingEntity
import app.data.personalinfo.PersonalInfoFreeJobInformationEntity
import app.data.personalinfo.PersonalInfoGovernmentalAndPrivateInfoEntity
import app.data.personalinfo.PersonalInfoSecondJobEntity
import app.data.personalinfo.PersonalInfoUserInformationEntity

/** The personal info as seventeen LiveData sections: the record, the option lists and the lock flags. */
data class PersonalInfoLiveData(
    val userInformation: LiveData<PersonalInfoUserInformation?>,
    val freeJobInformation: LiveData<PersonalInfoFreeJobInformation?>,
    val governmentalAndPrivateInfo: LiveData<PersonalInfoGovernmentalAndPrivateInfo?>,
    val secondJob: LiveData<PersonalInfoSecondJob?>,
    val clubInformation: LiveData<List<PersonalInfoClubInformation>?>,
    val flagSetting: LiveData<PersonalInfoFlagSetting?>,
    val state: LiveData<List<PersonalInfoField>?>,
    val city: LiveData<List<PersonalInfoField>?>,
    val sex: LiveData<List<PersonalInfoField>?>,
    val marriageStatus: LiveData<List<PersonalInfoField>?>,
    val addresses: LiveData<List<PersonalInfoField>?>,
    val degreeOfEducation: LiveData<List<PersonalInfoField>?>,
    val contractType: LiveData<List<PersonalInfoField>?>,
    val locationStatus: LiveData<List<PersonalInfoField>?>,
    val businessLicense: LiveData<List<PersonalInfoField>?>,
    val termOfContract: LiveData<List<PersonalInfoField>?>,
    val validate: LiveData<PersonalInfoValidationFlags?>,
) {
    /** The current values as the entity the repository stores and sends. */
    fun toPersonalInfoRequest(): PersonalInfoEntity {
        // The ten option lists are flattened in this order, and a list whose LiveData holds null
        // counts as empty. For example, state with 2 items, city null and sex with 3 items gives 5
        // fields, with the two state fields first. Each field then goes through toEntity.
        val fields = listOf(state, city, sex, marriageStatus, addresses, degreeOfEducation, contractType,
            locationStatus, businessLicense, termOfContract).flatMap { it.value.orEmpty() }.map { it.toEntity() }
        // Each section comes from the current value of its LiveData. A section holding null, or
        // one never set, becomes null in the entity. The exception is validate, which falls back
        // to a GetPersonalInfoValidationErrorEntity built with its defaults.
        return PersonalInfoEntity(
            allField = fields,
            userInformation = userInformation.value?.let {
                // The arguments are positional, so their order must follow the entity constructor
                // exactly; a reorder on either side moves values into the wrong parameters
                // wherever the types still line up. The four nulls in the middle fill those
                // parameters with nothing. Each document list is mapped item by item with
                // toEntity, and a null list stays null.
                PersonalInfoUserInformationEntity(
                    it.guideFlag, it.validatorFlag, it.university, it.jobId, it.sarparastCheckBox, it.takalOfNum,
                    it.firstName, it.lastName, it.fatherName, it.birthday, it.nationalCode, it.childrenNum, it.income,
                    it.degreeId, it.repay, it.residenceDesc, it.mobileNumber, it.emergencyCall, it.email, it.address, it.edu,
                    null, null, null, null,
                    it.jobDocs?.map { f -> f.toEntity() }, it.incomeDocs?.map { f -> f.toEntity() },
                    it.noResalatDoc?.map { f -> f.toEntity() }, it.secondJobDocs?.map { f -> f.toEntity() },
                    it.stateId, it.cityId, it.genderId, it.marridgeId, it.residenceId, it.degreeId,
                    it.companyTypeId, it.companySizeId
                )
            },
            freeJobInformation = freeJobInformation.value?.let {
                // Also positional: the sixteen values follow the entity's parameter order, ending
                // with the second bank account number.
                PersonalInfoFreeJobInformationEntity(
                    it.freeUserName, it.freeNationalCode, it.subjectName, it.guildName, it.experience, it.workPost,
                    it.workCost, it.workPlace, it.bankName, it.moneyAvg, it.workTell, it.propertyMeter, it.propertyCost,
                    it.businessLicenseId, it.propertyStateId, it.secondBankAccountNumber
                )
            },
            governmentalAndPrivateInfo = governmentalAndPrivateInfo.value?.let {
                // Positional too; the two identity fields of the governmental or private job go
                // last.
                PersonalInfoGovernmentalAndPrivateInfoEntity(
                    it.orgName, it.activity, it.orgWorkTell, it.orgAddress, it.orgPost, it.jobExp, it.treatyTypeId,
                    it.govUserName, it.govNationalCode
                )
            },
            secondJob = secondJob.value?.let { PersonalInfoSecondJobEntity(it.userName, it.nationalCode, it.subject, it.post, it.desc) },
            clubInformation = clubInformation.value?.map {
                // Maps each club row to its entity. A null list stays null and an empty list stays
                // empty.
                PersonalInfoClubInformationEntity(it.id, it.clubCode, it.clubName, it.status, it.from, it.showInsertBtn)
            },
            flagSetting = flagSetting.value?.let {
                // The six counters and message values are passed in the entity's parameter order.
                PersonalInfoFlagSettingEntity(
                    it.countOfRequestInTheStreamForValidatorDesktop, it.countOfRequestInValidatorOrUnionDesktop,
                    it.countOfRequestInValidatorDesktop, it.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop,
                    it.messagesSentByValidator, it.allMessagesSentByValidatorAndUnion
                )
            },
            validate = validate.value?.let { GetPersonalInfoValidationErrorEntity(it.firstError, it.secondError, it.thirdError, it.fourthError) }
                ?: GetPersonalInfoValidationErrorEntity()
        )
    }
}

/** The second job section (subject = job title, post = workplace, desc = description). */
data class PersonalInfoSecondJob(
    val userName: String?,
    val nationalCode: String?,
    val subject: String?,
    val post: String?,
    val desc: String?
)

/** The four lock flags A..D (see FlagSettingsMapper). */
data class PersonalInfoValidationFlags(
    val firstError: Boolean,
    val secondError: Boolean,
    val thirdError: Boolean,
    val fourthError: Boolean
)
