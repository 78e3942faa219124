/*
 * Guards the agreement checkbox: while the fragment has no club data, any check change shows a
 * warning dialog and forces the box back to unchecked; otherwise checking the box only removes its
 * background.
 */
package app.files.navigation

import android.text.Html
import android.widget.CompoundButton
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment
import app.files.binding.AgreementBaseBinding

internal class AgreementCheckListener(
    private val binding: AgreementBaseBinding,
    private val fragment: SubmitRequestFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val sheetData = fragment.clubDataList
        if (sheetData.isNullOrEmpty()) {
            val context = fragment.requireContext()
            val title = fragment.getString(R.string.label_request_validation)
            val message = Html.fromHtml(fragment.getString(R.string.msg_request_validation_club_empty_error))
            UiHelper.createWarningDialog(context, title, message)
                .show(fragment.childFragmentManager, "clubListEmptyError")
            // Reverting here keeps the box unchecked until club data exists, and the early return
            // skips the background reset below.
            binding.agreementCheckBox.isChecked = false
            return
        }

        if (isChecked)
            binding.agreementCheckBox.background = null
    }
}
