/*
 * Validates the personal-info form held in PersonalInfoLiveData and sends it to
 * PersonalInfoRepository when the requested section passes. The suspend invoke first loads the
 * native library "main-lib" and waits for detect to return. It then calls validate, which checks
 * each non-null LiveData value field by field and collects the messages in one
 * EditPersonalInfoValidationError. From the PersonalInfoSection argument, invoke picks which error
 * groups decide validity. It then returns either a Result.Error that wraps the whole error object
 * or the repository's result for the request built by toPersonalInfoRequest.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import app.data.personalinfo.PersonalInfoRepository
import ir.calrovan.app.base.exception.Exceptions as AppException
import app.mapper.isDouble
import app.mapper.isGreaterOrEqual
import app.personal.info.validation.EditPersonalInfoValidationError
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoSection
import app.result.Result
import app.util.PersianDateHelper
import app.util.ValidationMessage
import app.util.hasMinLength
import app.util.isLengthBetween
import app.util.isPersianText
import app.util.isValidEmail
import app.util.isValidMobile
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigInteger
import java.util.regex.Pattern

/**
 * Holds only the repository as state; a new error object is built inside each validate call, so
 * one instance can serve repeated calls without earlier results leaking into later ones.
 */
class GetEditPersonalInfo(private val personalInfoRepository: PersonalInfoRepository) {

    /**
     * JNI-bound native function with no Kotlin body; it can only be called after
     * System.loadLibrary("main-lib") has run, otherwise the JVM throws UnsatisfiedLinkError, which
     * is why invoke loads the library first.
     */
    external fun detect()

    /**
     * editPersonalInfoValidationErrorType chooses which error groups decide the outcome, and it
     * also switches the second-job rules inside validate; the other fields are checked the same
     * way whatever the section.
     */
    suspend operator fun invoke(
        personalInfoLiveData: PersonalInfoLiveData,
        persianDateHelper: PersianDateHelper,
        editPersonalInfoValidationErrorType: PersonalInfoSection
    ): Result<Boolean> {
        // The library load and the detect call run in a coroutine on GlobalScope, and join
        // suspends invoke until that coroutine finishes, so validation never starts before detect
        // has returned. On later calls the JVM ignores a repeated loadLibrary for the same name.
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        // Every non-null LiveData value is validated here, even when only one section will be
        // consulted below, so errors are gathered for all sections on every call.
        val validationError = validate(
            personalInfoLiveData,
            editPersonalInfoValidationErrorType,
            persianDateHelper
        )

        // This when is used as an expression and has no else branch, so it must cover every
        // PersonalInfoSection value; adding a section value requires a new branch here.
        val isValid = when (editPersonalInfoValidationErrorType) {
            // All passes only when every group is empty. Income, job-education and free-job groups
            // are tested with isAllEmpty and the rest with isEmpty.
            PersonalInfoSection.All -> {
                validationError.personalInfoPersonalValidationError.isEmpty() &&
                        validationError.personalInfoFamilyValidateError.isEmpty() &&
                        validationError.personalInfoLocationValidationError.isEmpty() &&
                        validationError.personalInfoLocationTellValidationError.isEmpty() &&
                        validationError.personalInfoIncomeValidationError.isAllEmpty() &&
                        validationError.personalInfoJobEducationValidationError.isAllEmpty() &&
                        validationError.personalInfoJobGovValidationError.isEmpty() &&
                        validationError.personalInfoJobFreeValidationError.isAllEmpty() &&
                        validationError.personalInfoBankValidationError.isEmpty() &&
                        validationError.personalInfoSecondJobValidationError.isEmpty()
            }

            // WithoutCheck accepts the data whatever the errors, but validate has already run
            // above, so unparsable digits in repay, income, workCost or bankBalance can still
            // throw before this point.
            PersonalInfoSection.WithoutCheck -> true
            // A single-section mode ignores the other groups: with Personal, an invalid email
            // still submits, because email is recorded in the location-tell group.
            PersonalInfoSection.Personal -> validationError.personalInfoPersonalValidationError.isEmpty()
            PersonalInfoSection.Family -> validationError.personalInfoFamilyValidateError.isEmpty()
            PersonalInfoSection.Location -> validationError.personalInfoLocationValidationError.isEmpty()
            PersonalInfoSection.LocationTell -> validationError.personalInfoLocationTellValidationError.isEmpty()
            PersonalInfoSection.Income -> validationError.personalInfoIncomeValidationError.isAllEmpty()
            PersonalInfoSection.JobEducation -> validationError.personalInfoJobEducationValidationError.isAllEmpty()
            PersonalInfoSection.JobGov -> validationError.personalInfoJobGovValidationError.isEmpty()
            PersonalInfoSection.JobFree -> validationError.personalInfoJobFreeValidationError.isAllEmpty()
            PersonalInfoSection.Bank -> validationError.personalInfoBankValidationError.isEmpty()
            PersonalInfoSection.SecondJob -> validationError.personalInfoSecondJobValidationError.isEmpty()
        }

        // The exception carries the whole error object and not just the chosen group, so callers
        // receive every section's messages even when one section decided the result.
        if (!isValid) {
            // The second argument passed to Result.Error is null here.
            return Result.Error(AppException.ValidationException(validationError), null)
        }
        // Reached only when the chosen groups are empty; the repository's Result is returned
        // unchanged.
        return personalInfoRepository.getEditPersonalInfo(personalInfoLiveData.toPersonalInfoRequest())
    }

    /**
     * Runs up to four independent blocks: user information, governmental/private job, free job
     * with bank details nested inside, and second job. Each block runs only when its LiveData
     * value is non-null, and a skipped block leaves its groups untouched. Within one field the
     * checks usually stop at the first failure, so a field gets one message. University can get
     * two, and in All mode the second-job fields can each get required.
     */
    fun validate(
        personalInfoLiveData: PersonalInfoLiveData,
        editPersonalInfoValidationErrorType: PersonalInfoSection,
        persianDateHelper: PersianDateHelper
    ): EditPersonalInfoValidationError {
        // Local aliases for ValidationMessage values that many fields below reuse.
        val doNotInsertZero = ValidationMessage.DoNotInsertZero
        val invalidEnglishAndPersianTextWithSpecialCharacter =
            ValidationMessage.InvalidEngilshAndPersianTextWithSpecialCharacter
        val jobExpInvalid = ValidationMessage.JobExpInvalid
        val invalidPersianTextWithSpecialCharacter =
            ValidationMessage.InvalidPersianTextWithSpecialCharacter
        val invalidPersianText = ValidationMessage.InvalidPersianText
        val invalidBetweenLengthText = ValidationMessage.InvalidBetweenLengthText
        val required = ValidationMessage.Required
        // The one object every check below writes into. It is returned at the end, or early from
        // the second-job block.
        val validationError = EditPersonalInfoValidationError()

        // Every error marks its field, flags the first failing field of a section and marks the section as failed
        personalInfoLiveData.userInformation.value?.let {
            // Each name field follows the same chain: a missing value gives required. Otherwise
            // the character-class pattern must match the whole string. Only after that is the
            // length checked. Because the steps are exclusive, at most one message is added per
            // field.
            when {
                it.firstName.isNullOrEmpty() -> with(validationError.personalInfoPersonalValidationError) {
                    firstName.errors.add(required)
                    firstName.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternName =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    // The ?: "" default cannot apply here, because the branch above already
                    // handled null and empty names.
                    if (!patternName.matcher(it.firstName ?: "").matches()) {
                        with(validationError.personalInfoPersonalValidationError) {
                            firstName.errors.add(invalidPersianText)
                            firstName.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        // The range is inclusive: a 1-character first name fails, 2 to 50
                        // characters pass, and 51 fails.
                        if ((it.firstName ?: "").length !in 2..50) {
                            with(validationError.personalInfoPersonalValidationError) {
                                firstName.errors.add(invalidBetweenLengthText)
                                firstName.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // lastName gets the same three-step chain and the 2..50 bound as firstName, and it
                // also reports in the personal group.
                it.lastName.isNullOrEmpty() -> with(validationError.personalInfoPersonalValidationError) {
                    lastName.errors.add(required)
                    lastName.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternName =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternName.matcher(it.lastName ?: "").matches()) {
                        with(validationError.personalInfoPersonalValidationError) {
                            lastName.errors.add(invalidPersianText)
                            lastName.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        if ((it.lastName ?: "").length !in 2..50) {
                            with(validationError.personalInfoPersonalValidationError) {
                                lastName.errors.add(invalidBetweenLengthText)
                                lastName.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // fatherName uses the same pattern and 2..50 bound and also reports in the
                // personal group.
                it.fatherName.isNullOrEmpty() -> with(validationError.personalInfoPersonalValidationError) {
                    fatherName.errors.add(required)
                    fatherName.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternName =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternName.matcher(it.fatherName ?: "").matches()) {
                        with(validationError.personalInfoPersonalValidationError) {
                            fatherName.errors.add(invalidPersianText)
                            fatherName.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        if ((it.fatherName ?: "").length !in 2..50) {
                            with(validationError.personalInfoPersonalValidationError) {
                                fatherName.errors.add(invalidBetweenLengthText)
                                fatherName.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // address is read from userInformation but reported in the location group, so only
                // the Location and All sections see its errors. Only the pattern is checked, with
                // no length bound.
                it.address.isNullOrEmpty() -> with(validationError.personalInfoLocationValidationError) {
                    address.errors.add(required)
                    address.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternAddress =
                        Pattern.compile("^[a-zA-Z\\s\u060C\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\u06F0-\u06F90-9\\*\\.\\(\\)\\/\\-]+\$")
                    if (!patternAddress.matcher(it.address ?: "").matches()) {
                        with(validationError.personalInfoLocationValidationError) {
                            address.errors.add(invalidEnglishAndPersianTextWithSpecialCharacter)
                            address.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
            }
            when {
                // The four-letter string "null" is rejected like a null or empty genderId. Any
                // other non-empty text passes, because only presence is checked.
                it.genderId.isNullOrEmpty() || it.genderId == "null" -> with(validationError.personalInfoPersonalValidationError) {
                    sex.errors.add(ValidationMessage.SexBottomSheet)
                    sex.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }
            when {
                // Only presence is checked for marridgeId; any non-empty id passes, and the error
                // lands in the family group.
                it.marridgeId.isNullOrEmpty() -> with(validationError.personalInfoFamilyValidateError) {
                    marriageStatus.errors.add(ValidationMessage.MarriageStatusBottomSheet)
                    marriageStatus.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }

            when {
                // Only null fails here; an empty string counts as an answer, unlike the
                // isNullOrEmpty checks around it.
                it.sarparastCheckBox == null -> with(validationError.personalInfoFamilyValidateError) {
                    headOfFamily.errors.add(ValidationMessage.HeadOfFamilyRequired)
                    headOfFamily.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }

            when {
                // Both tests are exact string comparisons: takalOfNum "0" with sarparastCheckBox
                // "1" fails. "00", or any other sarparastCheckBox value including null, does not
                // reach this error.
                it.takalOfNum == "0" && it.sarparastCheckBox == "1" -> with(validationError.personalInfoFamilyValidateError) {
                    familyDependant.errors.add(ValidationMessage.FamilyDependantIsShouldNotBeZero)
                    familyDependant.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }

            // Starts at 0 and not null, so that a missing birthday (null) and a date that
            // parseToDays rejects (0 kept) take different branches below.
            var birthday: Number? = 0

            try {
                // A null birthday makes let return null, which overwrites the initial 0. A
                // non-null date is replaced by the day count from parseToDays.
                birthday = it.birthday?.let { date ->
                    persianDateHelper.parseToDays(date)
                }
            } catch (e: Exception) {
                // an unparsable date keeps 0 and is reported as an invalid birthday
            }

            // The null branch means no birthday was entered. Any number, including the kept 0,
            // goes to the range check.
            if (birthday != null) {
                // The day count must lie within 6574..29219 inclusive. 6573, 29220 and the
                // fallback 0 all add InvalidBirthday, while 6574 and 29219 pass.
                if (birthday.toInt() !in 6574..29219) {
                    with(validationError.personalInfoPersonalValidationError) {
                        this.birthday.errors.add(ValidationMessage.InvalidBirthday)
                        this.birthday.requestFocus = !hasError
                        hasError = true
                    }
                }
            } else {
                // Reached only when it.birthday itself is null, since a failed parse leaves 0 and
                // takes the range branch.
                with(validationError.personalInfoPersonalValidationError) {
                    this.birthday.errors.add(required)
                    this.birthday.requestFocus = !hasError
                    hasError = true
                }
            }

            when {
                // stateId and cityId are checked on their own for presence, so both can be flagged
                // at once. Neither is checked against the other.
                it.stateId.isNullOrEmpty() -> with(validationError.personalInfoLocationValidationError) {
                    state.errors.add(ValidationMessage.StateStatusBottomSheet)
                    state.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }
            when {
                it.cityId.isNullOrEmpty() -> with(validationError.personalInfoLocationValidationError) {
                    city.errors.add(ValidationMessage.CityStatusBottomSheet)
                    city.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }
            when {
                // residenceId needs only to be non-empty; the AddressProprietaryStatusBottomSheet
                // message is recorded on the addressProprietary field of the location group.
                it.residenceId.isNullOrEmpty() -> with(validationError.personalInfoLocationValidationError) {
                    addressProprietary.errors.add(ValidationMessage.AddressProprietaryStatusBottomSheet)
                    addressProprietary.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }
            when {
                // residenceDesc is optional: null is checked as "", and only the isLengthBetween
                // bounds 0 and 500 are applied, with no character pattern.
                !isLengthBetween(it.residenceDesc ?: "", 0, 500) -> with(validationError.personalInfoLocationValidationError) {
                    residenceDesc.errors.add(invalidBetweenLengthText)
                    residenceDesc.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }
            when {
                // The branches form one chain, so emergencyCall gets only the first rule it fails:
                // required, then at least 11 characters via hasMinLength, then isValidMobile, then
                // not equal to mobileNumber. A 10-character value, for example, stops at
                // InvalidMinLengthText, and isValidMobile is not consulted.
                it.emergencyCall.isNullOrEmpty() -> with(validationError.personalInfoLocationTellValidationError) {
                    emergencyCall.errors.add(required)
                    emergencyCall.requestFocus = !hasError
                    hasError = true
                }
                !hasMinLength(it.emergencyCall ?: "", 11) -> with(validationError.personalInfoLocationTellValidationError) {
                    emergencyCall.errors.add(ValidationMessage.InvalidMinLengthText)
                    emergencyCall.requestFocus = !hasError
                    hasError = true
                }
                // The last branch of this chain compares emergencyCall and mobileNumber as exact
                // strings; a null mobileNumber never equals the non-empty emergencyCall, so that
                // case passes.
                !isValidMobile(it.emergencyCall ?: "") -> with(validationError.personalInfoLocationTellValidationError) {
                    emergencyCall.errors.add(ValidationMessage.InvalidEmergencyCall)
                    emergencyCall.requestFocus = !hasError
                    hasError = true
                }
                (it.emergencyCall ?: "") == it.mobileNumber -> with(validationError.personalInfoLocationTellValidationError) {
                    emergencyCall.errors.add(ValidationMessage.InvalidMobileNumberEqualEmergencyCall)
                    emergencyCall.requestFocus = !hasError
                    hasError = true
                }
            }

            // email is optional: null or empty skips the check, so only non-empty text is passed
            // to isValidEmail.
            if ((it.email?.length ?: 0) > 0 && !isValidEmail(it.email)) {
                with(validationError.personalInfoLocationTellValidationError) {
                    email.errors.add(ValidationMessage.InvalidEmail)
                    email.requestFocus = !hasError
                    hasError = true
                }
            }

            when {
                // repay is checked before income and compared against it, so with income missing
                // both fields fail together: repay with InvalidIncomeRepay and income with
                // required.
                it.repay.isNullOrEmpty() -> with(validationError.personalInfoIncomeValidationError) {
                    repay.errors.add(required)
                    repay.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    // Zero comes first, then the comparison. Repay "0" or "000" gives
                    // doNotInsertZero. Otherwise repay must be strictly below income: repay 500
                    // with income 500 or 400 gives InvalidIncomeRepay, and income 600 passes.
                    // Empty income compares as "0", so any nonzero repay then fails. BigInteger
                    // expects integer digits; other text throws NumberFormatException out of
                    // validate.
                    when {
                        it.repay?.let { value -> ((BigInteger(value) == BigInteger("0"))) }
                            ?: false -> with(validationError.personalInfoIncomeValidationError) {
                            repay.errors.add(doNotInsertZero)
                            repay.requestFocus = !hasError
                            hasError = true
                        }

                        (BigInteger(
                            it.repay ?: "-1"
                        ) >= BigInteger(
                            if (it.income.isNullOrEmpty()) "0" else it.income ?: ""
                        )) -> with(validationError.personalInfoIncomeValidationError) {
                            repay.errors.add(ValidationMessage.InvalidIncomeRepay)
                            repay.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
            }

            when {
                // income only has to be present and nonzero; there is no upper bound and no
                // comparison back to repay here.
                it.income.isNullOrEmpty() -> with(validationError.personalInfoIncomeValidationError) {
                    income.errors.add(required)
                    income.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    // Comparing BigInteger values catches any all-zero spelling, so "0" and "0000"
                    // both give doNotInsertZero. A non-digit income throws, as for repay.
                    if (BigInteger(it.income ?: "0").equals(BigInteger("0"))) {
                        with(validationError.personalInfoIncomeValidationError) {
                            income.errors.add(doNotInsertZero)
                            income.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
            }

            when {
                // degreeId needs only to be non-empty; its error is recorded on degree in the
                // job-education group.
                it.degreeId.isNullOrEmpty() -> with(validationError.personalInfoJobEducationValidationError) {
                    degree.errors.add(ValidationMessage.EducationLevelStatusBottomSheet)
                    degree.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }

            when {
                // edu must be present, then pass isPersianText, then satisfy isLengthBetween with
                // bounds 0 and 100. The steps are exclusive, so only the first failure is
                // recorded.
                it.edu.isNullOrEmpty() -> with(validationError.personalInfoJobEducationValidationError) {
                    edu.errors.add(required)
                    edu.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    // A text failure here uses the invalidPersianTextWithSpecialCharacter message.
                    if (!isPersianText(it.edu ?: "")) {
                        with(validationError.personalInfoJobEducationValidationError) {
                            edu.errors.add(invalidPersianTextWithSpecialCharacter)
                            edu.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        if (!isLengthBetween(it.edu ?: "", 0, 100)) {
                            with(validationError.personalInfoJobEducationValidationError) {
                                edu.errors.add(invalidBetweenLengthText)
                                edu.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }

            when {
                // university is optional: a null or empty value adds nothing in this when.
                it.university.isNullOrEmpty() -> {
                }
                else -> {
                    // Only non-empty text reaches isPersianText.
                    if (!isPersianText(it.university ?: "")) {
                        with(validationError.personalInfoJobEducationValidationError) {
                            university.errors.add(invalidPersianTextWithSpecialCharacter)
                            university.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
            }

            // This length check sits outside the when, so it runs for every value, including empty
            // ones, and can add a second message after the isPersianText failure above.
            if (!isLengthBetween(it.university ?: "", 0, 100)) {
                with(validationError.personalInfoJobEducationValidationError) {
                    university.errors.add(invalidBetweenLengthText)
                    university.requestFocus = !hasError
                    hasError = true
                }
            }
        }

        // Governmental/private job block. Every field here reports in the job-gov group, which
        // decides the JobGov section and is one of the groups All requires.
        personalInfoLiveData.governmentalAndPrivateInfo.value?.let {
            when {
                // orgName uses the same name pattern as the personal fields but a stricter minimum
                // length.
                it.orgName.isNullOrEmpty() -> with(validationError.personalInfoJobGovValidationError) {
                    orgName.errors.add(required)
                    orgName.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternName =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternName.matcher(it.orgName ?: "").matches()) {
                        with(validationError.personalInfoJobGovValidationError) {
                            orgName.errors.add(invalidPersianText)
                            orgName.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        // Job fields need at least 3 characters: a 2-character orgName fails, 3 to
                        // 50 pass, and 51 fails.
                        if ((it.orgName ?: "").length !in 3..50) {
                            with(validationError.personalInfoJobGovValidationError) {
                                orgName.errors.add(invalidBetweenLengthText)
                                orgName.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // activity follows the same pattern and 3..50 bound as orgName.
                it.activity.isNullOrEmpty() -> with(validationError.personalInfoJobGovValidationError) {
                    activity.errors.add(required)
                    activity.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternActivity =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternActivity.matcher(it.activity ?: "").matches()) {
                        with(validationError.personalInfoJobGovValidationError) {
                            activity.errors.add(invalidPersianText)
                            activity.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        if ((it.activity ?: "").length !in 3..50) {
                            with(validationError.personalInfoJobGovValidationError) {
                                activity.errors.add(invalidBetweenLengthText)
                                activity.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // orgPost follows the same pattern as orgName but allows up to 100 characters.
                it.orgPost.isNullOrEmpty() -> with(validationError.personalInfoJobGovValidationError) {
                    orgPost.errors.add(required)
                    orgPost.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternPost =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternPost.matcher(it.orgPost ?: "").matches()) {
                        with(validationError.personalInfoJobGovValidationError) {
                            orgPost.errors.add(invalidPersianText)
                            orgPost.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        // 3..100 inclusive: a 101-character post fails.
                        if ((it.orgPost ?: "").length !in 3..100) {
                            with(validationError.personalInfoJobGovValidationError) {
                                orgPost.errors.add(invalidBetweenLengthText)
                                orgPost.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // jobExp takes one of two paths. Text that isDouble accepts is treated as a number
                // and limited below 100. Anything else must match a text pattern and be 1 to 50
                // characters long.
                it.jobExp.isNullOrEmpty() -> with(validationError.personalInfoJobGovValidationError) {
                    jobExp.errors.add(required)
                    jobExp.requestFocus = !hasError
                    hasError = true
                }
                // Numeric input is never pattern- or length-checked; only the upper limit below
                // applies.
                it.jobExp.isDouble() -> {
                    // The value is converted with toFloat and rejected with JobHistoryInvalidValue
                    // when isGreaterOrEqual reports it at or above 100.0.
                    if (it.jobExp?.toFloat().isGreaterOrEqual(100.0f)) {
                        with(validationError.personalInfoJobGovValidationError) {
                            jobExp.errors.add(ValidationMessage.JobHistoryInvalidValue)
                            jobExp.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
                else -> {
                    val patternJobExp =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\u06F0-\u06F90-9\\s\\.]+\$")
                    // toString is called on the nullable field, but null was already handled by
                    // the first branch, so text holds the entered string.
                    val text = it.jobExp.toString()
                    if (!patternJobExp.matcher(text).matches()) {
                        with(validationError.personalInfoJobGovValidationError) {
                            jobExp.errors.add(jobExpInvalid)
                            jobExp.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        // 1..50 inclusive; the lower bound cannot fail because an empty value took
                        // the required branch.
                        if ((it.jobExp ?: "").length !in 1..50) {
                            with(validationError.personalInfoJobGovValidationError) {
                                jobExp.errors.add(invalidBetweenLengthText)
                                jobExp.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // treatyTypeId needs only to be non-empty.
                it.treatyTypeId.isNullOrEmpty() -> with(validationError.personalInfoJobGovValidationError) {
                    treatyTypeId.errors.add(ValidationMessage.TreatyTypeIdBottomSheet)
                    treatyTypeId.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }
            when {
                // orgWorkTell is required, and its only rule is a length check after hyphens are
                // removed; there is no character pattern.
                it.orgWorkTell.isNullOrEmpty() -> with(validationError.personalInfoJobGovValidationError) {
                    orgWorkTell.errors.add(required)
                    orgWorkTell.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    // Only hyphens are removed, so "021-1234567" counts 10 characters and passes
                    // 7..12, while "12-34-56" counts 6 and fails. Spaces and other separators are
                    // counted.
                    val orgWorkTell = it.orgWorkTell?.filter { char ->
                        char != '-'
                    } ?: ""
                    if (orgWorkTell.length !in 7..12) {
                        with(validationError.personalInfoJobGovValidationError) {
                            // this. is needed because the local orgWorkTell string shadows the
                            // error field of the same name inside with.
                            this.orgWorkTell.errors.add(invalidBetweenLengthText)
                            this.orgWorkTell.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
            }
            when {
                // orgAddress uses the same character class as the home address but, unlike it,
                // also requires 3 to 250 characters.
                it.orgAddress.isNullOrEmpty() -> with(validationError.personalInfoJobGovValidationError) {
                    orgAddress.errors.add(required)
                    orgAddress.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternTell =
                        Pattern.compile("^[a-zA-Z\\s\u060C\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\u06F0-\u06F90-9\\*\\.\\(\\)\\/\\-]+\$")
                    if (!patternTell.matcher(it.orgAddress ?: "").matches()) {
                        with(validationError.personalInfoJobGovValidationError) {
                            orgAddress.errors.add(invalidEnglishAndPersianTextWithSpecialCharacter)
                            orgAddress.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        // 3..250 inclusive: a 2-character or 251-character address adds
                        // invalidBetweenLengthText.
                        if ((it.orgAddress ?: "").length !in 3..250) {
                            with(validationError.personalInfoJobGovValidationError) {
                                orgAddress.errors.add(invalidBetweenLengthText)
                                orgAddress.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
        }

        // Free-job block. The bank checks are nested inside it, so bank details are validated only
        // when freeJobInformation is non-null.
        personalInfoLiveData.freeJobInformation.value?.let {
            when {
                // subjectName uses the name pattern with a 3..100 bound, reported in the free-job
                // group.
                it.subjectName.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    subjectName.errors.add(required)
                    subjectName.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternName =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternName.matcher(it.subjectName ?: "").matches()) {
                        with(validationError.personalInfoJobFreeValidationError) {
                            subjectName.errors.add(invalidPersianText)
                            subjectName.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        if ((it.subjectName ?: "").length !in 3..100) {
                            with(validationError.personalInfoJobFreeValidationError) {
                                subjectName.errors.add(invalidBetweenLengthText)
                                subjectName.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // guildName uses the same name pattern as subjectName.
                it.guildName.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    guildName.errors.add(required)
                    guildName.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternName =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternName.matcher(it.guildName ?: "").matches()) {
                        with(validationError.personalInfoJobFreeValidationError) {
                            guildName.errors.add(invalidPersianText)
                            guildName.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        // The 0 lower bound cannot fail because empty values were caught as
                        // required, so only more than 100 characters triggers this.
                        if ((it.guildName ?: "").length !in 0..100) {
                            with(validationError.personalInfoJobFreeValidationError) {
                                guildName.errors.add(invalidBetweenLengthText)
                                guildName.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // The free-job jobExp follows the same numeric-or-text split as the governmental
                // one, with its own message for values of 100 or more and a shorter 1..30 text
                // bound.
                it.jobExp.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    jobExp.errors.add(required)
                    jobExp.requestFocus = !hasError
                    hasError = true
                }
                it.jobExp.isDouble() -> {
                    if (it.jobExp?.toFloat().isGreaterOrEqual(100.0f)) {
                        with(validationError.personalInfoJobFreeValidationError) {
                            jobExp.errors.add(ValidationMessage.FreeJobExperienceInvalidValue)
                            jobExp.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
                else -> {
                    // Same character class as the governmental jobExp pattern: name letter ranges,
                    // both digit ranges, whitespace and dots.
                    val patternJobExp =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\u06F0-\u06F90-9\\s\\.]+\$")
                    val text = it.jobExp.toString()
                    if (!patternJobExp.matcher(text).matches()) {
                        with(validationError.personalInfoJobFreeValidationError) {
                            jobExp.errors.add(jobExpInvalid)
                            jobExp.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        // A text value of 31 or more characters fails here; numeric values never
                        // reach this check.
                        if ((it.jobExp ?: "").length !in 1..30) {
                            with(validationError.personalInfoJobFreeValidationError) {
                                // The length failure is recorded on jobExperience, a different
                                // field of the free-job group from the jobExp used by the branches
                                // above.
                                jobExperience.errors.add(invalidBetweenLengthText)
                                jobExperience.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }
            when {
                // businessLicenseId needs only to be non-empty; the error goes to
                // jobFreeBusinessLicense.
                it.businessLicenseId.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    jobFreeBusinessLicense.errors.add(ValidationMessage.JobFreeBusinessLicenseBottomSheet)
                    jobFreeBusinessLicense.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }

            when {
                // workPost uses the name pattern with a 3..100 bound.
                it.workPost.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    workPost.errors.add(required)
                    workPost.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    val patternName =
                        Pattern.compile("^[\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\\s]+\$")
                    if (!patternName.matcher(it.workPost ?: "").matches()) {
                        with(validationError.personalInfoJobFreeValidationError) {
                            workPost.errors.add(invalidPersianText)
                            workPost.requestFocus = !hasError
                            hasError = true
                        }
                    } else {
                        if ((it.workPost ?: "").length !in 3..100) {
                            with(validationError.personalInfoJobFreeValidationError) {
                                workPost.errors.add(invalidBetweenLengthText)
                                workPost.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }
            }

            when {
                // workTell is required and checked only for length, 6..12 inclusive, with no
                // hyphen stripping or character pattern, unlike orgWorkTell.
                it.workTell.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    workTell.errors.add(required)
                    workTell.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    if ((it.workTell ?: "").length !in 6..12) {
                        with(validationError.personalInfoJobFreeValidationError) {
                            workTell.errors.add(invalidBetweenLengthText)
                            workTell.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
            }

            when {
                // propertyStateId needs only to be non-empty.
                it.propertyStateId.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    propertyState.errors.add(ValidationMessage.JobFreePropertyStateBottomSheet)
                    propertyState.requestFocus = !hasError
                    hasError = true
                }
                else -> {}
            }

            // workCost is optional. When present it is parsed with toLong and must stay below
            // 1,000,000,000: 999999999 passes and 1000000000 fails. Text that does not parse as a
            // Long throws NumberFormatException out of validate.
            if (!it.workCost.isNullOrEmpty() && (it.workCost?.toLong() ?: 0L) >= 1000000000L) {
                with(validationError.personalInfoJobFreeValidationError) {
                    workCost.errors.add(ValidationMessage.InvalidMaxNumberOfWorkCost)
                    workCost.requestFocus = !hasError
                    hasError = true
                }
            }

            when {
                // workAddress is required with a 3..250 length bound but, unlike orgAddress, no
                // character pattern.
                it.workAddress.isNullOrEmpty() -> with(validationError.personalInfoJobFreeValidationError) {
                    workAddress.errors.add(required)
                    workAddress.requestFocus = !hasError
                    hasError = true
                }
                else -> {
                    if ((it.workAddress ?: "").length !in 3..250) {
                        with(validationError.personalInfoJobFreeValidationError) {
                            workAddress.errors.add(invalidBetweenLengthText)
                            workAddress.requestFocus = !hasError
                            hasError = true
                        }
                    }
                }
            }

            // Bank details are checked only once the bank name or the account number was entered
            if (!(it.bankName.isNullOrEmpty() && it.accountNumber.isNullOrEmpty())) {
                // Inside this block bankName, bankBalance and accountNumber are all required, so
                // entering only an account number flags bankName and bankBalance as required.
                when {
                    it.bankName.isNullOrEmpty() -> with(validationError.personalInfoBankValidationError) {
                        bankName.errors.add(required)
                        bankName.requestFocus = !hasError
                        hasError = true
                    }
                    else -> {
                        val patternBankName =
                            Pattern.compile("^[\u060C\u200C\u0621\u0622\u0627\u0623\u0628\u067E\u062A\u062B\u062C\u0686\u062D\u062E\u062F\u0630\u0631\u0632\u0698\u0633-\u063A\u0641\u0642\u06A9\u06AF\u0644-\u0646\u0648\u0624\u0647\u06CC\u0626\u0625\u0671\u0643\u0629\u064A\u0649\u06F0-\u06F90-9\\s\\.\\(\\)\\/\\-]+\$")
                        if (!patternBankName.matcher(it.bankName ?: "").matches()) {
                            with(validationError.personalInfoBankValidationError) {
                                bankName.errors.add(invalidPersianTextWithSpecialCharacter)
                                bankName.requestFocus = !hasError
                                hasError = true
                            }
                        } else {
                            // The 0 lower bound cannot fail here, so only a name over 50
                            // characters adds invalidBetweenLengthText.
                            if ((it.bankName ?: "").length !in 0..50) {
                                with(validationError.personalInfoBankValidationError) {
                                    bankName.errors.add(invalidBetweenLengthText)
                                    bankName.requestFocus = !hasError
                                    hasError = true
                                }
                            }
                        }
                    }
                }

                when {
                    // A present bankBalance must stay below 10,000,000,000: 9999999999 passes and
                    // 10000000000 fails. toLong throws for non-numeric text.
                    !it.bankBalance.isNullOrEmpty() && (it.bankBalance?.toLong() ?: 0L) >= 10000000000L -> with(validationError.personalInfoBankValidationError) {
                        bankBalance.errors.add(ValidationMessage.InvalidOutOfMaxNumber)
                        bankBalance.requestFocus = !hasError
                        hasError = true
                    }
                    // Inside the outer bank condition, at least one of accountNumber and bankName
                    // is filled, so this inner test always holds and an empty bankBalance always
                    // adds required.
                    it.bankBalance.isNullOrEmpty() -> {
                        if (!(it.accountNumber.isNullOrEmpty() && it.bankName.isNullOrEmpty())) {
                            with(validationError.personalInfoBankValidationError) {
                                bankBalance.errors.add(required)
                                bankBalance.requestFocus = !hasError
                                hasError = true
                            }
                        }
                    }
                }

                when {
                    // accountNumber is required whenever the bank block runs, even if only
                    // bankName was entered.
                    it.accountNumber.isNullOrEmpty() -> with(validationError.personalInfoBankValidationError) {
                        accountNumber.errors.add(required)
                        accountNumber.requestFocus = !hasError
                        hasError = true
                    }
                    else -> {
                        val patternAccountNumber =
                            Pattern.compile("^[\\s\u06F0-\u06F90-9\\.\\/\\-]+\$")
                        if (!patternAccountNumber.matcher(it.accountNumber ?: "").matches()) {
                            with(validationError.personalInfoBankValidationError) {
                                accountNumber.errors.add(ValidationMessage.InvalidNumberTextWithSpecialCharacter)
                                accountNumber.requestFocus = !hasError
                                hasError = true
                            }
                        } else {
                            // 26 or more characters fail; the 0 lower bound is unreachable after
                            // the required check.
                            if ((it.accountNumber ?: "").length !in 0..25) {
                                with(validationError.personalInfoBankValidationError) {
                                    accountNumber.errors.add(invalidBetweenLengthText)
                                    accountNumber.requestFocus = !hasError
                                    hasError = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // Second-job rules depend on the section. All only demands that the three fields are not
        // all blank. Every other section checks the content of filled fields and returns early
        // when jobTitle and workPlace are both empty.
        personalInfoLiveData.secondJobInformation.value?.let {
            if (editPersonalInfoValidationErrorType == PersonalInfoSection.All) {
                // When all three fields are blank, each of jobTitle, workPlace and description
                // gets required. Filled fields are not checked for content in All mode.
                if (it.jobTitle.isNullOrEmpty() && it.workPlace.isNullOrEmpty() && it.description.isNullOrEmpty()) {
                    with(validationError.personalInfoSecondJobValidationError) {
                        jobTitle.errors.add(required)
                        jobTitle.requestFocus = !hasError
                        hasError = true
                    }
                    with(validationError.personalInfoSecondJobValidationError) {
                        workPlace.errors.add(required)
                        workPlace.requestFocus = !hasError
                        hasError = true
                    }
                    with(validationError.personalInfoSecondJobValidationError) {
                        description.errors.add(required)
                        description.requestFocus = !hasError
                        hasError = true
                    }
                }
            } else {
                // This return leaves validate itself, which is possible because let is inline.
                // This block runs last, so everything gathered above is still returned, and a
                // description entered alone is never checked.
                if (it.jobTitle.isNullOrEmpty() && it.workPlace.isNullOrEmpty()) {
                    return validationError
                }
                when {
                    // Each field's when stops at its first hit: text rejected by isPersianText,
                    // then the 0..50 length bound, then required. An empty string skips the first
                    // branch, while null enters it whenever isPersianText("") returns false, so
                    // null can end in invalidPersianText instead of required.
                    !isPersianText(it.jobTitle ?: "") && (it.jobTitle?.isNotEmpty() ?: true) -> with(validationError.personalInfoSecondJobValidationError) {
                        jobTitle.errors.add(invalidPersianText)
                        jobTitle.requestFocus = !hasError
                        hasError = true
                    }
                    // Over 50 characters fails, but only for text that passed the branch above.
                    !isLengthBetween(it.jobTitle ?: "", 0, 50) -> with(validationError.personalInfoSecondJobValidationError) {
                        jobTitle.errors.add(invalidBetweenLengthText)
                        jobTitle.requestFocus = !hasError
                        hasError = true
                    }
                    // Reached for a missing jobTitle when workPlace is filled, after the two
                    // earlier branches did not fire.
                    it.jobTitle.isNullOrEmpty() -> with(validationError.personalInfoSecondJobValidationError) {
                        jobTitle.errors.add(required)
                        jobTitle.requestFocus = !hasError
                        hasError = true
                    }
                }
                when {
                    // workPlace follows the same three-step chain and 0..50 bound as jobTitle.
                    !isPersianText(it.workPlace ?: "") && (it.workPlace?.isNotEmpty() ?: true) -> with(validationError.personalInfoSecondJobValidationError) {
                        workPlace.errors.add(invalidPersianText)
                        workPlace.requestFocus = !hasError
                        hasError = true
                    }
                    !isLengthBetween(it.workPlace ?: "", 0, 50) -> with(validationError.personalInfoSecondJobValidationError) {
                        workPlace.errors.add(invalidBetweenLengthText)
                        workPlace.requestFocus = !hasError
                        hasError = true
                    }
                    it.workPlace.isNullOrEmpty() -> with(validationError.personalInfoSecondJobValidationError) {
                        workPlace.errors.add(required)
                        workPlace.requestFocus = !hasError
                        hasError = true
                    }
                }
                when {
                    // description has no required branch, so it is optional in these sections;
                    // only its content and the 0..200 length are checked.
                    !isPersianText(it.description ?: "") && (it.description?.isNotEmpty() ?: true) -> with(validationError.personalInfoSecondJobValidationError) {
                        description.errors.add(invalidPersianText)
                        description.requestFocus = !hasError
                        hasError = true
                    }
                    !isLengthBetween(it.description ?: "", 0, 200) -> with(validationError.personalInfoSecondJobValidationError) {
                        description.errors.add(invalidBetweenLengthText)
                        description.requestFocus = !hasError
                        hasError = true
                    }
                }
            }
        }
        // Reached after all four blocks, or never in a call where the second-job early return
        // fired.
        return validationError
    }
}
