/*
 * Loads the club list for the submit-request screen and turns raw domain results into view objects
 * before they reach observers. Each request is tagged with a RequestType name. The fetch reports
 * loading under that name, runs the remote use case, and then passes the result and name to
 * observeNetworkState. getResultData uses the same name to pick the mapping.
 */
package ir.calrovan.app.zaltevel.ui.files

import app.files.navigation.*
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.ui.binding.ConnectionErrorHolder
import ir.calrovan.app.zaltevel.common.ui.view.launch
import app.common.ui.viewmodel.BaseViewModel
import app.submit.request.ClubData
import ir.calrovan.app.zaltevel.domain.domain.files.GetClubDataRemote
import ir.calrovan.app.zaltevel.domain.domain.files.SetSubmitRequestValidation
import app.submit.request.SubmitReqValidation
import app.domain.personaldata.PersonalDataView
import kotlinx.coroutines.Dispatchers

class SubmitRequestViewModel(
    private val getClubDataRemote: GetClubDataRemote,
    val setSubmitRequestValidation: SetSubmitRequestValidation,
    context: Context, exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    val requestIdLiveData = MutableLiveData<Long>()
    val validationLiveData = MutableLiveData<PersonalDataView>()

    /**
     * Starts the base class network check as soon as the view model is created.
     */
    init {
        checkNetworkState()
    }

    /**
     * Maps a successful result to its view model by request name; no request name gives null.
     */
    override suspend fun <T : Any> getResultData(
        result: Result<T>,
        requestName: String?
    ): T? {

        // Expects only successful results; any other Result subtype throws ClassCastException at
        // this cast.
        var data: Any? = (result as Result.Success<T>).data

        if (requestName != null) {

            // Names other than the two below leave the data as received. For example, a three-item
            // List<ClubData> becomes a three-item List<ClubDataView> that keeps id, unionId and
            // unionName.
            when (requestName) {

                RequestType.GetClubData.name -> {
                    data = (data as List<ClubData>).map { item ->
                        ClubDataView(item.id, item.unionId, item.unionName)
                    }
                }

                RequestType.SetSubmitFilesRequestValidation.name -> {
                    data = (data as SubmitReqValidation).let { item ->
                        SubmitReqValidationView(item.shomareParvande, item.oldNumber, item.tarikhDarkhast)
                    }
                }
            }
        } else {
            data = null
        }

        // Unchecked cast: the caller receives the mapped view type under T, even though it differs
        // from the domain type that was passed in.
        return data as T?
    }

    /**
     * Ignores connectionStatus and always refetches the club list on the IO dispatcher.
     */
    override fun checkNetworkState(connectionStatus: Boolean) {

        launch(viewModelScope, Dispatchers.IO) {
            val requestType = RequestType.GetClubData
            // Loading is reported before the remote call so observers can show progress while it
            // runs; the shared tag pairs the later result with it.
            networkLoading(requestType.name)
            val result = getClubDataRemote()
            observeNetworkState(result, requestType.name)
        }
    }
}
