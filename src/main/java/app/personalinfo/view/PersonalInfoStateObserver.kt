/*
 * On each emitted PersonalInfoView, it stores a copy as the view model's current view and clears
 * isSaving. If user information is present, it starts validation of all sections on the IO
 * dispatcher within viewModelScope.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.binding.CoroutineHelper
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment
import kotlinx.coroutines.Dispatchers

internal class PersonalInfoStateObserver<T>(
    private val fragment: PersonalInfoFragment,
) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.viewModel.personalInfoView = (t as PersonalInfoView).copy()

        fragment.viewModel.isSaving = false

        // Validation is skipped while userInformation is null, so only loaded data gets validated.
        if (fragment.viewModel.currentPersonalInfoView().userInformation != null) {
            CoroutineHelper.launch(
                scope = fragment.viewModel.viewModelScope,
                dispatcher = Dispatchers.IO,
                block = { fragment.viewModel.validateEditPersonalInfoCoroutine(
                    state = fragment.viewModel.currentPersonalInfoView(),
                    personalInfoSectionLists = ValidationSection.All
                ) }
            )
        }
    }
}
