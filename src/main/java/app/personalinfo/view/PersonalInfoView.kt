package app.personalinfo.view

import androidx.lifecycle.MutableLiveData
import app.personal.info.validation.PersonalInfoClubInformation
import app.personal.info.validation.PersonalInfoFlagSetting
import app.personal.info.validation.PersonalInfoFreeJobInformation
import app.personal.info.validation.PersonalInfoGovernmentalAndPrivateInfo
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoSecondJob
import app.personal.info.validation.PersonalInfoUserInformation
import app.personal.info.validation.PersonalInfoValidationFlags

data class PersonalInfoView(
    var userInformation: PersonalInfoUserInformationView? = null,
    var freeJobInformation: FreeJobInformationView? = null,
    var governmentalAndPrivateInfo: GovernmentalAndPrivateInfoView? = null,
    var secondJob: PersonalInfoSecondJobView? = null,
    var clubInformation: List<PersonalInfoClubInformationView>? = null,
    var flagSetting: FlagSettings? = null,
    var state: List<PersonalInfoField>? = null,
    var city: List<PersonalInfoField>? = null,
    var sex: List<PersonalInfoField>? = null,
    var marriageStatus: List<PersonalInfoField>? = null,
    var addresses: List<PersonalInfoField>? = null,
    var degreeOfEducation: List<PersonalInfoField>? = null,
    var contractType: List<PersonalInfoField>? = null,
    var locationStatus: List<PersonalInfoField>? = null,
    var businessLicense: List<PersonalInfoField>? = null,
    var termOfContract: List<PersonalInfoField>? = null,
    var validate: PersonalInfoValidationFlagsView? = PersonalInfoValidationFlagsView()
) {
    /**
     * Builds a new view whose section objects are fresh instances, with their field values carried
     * over as they are. Only the six sections are carried. The ten option lists, state through
     * termOfContract, are left null and validate falls back to its default, so the copy holds none
     * of this view's picker options or validation flags.
     */
    fun copy(): PersonalInfoView {
        // User information is duplicated through its own copy() call rather than field by field. A
        // null section stays null.
        val userInformation = userInformation?.copy()
        // Each section is rebuilt only when present, because ?.let returns null for a missing one,
        // so the copy keeps the same shape. Field values, including any references they hold, are
        // assigned as they stand.
        val xFreeJobInformation = freeJobInformation?.let {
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
                secondBankAccountNumber = it.secondBankAccountNumber
            )
        }
        val xGovernmentalAndPrivateInfo = governmentalAndPrivateInfo?.let {
            GovernmentalAndPrivateInfoView(
                orgName = it.orgName,
                activity = it.activity,
                orgWorkTell = it.orgWorkTell,
                orgAddress = it.orgAddress,
                orgPost = it.orgPost,
                jobExp = it.jobExp,
                treatyTypeId = it.treatyTypeId,
                govUserName = it.govUserName,
                govNationalCode = it.govNationalCode
            )
        }
        val xSecondJob = secondJob?.let {
            PersonalInfoSecondJobView(
                userName = it.userName,
                nationalCode = it.nationalCode,
                subject = it.subject,
                post = it.post,
                desc = it.desc
            )
        }
        // Club entries are mapped one to one, so an empty list yields an empty list and null stays
        // null. Each entry keeps both button flags.
        val xClubInformation = clubInformation?.map {
            PersonalInfoClubInformationView(
                id = it.id,
                clubCode = it.clubCode,
                clubName = it.clubName,
                status = it.status,
                from = it.from,
                showInsertBtn = it.showInsertBtn,
                showDeleteBtn = it.showDeleteBtn,
            )
        }

        // FlagSettings is built positionally, so these six arguments must stay in the order of its
        // constructor parameters. Reordering either side would mismatch the counters.
        val xFlagSetting = flagSetting?.let { FlagSettings(it.countOfRequestInTheStreamForValidatorDesktop, it.countOfRequestInValidatorOrUnionDesktop, it.countOfRequestInValidatorDesktop, it.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop, it.messagesSentByValidator, it.allMessagesSentByValidatorAndUnion) }
        return PersonalInfoView(
            userInformation = userInformation,
            freeJobInformation = xFreeJobInformation,
            governmentalAndPrivateInfo = xGovernmentalAndPrivateInfo,
            secondJob = xSecondJob,
            clubInformation = xClubInformation,
            flagSetting = xFlagSetting
        )
    }

    /**
     * Converts the view into the domain PersonalInfoLiveData. Every property gets its own new
     * MutableLiveData holding the converted value, or null when the view's section or list is
     * null, so the result shares no holders with any earlier conversion. Option lists and document
     * lists are converted element by element through toModel().
     */
    fun toDomain(): PersonalInfoLiveData {
        return PersonalInfoLiveData(
            userInformation = MutableLiveData(userInformation?.let {
                // Fields are copied across by name except birthday, whose slashes are removed. A
                // value such as "ab/cd/ef" becomes "abcdef", and a null birthday stays null.
                PersonalInfoUserInformation(
                    guideFlag = it.guideFlag,
                    validatorFlag = it.validatorFlag,
                    university = it.university,
                    jobId = it.jobId,
                    sarparastCheckBox = it.sarparastCheckBox,
                    takalOfNum = it.takalOfNum,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    fatherName = it.fatherName,
                    birthday = it.birthday?.replace("/",""),
                    nationalCode = it.nationalCode,
                    childrenNum = it.childrenNum,
                    income = it.income,
                    repay = it.repay,
                    residenceDesc = it.residenceDesc,
                    mobileNumber = it.mobileNumber,
                    emergencyCall = it.emergencyCall,
                    email = it.email,
                    edu = it.edu,
                    jobDocs = it.jobDocs?.map {
                            // Each document list is mapped element by element with toModel(). A
                            // null list stays null and an empty list stays empty.
                            i -> i.toModel()
                    },
                    incomeDocs = it.incomeDocs?.map {
                            i -> i.toModel()
                    },
                    noResalatDoc = it.noResalatDoc?.map {
                            i -> i.toModel()
                    },
                    secondJobDocs = it.secondJobDocs?.map {
                            i -> i.toModel()
                    },
                    stateId = it.stateId,
                    cityId = it.cityId,
                    genderId = it.genderId,
                    marridgeId = it.marridgeId,
                    residenceId = it.residenceId,
                    degreeId = it.degreeId,
                    companyTypeId = it.companyTypeId,
                    companySizeId = it.companySizeId,
                    address = it.address
                )
            }),
            freeJobInformation = MutableLiveData(freeJobInformation?.let {
                // Self-employed job details map field for field onto the domain type, with no
                // reformatting of any value.
                PersonalInfoFreeJobInformation(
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
                    secondBankAccountNumber = it.secondBankAccountNumber
                )
            }),
            governmentalAndPrivateInfo = MutableLiveData(governmentalAndPrivateInfo?.let {
                // Governmental or private job fields are passed through unchanged. A null section
                // yields a LiveData holding null.
                PersonalInfoGovernmentalAndPrivateInfo(
                    orgName = it.orgName,
                    activity = it.activity,
                    orgWorkTell = it.orgWorkTell,
                    orgAddress = it.orgAddress,
                    orgPost = it.orgPost,
                    jobExp = it.jobExp,
                    treatyTypeId = it.treatyTypeId,
                    govUserName = it.govUserName,
                    govNationalCode = it.govNationalCode
                )
            }),
            secondJob = MutableLiveData(secondJob?.let {
                // Second-job fields are passed through unchanged.
                PersonalInfoSecondJob(
                    userName = it.userName,
                    nationalCode = it.nationalCode,
                    subject = it.subject,
                    post = it.post,
                    desc = it.desc
                )
            }),
            clubInformation = MutableLiveData(clubInformation?.map {
                // Unlike in copy(), the domain club entry is built without showDeleteBtn, so that
                // flag is not carried into the domain data.
                PersonalInfoClubInformation(
                    id = it.id,
                    clubCode = it.clubCode,
                    clubName = it.clubName,
                    status = it.status,
                    from = it.from,
                    showInsertBtn = it.showInsertBtn
                )
            }),
            flagSetting = MutableLiveData(flagSetting?.let {
                // The flag counters are passed by name here, so their order does not matter,
                // unlike the positional FlagSettings call in copy().
                PersonalInfoFlagSetting(
                    countOfRequestInTheStreamForValidatorDesktop = it.countOfRequestInTheStreamForValidatorDesktop,
                    countOfRequestInValidatorOrUnionDesktop = it.countOfRequestInValidatorOrUnionDesktop,
                    countOfRequestInValidatorDesktop = it.countOfRequestInValidatorDesktop,
                    countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop = it.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop,
                    messagesSentByValidator = it.messagesSentByValidator,
                    allMessagesSentByValidatorAndUnion = it.allMessagesSentByValidatorAndUnion
                )
            }),
            state = MutableLiveData(state?.map {
                // Option lists are converted with toModel() the same way as the document lists,
                // and list order is kept.
                it.toModel()
            }),
            city = MutableLiveData(city?.map {
                it.toModel()
            }),
            sex = MutableLiveData(sex?.map {
                    i -> i.toModel()
            }),
            marriageStatus = MutableLiveData(marriageStatus?.map { i ->
                i.toModel()
            }),
            addresses = MutableLiveData(addresses?.map { i ->
                i.toModel()
            }),
            degreeOfEducation = MutableLiveData(degreeOfEducation?.map { i ->
                i.toModel()
            }),
            contractType = MutableLiveData(contractType?.map { i ->
                i.toModel()
            }),
            locationStatus = MutableLiveData(locationStatus?.map { i ->
                i.toModel()
            }),
            businessLicense = MutableLiveData(businessLicense?.map { i ->
                i.toModel()
            }),
            termOfContract = MutableLiveData(termOfContract?.map { i ->
                i.toModel()
            }),
            validate = MutableLiveData(validate?.let {
                // A, B, C and D are passed positionally, so they must stay in the order of the
                // PersonalInfoValidationFlags constructor. If validate has been set to null, the
                // LiveData holds null.
                PersonalInfoValidationFlags(
                    it.A,
                    it.B,
                    it.C,
                    it.D
                )
            })
        )
    }
}
