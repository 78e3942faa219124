/*
 * Loads the messages of one personal file and publishes them as view objects through a LiveData.
 * checkNetworkState marks the request as loading, calls the remote use case on the IO dispatcher
 * with the current fileId, and passes the result to the base class's observeNetworkState.
 * getResultData overrides the base hook: it maps a successful message list to
 * PersonalFileMessageView items and posts it to messages on the main thread.
 */
package ir.calrovan.app.zaltevel.ui.files

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.ui.binding.ConnectionErrorHolder
import app.ui.binding.CoroutineHelper
import z0.b.a.c.p.a.a.event.Event
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.files.GetPersonalFileMessageRemote
import app.submit.request.PersonalFileMessage
import app.submit.request.PersonalFileMessageParam
import app.creditrate.payment.toFilesStatusView
import app.files.navigation.PersonalFileMessageView
import app.files.navigation.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesMessageListViewModel(
    private val getPersonalFileMessageRemote: GetPersonalFileMessageRemote,
    context: Context,
    exceptionHelper: ConnectionErrorHolder,
) : BaseViewModel(context, exceptionHelper) {


    /**
     * Read each time a request is built, so it must hold the wanted id before checkNetworkState
     * runs; the call from init sees the initial 0.
     */
    var fileId = 0L

    val messages = MutableLiveData<Event<List<PersonalFileMessageView>>>()

    init {
        checkNetworkState()
    }

    override fun checkNetworkState(force: Boolean) {
        CoroutineHelper.launch(viewModelScope, Dispatchers.IO) {
            // The same request name goes to observeNetworkState below, so both steps refer to one
            // request.
            networkLoading(RequestType.GetPersonalFileMessage.name)

            val res = getPersonalFileMessageRemote(
                PersonalFileMessageParam(fileId)
            )

            observeNetworkState(res, RequestType.GetPersonalFileMessage.name)
        }
    }

    override suspend fun <T : Any> getResultData(r: Result<T>, requestName: String?): T? {
        // Unchecked cast: a result that is not Result.Success throws ClassCastException here, so
        // this must only receive successes.
        r as Result.Success<T>

        // Without a request name there is nothing to map, so null is returned.
        requestName ?: return null
        val data = r.data

        return when (requestName) {
            RequestType.GetPersonalFileMessage.name -> {
                val result = (data as List<PersonalFileMessage>).map {
                    // statusId stays null when the source status is null; otherwise
                    // toFilesStatusView converts it.
                    PersonalFileMessageView(it.name, it.isNow, it.message, it.dateTime, it.statusId?.toFilesStatusView(), it.fileId, it.enterDateTime)
                }
                // LiveData.value may only be set on the main thread, so this assignment switches
                // to Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    messages.value = Event(result)
                }
                // The mapped list replaces the raw data as the return value, cast unchecked to T.
                result as T?
            }
            else -> data
        }
    }
}
