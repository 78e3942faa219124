/*
 * Converts a remote PersonalInfoEntity into a PersonalInfoLiveData whose every slot is a new
 * MutableLiveData. Because it is an object that implements Function1, it can be passed directly as
 * a mapping function, as GetPersonalInfoRemote does. A null entity gives null. Otherwise each
 * nullable section is converted with its extension function, and lists are converted element by
 * element. A missing section yields a MutableLiveData holding null rather than an absent slot.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import androidx.lifecycle.MutableLiveData
import app.data.personalinfo.*
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoValidationFlags
import app.personal.info.validation.toPersonalInfoClubInformation
import app.personal.info.validation.toPersonalInfoField
import app.personal.info.validation.toPersonalInfoFlagSetting
import app.personal.info.validation.toPersonalInfoFreeJobInformation
import app.personal.info.validation.toPersonalInfoGovernmentalAndPrivateInfo
import app.personal.info.validation.toPersonalInfoSecondJob
import app.personal.info.validation.toPersonalInfoUserInformation

object PersonalInfoMapper : Function1<PersonalInfoEntity?, PersonalInfoLiveData?> {
    override fun invoke(personalInfoEntity: PersonalInfoEntity?): PersonalInfoLiveData? {
        // Returning early lets the rest of the function treat the entity as non-null.
        personalInfoEntity ?: return null
        // New MutableLiveData objects are made on each call, so observers of an earlier result are
        // not attached to these; slot order matches GetPersonalInfo.
        return PersonalInfoLiveData(
            MutableLiveData(personalInfoEntity.userInformation?.toPersonalInfoUserInformation()),
            MutableLiveData(personalInfoEntity.freeJobInformation?.toPersonalInfoFreeJobInformation()),
            MutableLiveData(personalInfoEntity.governmentalAndPrivateInfo?.toPersonalInfoGovernmentalAndPrivateInfo()),
            MutableLiveData(personalInfoEntity.secondJob?.toPersonalInfoSecondJob()),
            MutableLiveData(personalInfoEntity.clubInformation?.map { it.toPersonalInfoClubInformation() }),
            MutableLiveData(personalInfoEntity.flagSetting?.toPersonalInfoFlagSetting()),
            MutableLiveData(personalInfoEntity.state?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.city?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.sex?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.marriageStatus?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.addresses?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.degreeOfEducation?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.contractType?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.locationStatus?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.businessLicense?.map { it.toPersonalInfoField() }),
            MutableLiveData(personalInfoEntity.termOfContract?.map { it.toPersonalInfoField() }),
            MutableLiveData(
                PersonalInfoValidationFlags(
                    firstError = personalInfoEntity.validate.firstError,
                    secondError = personalInfoEntity.validate.secondError,
                    thirdError = personalInfoEntity.validate.thirdError,
                    fourthError = personalInfoEntity.validate.fourthError,
                )
            ),
        )
    }
}
