package app.files.navigation

import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment

internal class SubmitResultHandler(val fragment: SubmitRequestFragment) :
    (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(result: BaseViewModel.NetworkViewState) {
        // Progress is shown or hidden on every state. A null loadingDialog skips it.
        if (result.showProgress)
            fragment.loadingDialog?.show("ثبت درخواست")
        else
            fragment.loadingDialog?.hide()

        if (result.showError)
            fragment.showErrorDialog(result.errorCode.toString(), result.errorMessage, RefreshSubmitHandler(this))
    }
}
