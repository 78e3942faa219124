/*
 * Handles the submit button in three cases. Empty input text still launches the validation job on
 * the IO dispatcher in the view model's scope, then scrolls to the top. Filled input with the
 * agreement box checked launches the same job. Filled input with the box unchecked scrolls down
 * and flashes a red border on the box.
 */
package app.files.navigation

import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import app.ui.binding.CoroutineHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment
import app.files.binding.AgreementBaseBinding
import kotlinx.coroutines.Dispatchers

internal class SubmitClickListener(
    private val binding: AgreementBaseBinding,
    private val fragment: SubmitRequestFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.binding.inputEditText.text.isNullOrEmpty()) {
            CoroutineHelper.launch(
                fragment.submitRequestViewModel.viewModelScope,
                Dispatchers.IO, { SubmitRequestValidationJob(fragment.submitRequestViewModel).run() }
            )

            fragment.binding.scrollView.fullScroll(View.FOCUS_UP)
        } else {
            if (binding.agreementCheckBox.isChecked)
                CoroutineHelper.launch(
                    fragment.submitRequestViewModel.viewModelScope, Dispatchers.IO,
                ) { SubmitRequestValidationJob(fragment.submitRequestViewModel).run() }
            else {
                fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)

                val drawables = arrayOf(
                    ResourcesCompat.getDrawable(fragment.resources, R.drawable.shape_no_border, null),
                    ResourcesCompat.getDrawable(fragment.resources, R.drawable.shape_border_red, null)
                )

                // TransitionDrawable fades from the borderless shape to the red border over 750
                // ms; AgreementCheckListener clears a background when the box is checked.
                val transitionDrawable = TransitionDrawable(drawables)
                fragment.binding.agreementCheckBox.background = transitionDrawable
                transitionDrawable.startTransition(750)
            }
        }
    }
}
