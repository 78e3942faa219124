/*
 * Loads the user's personal files and turns tagged request results into data for the files screen.
 * getFileList marks GetPersonalFile as loading and passes the remote result to the base class's
 * observeNetworkState under that tag. The getResultData override switches on the tag: it either
 * maps records to PersonalFilesView items and posts them as one-shot Events, or posts a request
 * token string.
 */
package ir.calrovan.app.zaltevel.ui.files

import app.files.navigation.*
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.util.PersianDateHelper
import app.ui.binding.ConnectionErrorHolder
import z0.b.a.c.p.a.a.event.Event
import ir.calrovan.app.zaltevel.common.ui.view.launchOn
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.files.GetPersonalFileRemote
import ir.calrovan.app.zaltevel.domain.domain.files.GetRequestTokenRemote
import app.submit.request.PersonalFiles
import ir.calrovan.app.zaltevel.domain.domain.files.SetDisableCustomerFlag
import ir.calrovan.app.zaltevel.domain.domain.files.SetRejectRequestByUser
import app.creditrate.payment.toFilesStatusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesListViewModel(
    private val getPersonalFileRemote: GetPersonalFileRemote,
    val setRejectRequestByUser: SetRejectRequestByUser,
    val setDisableCustomerFlag: SetDisableCustomerFlag,
    val getRequestTokenRemote: GetRequestTokenRemote,
    private val dateUtil: PersianDateHelper,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    val personalFilesLiveData = MutableLiveData<Event<List<PersonalFilesView>>>()
    val requestTokenLiveData = MutableLiveData<Event<String>>()

    fun getFileList() {
        launchOn(viewModelScope, Dispatchers.IO) {
            // The request type's name is the tag that getResultData switches on, so both places
            // must use the same name.
            networkLoading(RequestType.GetPersonalFile.name)
            observeNetworkState(getPersonalFileRemote(), RequestType.GetPersonalFile.name)
        }
    }

    override suspend fun <T : Any> getResultData(result: Result<T>, tag: String?): T? {
        // This cast assumes the result is a Result.Success; any other subtype throws
        // ClassCastException here. A null tag returns null without posting anything.
        val resultData = (result as Result.Success).data
        if (tag == null) return null

        when (tag) {
            RequestType.GetPersonalFile.name -> {
                val list = (resultData as List<PersonalFiles>).map {
                    // Null dates and dates shorter than eight characters show as "-", so "1402"
                    // gives "-". Eight or more characters go through toSlashDate, and a null from
                    // it also becomes "-".
                    PersonalFilesView(
                        it.amount,
                        it.chartData,
                        it.statusId?.toFilesStatusView(),
                        it.requestId,
                        it.statusName,
                        it.customerFlag,
                        it.requestDate,
                        it.requestDate?.let { date ->
                            if (date.length >= 8) dateUtil.toSlashDate(date) else null
                        } ?: "-",
                        it.fileId,
                        it.fileIdNew,
                        it.rejectedInState12,
                        it.status
                    )
                }
                // LiveData.value may only be set on the main thread, so this leaves the IO
                // dispatcher that getFileList started on.
                withContext(Dispatchers.Main) {
                    personalFilesLiveData.value = Event(list)
                }
                return list as T?
            }
            RequestType.GetRequestToken.name -> {
                withContext(Dispatchers.Main) {
                    // A null token posts nothing, so the token observer is not called.
                    if (resultData != null)
                        requestTokenLiveData.value = Event(resultData as String)
                }
            }
        }
        // The GetRequestToken case and any unmatched tag return the raw data unchanged.
        return resultData
    }

}
