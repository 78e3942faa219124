/*
 * Binds each non-null PersonalDataView to the fragment's agreement model, then copies it into the
 * view model's validationLiveData; null values change nothing.
 */
package app.files.navigation

import androidx.lifecycle.Observer
import app.domain.personaldata.PersonalDataView
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment

class PersonalDataObserver<T>(private val fragment: SubmitRequestFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val data = t as PersonalDataView?
        data?.also {
            fragment.binding.setAgreementModel(it)
            fragment.submitRequestViewModel.validationLiveData.value = data
        }
    }
}
