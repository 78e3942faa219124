/*
 * Checks a club code locally after the native detect routine has run. Only a code that passes is
 * sent to the repository to add the club. Failures are gathered in an AddClubValidation and
 * returned as a ValidationException, and the repository is never contacted in that case.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import ir.calrovan.app.base.exception.Exceptions.ValidationException
import app.result.Result
import app.util.ValidationMessage
import app.data.personalinfo.PersonalInfoRepository
import app.zaltevel.base.ui.model.personal.info.AddClubValidation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetAddClub(private val personalInfoRepository: PersonalInfoRepository) {
    // Implemented in the native "main-lib" library
    external fun detect()

    suspend operator fun invoke(clubCode: String): Result<Boolean> {
        // join holds validation back until the library is loaded and detect has returned.
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }
        job.join()
        val validation = AddClubValidation()
        // The empty and too-short checks are exclusive branches, so at most one error is recorded:
        // "" gives Required, "ab" gives InvalidClubCodeLength, and "abc" passes.
        if (clubCode.isEmpty()) {
            validation.result.errors.add(ValidationMessage.Required)
            // isFirstError is read from hasError before hasError is raised, so it marks whether
            // this error is the first one recorded.
            validation.result.isFirstError = !validation.hasError
            validation.hasError = true
        } else if (clubCode.length < 3) {
            // Club codes need at least three characters
            validation.result.errors.add(ValidationMessage.InvalidClubCodeLength)
            validation.result.isFirstError = !validation.hasError
            validation.hasError = true
        }
        // Any collected error returns early here.
        if (validation.result.errors.size > 0) {
            return Result.Error(ValidationException(validation), null)
        }
        return personalInfoRepository.getAddClub(clubCode) as Result<Boolean>
    }
}
