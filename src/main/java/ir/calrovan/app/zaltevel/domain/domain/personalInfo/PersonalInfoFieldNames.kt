package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import app.personal.info.validation.PersonalInfoFreeJobInformation
import app.personal.info.validation.PersonalInfoJobFreeValidationError
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoSecondJob

// The names the section rules (GetEditPersonalInfo) read for fields the data classes name otherwise.
internal val PersonalInfoFreeJobInformation.jobExp get() = experience
internal val PersonalInfoFreeJobInformation.workAddress get() = workPlace
internal val PersonalInfoFreeJobInformation.accountNumber get() = secondBankAccountNumber
internal val PersonalInfoFreeJobInformation.bankBalance get() = moneyAvg
internal val PersonalInfoLiveData.secondJobInformation get() = secondJob
internal val PersonalInfoSecondJob.jobTitle get() = subject
internal val PersonalInfoSecondJob.workPlace get() = post
internal val PersonalInfoSecondJob.description get() = desc
internal val PersonalInfoJobFreeValidationError.propertyState get() = jobFreePropertyState
internal val PersonalInfoJobFreeValidationError.jobExperience get() = jobFreeExperience

/** LiveData.map with the androidx Function mappers the local read (GetPersonalInfo) hands it. */
@Suppress("UNCHECKED_CAST")
internal fun <Y> androidx.lifecycle.LiveData<*>.map(mapper: androidx.arch.core.util.Function<*, *>): androidx.lifecycle.LiveData<Y> =
    androidx.lifecycle.Transformations.map(this as androidx.lifecycle.LiveData<Any?>) { (mapper as androidx.arch.core.util.Function<Any?, Any?>).apply(it) as Y }
