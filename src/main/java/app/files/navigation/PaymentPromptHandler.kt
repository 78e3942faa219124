/*
 * When called with a personal file, shows a payment prompt dialog only if the file's status is
 * PersonalFileStatus.Code_18, and does nothing otherwise. The dialog's confirm action goes to
 * PaymentAcceptHandler with that file, and its cancel action goes to PaymentCancelHandler; both
 * are given this handler.
 */
package app.files.navigation

import android.text.Html
import app.ui.dialog.DialogManagerFragment
import app.ui.dialog.DialogManagerType
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView

class PaymentPromptHandler(val fragment: FilesListFragment) :
    (PersonalFilesView) -> Unit {
    override fun invoke(file: PersonalFilesView) {
        if (file.statusId == PersonalFileStatus.Code_18) {
            val context = fragment.requireContext()
            val title = fragment.getString(R.string.label_payment)
            // The amount is divided by 10 before it is formatted into the message, so an amount of
            // 50000 is shown as 5000.
            val message = Html.fromHtml(
                fragment.getString(R.string.msg_file_validation_payment, (file.amount?.div(10)).toString())
            )
            val positiveText = context.getString(R.string.label_payment)
            val negativeText = context.getString(R.string.label_dialog_cancel)
            val iconRes = R.drawable.ic_c_info
            val dialogFragment =
                DialogManagerFragment.create(DialogManagerType.PROMPT_INFO)
            val calcFragment = dialogFragment.apply {
                this.title = title
                this.spannedMessage = message
                this.submitText = positiveText
                this.cancelText = negativeText
                this.iconRes = iconRes
                this.positiveCallback = PaymentAcceptHandler(this@PaymentPromptHandler, file)
                this.negativeCallback = PaymentCancelHandler(this@PaymentPromptHandler)
            }
            // Shown on the child fragment manager under the tag FilePayment.
            calcFragment.show(fragment.childFragmentManager, "FilePayment")
        }
    }
}
