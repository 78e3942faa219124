/*
 * Sends the submit-request validation. It first marks the tagged request as loading, then builds
 * parameters from the view model's current values. It awaits the call and passes the result to
 * observeNetworkState under the same tag.
 */
package app.files.navigation

import ir.calrovan.app.zaltevel.ui.files.*
import app.submit.request.SubmitReqValidationParam

class SubmitRequestValidationJob(
    private val viewModel: SubmitRequestViewModel
) {

    suspend fun run() {
        val tag = RequestType.SetSubmitFilesRequestValidation.name
        viewModel.networkLoading(tag)

        // If no validation value is set, id, phone, income and repay are all sent as null; clubId
        // still comes from requestIdLiveData.
        val validation = viewModel.validationLiveData.value

        val param = SubmitReqValidationParam(
            id = validation?.id,
            clubId = viewModel.requestIdLiveData.value,
            phone = validation?.mobile,
            income = validation?.income,
            repay = validation?.repay
        )

        val resource = viewModel.setSubmitRequestValidation(param)

        viewModel.observeNetworkState(resource, tag)
    }
}
