/*
 * Serves a user's personal data to the UI through two separate paths. The first path is
 * personalData, which maps each value from the local getPersonal LiveData into a PersonalDataView.
 * The second path is getPersonalData, which runs the remote request and reports loading and
 * outcome through the BaseViewModel helpers under the GetPersonalData operation name.
 * getPersonalData never writes personalData itself.
 */
package ir.calrovan.app.zaltevel.ui.shared.feature.personalData

import android.content.Context
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import app.domain.personaldata.PersonalDataOperation
import app.domain.personaldata.PersonalDataView
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalData
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalDataRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalDataViewModel(
    private val getPersonalDataRemote: GetPersonalDataRemote,
    private val getPersonal: GetPersonalData,
    context: Context,
    exceptionHelper: ConnectionErrorHolder,
) : BaseViewModel(context, exceptionHelper) {

    @JvmField
    var personalData = liveData(coroutineScope) {
        Transformations.map(getPersonal.invoke()) {
            // A null source value passes through as null instead of being skipped, so observers
            // must handle null.
            it?.let {
                PersonalDataView(
                    id = it.id,
                    repay = it.repay,
                    income = it.income,
                    mobile = it.mobile,
                    nationalCode = it.nationalCode,
                    fatherName = it.fatherName,
                    customerName = it.customerName,
                    accountNumber = it.accountNumber,
                    customerFamily = it.customerFamily,
                    paymentAmount = it.paymentAmount
                )
            }
        }.let { result -> emitSource(result) }
    }

    fun getPersonalData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is signalled before the request runs, under the same tag as the result, so
            // the UI can pair the two states.
            networkLoading(PersonalDataOperation.GetPersonalData.name)
            observeNetworkState(
                getPersonalDataRemote.invoke(),
                PersonalDataOperation.GetPersonalData.name
            )
        }
    }

}
