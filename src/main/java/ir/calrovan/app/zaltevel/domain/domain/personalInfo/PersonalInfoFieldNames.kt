/*
 * Extension properties give the section rules other names for existing fields of the personal-info
 * data and validation classes. Each one reads, or for the two var ones also writes, the underlying
 * field and holds no state of its own. The file also adds a LiveData map that applies androidx
 * Function mappers, and parseToDays for the birthday age rule.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import app.personal.info.validation.PersonalInfoFreeJobInformation
import app.personal.info.validation.PersonalInfoJobFreeValidationError
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoSecondJob

// The names the section rules (GetEditPersonalInfo) read for fields the data classes name otherwise.
internal val PersonalInfoFreeJobInformation.jobExp get() = experience
/**
 * workAddress reads workPlace as it is, with no conversion.
 */
internal val PersonalInfoFreeJobInformation.workAddress get() = workPlace
/**
 * accountNumber reads secondBankAccountNumber, and the bank validation class maps the same name
 * the same way.
 */
internal val PersonalInfoFreeJobInformation.accountNumber get() = secondBankAccountNumber
/**
 * bankBalance reads moneyAvg unchanged.
 */
internal val PersonalInfoFreeJobInformation.bankBalance get() = moneyAvg
/**
 * secondJobInformation returns the secondJob object itself, so a change made through either name
 * reaches the same object.
 */
internal val PersonalInfoLiveData.secondJobInformation get() = secondJob
/**
 * On the second job, jobTitle, workPlace and description read subject, post and desc. The
 * second-job validation class maps these three names the same way.
 */
internal val PersonalInfoSecondJob.jobTitle get() = subject
internal val PersonalInfoSecondJob.workPlace get() = post
internal val PersonalInfoSecondJob.description get() = desc
/**
 * propertyState reads jobFreePropertyState, and jobExperience reads experience, as jobExp does
 * too.
 */
internal val PersonalInfoJobFreeValidationError.propertyState get() = jobFreePropertyState
internal val PersonalInfoJobFreeValidationError.jobExperience get() = experience

/** LiveData.map with the androidx Function mappers the local read (GetPersonalInfo) hands it. */
@Suppress("UNCHECKED_CAST")
internal fun <Y> androidx.lifecycle.LiveData<*>.map(mapper: androidx.arch.core.util.Function<*, *>): androidx.lifecycle.LiveData<Y> =
    androidx.lifecycle.Transformations.map(this as androidx.lifecycle.LiveData<Any?>) { (mapper as androidx.arch.core.util.Function<Any?, Any?>).apply(it) as Y }

/**
 * jobExp and workAddress have the same targets here as on PersonalInfoFreeJobInformation, so the
 * rules use one name for data and errors alike.
 */
internal val PersonalInfoJobFreeValidationError.jobExp get() = experience
internal val PersonalInfoJobFreeValidationError.workAddress get() = workPlace

/** Days from a Persian date (yyyyMMdd, slashes allowed) to today: the age the birthday rule checks. */
internal fun app.util.PersianDateHelper.parseToDays(date: String): Long {
    // Every non-digit is dropped, so yyyy/MM/dd and yyyyMMdd give the same eight digits. Fewer
    // than eight digits make substring throw.
    val digits = date.filter { it.isDigit() }
    // Digits 0–3 become the year, 4–5 the month and 6–7 the day, each parsed as Int and passed to
    // setPersianDate as it is.
    val born = persian.calendar.PersianDate().apply {
        setPersianDate(digits.substring(0, 4).toInt(), digits.substring(4, 6).toInt(), digits.substring(6, 8).toInt())
    }
    // The millisecond gap to now is converted to whole days, truncated, so a birthday 18 years
    // back gives about 6574 days and a future date gives a negative count.
    return java.util.concurrent.TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - born.timeInMillis)
}

// The add-club check (GetAddClub) reads AddClubValidationError as result (= clubCode) and hasError (= checked).
internal val app.personal.info.validation.AddClubValidationError.result get() = clubCode
/**
 * Both reading and writing go to checked, so setting hasError changes the error object itself.
 */
internal var app.personal.info.validation.AddClubValidationError.hasError
    get() = checked
    set(value) { checked = value }
/**
 * isFirstError shares focusable with isValid, _valid and requestFocus, so setting any one of them
 * sets all of them.
 */
internal var app.util.Validate.isFirstError
    get() = focusable
    set(value) { focusable = value }

/**
 * On the bank error class, accountNumber and bankBalance map to the same fields as on
 * PersonalInfoFreeJobInformation.
 */
internal val app.personal.info.validation.PersonalInfoBankValidationError.accountNumber get() = secondBankAccountNumber
internal val app.personal.info.validation.PersonalInfoBankValidationError.bankBalance get() = moneyAvg
internal val app.personal.info.validation.PersonalInfoSecondJobValidationError.jobTitle get() = subject
internal val app.personal.info.validation.PersonalInfoSecondJobValidationError.workPlace get() = post
internal val app.personal.info.validation.PersonalInfoSecondJobValidationError.description get() = desc
