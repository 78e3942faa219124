/*
 * Use case that submits request validation data: it waits for the native detect step, checks the
 * club id locally, and only then sends the fields to FilesRepository.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ir.calrovan.app.base.exception.Exceptions as AppException
import app.result.Result
import app.util.ValidationMessage
import app.data.files.FilesRepository
import app.data.files.SubmitReqValidationParamModel
import app.submit.request.SubmitReqValidation
import app.submit.request.SubmitReqValidationError
import app.submit.request.SubmitReqValidationParam

class SetSubmitRequestValidation(private val filesRepository: FilesRepository) {
    suspend operator fun invoke(param: SubmitReqValidationParam): Result<SubmitReqValidation> {
        // Native check runs before the repository call
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib");
            detect();
        }
        job.join()
        // Collects per-field messages, and the result is an error if any field has one.
        val error = SubmitReqValidationError();
        // Both null and 0L count as missing, so clubId = 0L adds Required the same way an absent
        // value does.
        if (param.clubId == null || param.clubId == 0L)
            error.clubId.messages.add(ValidationMessage.Required);

        // With any message present, a ValidationException carrying the error is returned and the
        // repository is never called.
        if (error.clubId.messages.size > 0)
            return Result.Error(
                AppException.ValidationException(error)
            )

        // The param fields are copied one-to-one into the model, and the result is mapped through
        // ToSubmitRequestValidation.
        return filesRepository.submitReqValidation(SubmitReqValidationParamModel(
                id = param.id,
                clubId = param.clubId,
                phone = param.phone,
                income = param.income,
                repay = param.repay
        )).map(ToSubmitRequestValidation)
    }

    external fun detect()
}
