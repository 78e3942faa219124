/*
 * Extension functions that convert each storage entity into its validation-layer model. Every
 * mapping passes constructor arguments by position, so each argument list must follow the target
 * constructor's order rather than its names. File entities are translated through their stored
 * type value into PersonalInfoFileType. The user-information mapper reuses that translation for
 * its four document lists, so a failure there stops the whole user record from being mapped.
 */
@file:JvmName("PersonalInfoMapperKt")
package app.personal.info.validation

import app.data.personalinfo.PersonalInfoClubInformationEntity
import app.data.personalinfo.PersonalInfoFieldEntity
import app.data.personalinfo.PersonalInfoFileEntity
import app.data.personalinfo.PersonalInfoFlagSettingEntity
import app.data.personalinfo.PersonalInfoFreeJobInformationEntity
import app.data.personalinfo.PersonalInfoGovernmentalAndPrivateInfoEntity
import app.data.personalinfo.PersonalInfoSecondJobEntity
import app.data.personalinfo.PersonalInfoUserInformationEntity
import app.data.personalinfo.SupportingDocumentType

fun PersonalInfoClubInformationEntity.toPersonalInfoClubInformation() =
    PersonalInfoClubInformation(id, clubCode, clubName, status, from, showInsertBtn)

/**
 * Entity parentId and typeId are put back into the model's order, the reverse of
 * PersonalInfoField.toEntity.
 */
fun PersonalInfoFieldEntity.toPersonalInfoField() = PersonalInfoField(id, field, parentId, typeId)

@Suppress("IfThenToElvis")
fun PersonalInfoFileEntity.toPersonalInfoFile(): PersonalInfoFile {
    // Looks up the SupportingDocumentType whose value equals the stored type; if none matches, the
    // !! throws NullPointerException instead of returning a file.
    val type = when (SupportingDocumentType.values().find { it.value == type }!!) {
        SupportingDocumentType.JobDocs -> PersonalInfoFileType.JobDocs
        SupportingDocumentType.IncomeDocs -> PersonalInfoFileType.IncomeDocs
        SupportingDocumentType.NoResalatDoc -> PersonalInfoFileType.NoResalatDoc
        SupportingDocumentType.SecondJobDocs -> PersonalInfoFileType.SecondJobDocs
    }
    // Null stays null so an absent list is kept distinct from an empty one; the !! only runs after
    // the null check.
    val fileContentList = if (fileContentList == null) null else
        fileContentList!!.map { PersonalInfoFileContent(it.fileId, it.content) }
    return PersonalInfoFile(
        id,
        userInformationNationalCode,
        type,
        date,
        fileContent,
        fileContentList,
        fileBlob,
        fileSize,
        fileName,
        disable,
        removeFlag
    )
}

/**
 * The entity's shorter count names map by position onto the model, e.g. streamRequestCount fills
 * countOfRequestInTheStreamForValidatorDesktop.
 */
fun PersonalInfoFlagSettingEntity.toPersonalInfoFlagSetting() = PersonalInfoFlagSetting(
    streamRequestCount,
    validatorUnionRequestCount,
    validatorRequestCount,
    waitingCorrectionRequestCount,
    messagesSentByValidator,
    allMessagesSentByValidatorAndUnion
)

fun PersonalInfoFreeJobInformationEntity.toPersonalInfoFreeJobInformation() =
    PersonalInfoFreeJobInformation(
        freeUserName,
        freeNationalCode,
        subjectName,
        guildName,
        experience,
        workPost,
        workCost,
        workPlace,
        bankName,
        moneyAvg,
        workTell,
        propertyMeter,
        propertyCost,
        businessLicenseId,
        propertyStateId,
        secondBankAccountNumber
    )

fun PersonalInfoGovernmentalAndPrivateInfoEntity.toPersonalInfoGovernmentalAndPrivateInfo() =
    PersonalInfoGovernmentalAndPrivateInfo(
        orgName,
        activity,
        orgWorkTell,
        orgAddress,
        orgPost,
        jobExp,
        treatyTypeId,
        govUserName,
        govNationalCode
    )

fun PersonalInfoSecondJobEntity.toPersonalInfoSecondJob() =
    PersonalInfoSecondJob(userName, nationalCode, subject, post, desc)

@Suppress("IfThenToElvis")
fun PersonalInfoUserInformationEntity.toPersonalInfoUserInformation() =
    PersonalInfoUserInformation(
        guideFlag,
        validatorFlag,
        university,
        jobId,
        sarparastCheckBox,
        takalOfNum,
        firstName,
        lastName,
        fatherName,
        birthday,
        nationalCode,
        childrenNum,
        income,
        repay,
        residenceDesc,
        mobileNumber,
        emergencyCall,
        email,
        edu,
        if (jobDocsList == null) null else jobDocsList!!.map { it.toPersonalInfoFile() },
        if (incomeDocsList == null) null else incomeDocsList!!.map { it.toPersonalInfoFile() },
        noResalatDoc = if (noResalatDocList == null) null else noResalatDocList!!.map { it.toPersonalInfoFile() },
        secondJobDocs = if (secondJobDocsList == null) null else secondJobDocsList!!.map { it.toPersonalInfoFile() },
        stateId,
        cityId,
        genderId,
        marridgeId,
        residenceId,
        degreeId,
        companyTypeId,
        companySizeId,
        address
    )
