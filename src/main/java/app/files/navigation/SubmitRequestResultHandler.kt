/*
 * Turns each network view state of the submit-request screen into UI. It toggles the loading
 * dialog, then branches on requestTag. A successful submit validation opens a non-cancelable
 * success dialog that leads to the files list. Club data fills the fragment's list and preselects
 * a lone club. Errors open a dialog whose positive action depends on the tag.
 */
package app.files.navigation

import android.text.Html
import app.analytics.AnalyticsTracker
import app.common.ui.viewmodel.BaseViewModel
import app.submit.request.SubmitReqValidationError
import app.ui.dialog.DialogManagerFragment
import app.ui.dialog.DialogManagerType
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment

class SubmitRequestResultHandler(val fragment: SubmitRequestFragment) :
    (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(viewState: BaseViewModel.NetworkViewState) {

        // Runs for every state whatever its tag, so each tagged request toggles the same loading
        // dialog.
        if (viewState.showProgress) {
            fragment.loadingDialog.show("\u062b\u0628\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a")
        } else {
            fragment.loadingDialog.hide()
        }

        // The two tag blocks below are independent ifs, so a state with any other tag skips both
        // and reaches only the last check.
        viewState.let { state ->
            if (state.requestTag == RequestType.SetSubmitFilesRequestValidation.name) {

                if (state.showSuccess) {
                    fragment.analyticsHelper.logEvent((AnalyticsTracker.AnalyticsEvent.SubmitRequestValidation))

                    // Unchecked cast: success data for this tag is taken as a
                    // SubmitReqValidationView, and its shomareParvande is inserted into the
                    // message.
                    val validationView = (state.data as SubmitReqValidationView)

                    val context = fragment.requireContext()
                    val title =
                        fragment.getString(R.string.label_request_validation)
                    val msg =

                        Html.fromHtml(
                            fragment.getString(
                                R.string.msg_request_validation_success,
                                validationView.shomareParvande.toString()
                            )
                        )
                    val manager = DialogManagerFragment.create(DialogManagerType.SUCCESS)
                    manager.apply {
                        setTitle(title)
                        setSpannedMessage(msg)
                        setSubmitText(context.getString(R.string.label_dialog_submit))
                        iconRes = R.drawable.ic_c_check
                        positiveCallback = NavigateToFilesListHandler(fragment)
                        // The dialog cannot be dismissed by back or an outside tap, so it closes
                        // only through the submit button, which navigates to the files list.
                        isCancelable = false
                    }.show(
                        fragment.childFragmentManager,
                        "SetSubmitRequestValidationSuccess"
                    )
                }

                if (state.showError)
                    fragment.showErrorDialog(
                        state.errorCode.toString(),
                        state.errorMessage,
                        submitErrorHandler = SubmitErrorHandler(fragment, state)
                    )

                // Only clubId is copied from the validation error into the view passed to the
                // binding.
                if (state.showValidationError && state.requestTag == RequestType.SetSubmitFilesRequestValidation.name) {
                    fragment.binding.setValidationState(
                        (state.validationError as SubmitReqValidationError).let {
                            SubmitReqValidationErrorView(clubId = it.clubId)
                        })
                }


            }


            if (state.requestTag == RequestType.GetClubData.name) {

                if (state.showSuccess) {
                    state.data?.let {
                        fragment.clubDataList = it as List<ClubDataView>
                        // A single club is preselected: its id (0 when null) becomes the request
                        // id and its unionName fills the input; with any other count only the list
                        // is stored.
                        if (fragment.clubDataList.size == 1) {


                            fragment.submitRequestViewModel.requestIdLiveData.value =
                                fragment.clubDataList[0].id ?: 0



                            fragment.binding.inputEditText.setText(fragment.clubDataList[0].unionName)


                        }
                    }
                }
                // Club data errors use SubmitFileHandler as the dialog's positive callback.
                if (state.showError)
                    fragment.showErrorDialog(
                        state.errorCode.toString(),
                        state.errorMessage,
                        positiveCallback = SubmitFileHandler(fragment)
                    )

            }

            // Errors for any other tag get a generic dialog whose positive action reruns
            // checkNetworkState(true); excluding the two tags above keeps each error to a single
            // dialog.
            if (state.showError && state.requestTag != RequestType.SetSubmitFilesRequestValidation.name && state.requestTag != RequestType.GetClubData.name) {
                fragment.showErrorDialog(
                    state.errorCode.toString(),
                    state.errorMessage,
                    positiveCallback = SubmitRequestRefreshHandler(this),
                )
            }

        }
    }
}
