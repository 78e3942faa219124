/*
 * Loads the detail of one file request and publishes it to the UI. On construction, a coroutine on
 * the IO dispatcher reports loading and calls GetDetailRequestRemote with detailId. It then passes
 * the outcome to observeNetworkState under the GetFilesRequestDetail action name. For that action,
 * getResultData maps each FileDetailRequest to a FileDetailRequestView with display dates, posts
 * the first one to resultLiveData and returns the whole list.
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
import ir.calrovan.app.zaltevel.common.ui.view.launch
import app.common.ui.viewmodel.BaseViewModel
import app.submit.request.FileDetailRequest
import app.submit.request.FileDetailRequestParam
import ir.calrovan.app.zaltevel.domain.domain.files.GetDetailRequestRemote
import app.creditrate.payment.toFilesStatusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileDetailRequestViewModel(
    private val getDetailRequestRemote: GetDetailRequestRemote,
    private val dateUtil: PersianDateHelper,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    /**
     * Carries only the first mapped view, wrapped in Event; an empty result leaves it unchanged.
     */
    val resultLiveData = MutableLiveData<Event<FileDetailRequestView>>()
    var detailId: Long = 0
    /**
     * Runs during construction, before any caller can assign detailId, so this first request is
     * sent with detailId 0.
     */
    init {
        checkNetworkState()
    }

    override suspend fun <T : Any> getResultData(result: Result<T>, action: String?): T? {
        // The cast assumes a Success; any other Result subtype throws ClassCastException here.
        val data = (result as Result.Success<T>).data

        return when (action) {
            null -> null

            RequestType.GetFilesRequestDetail.name -> {
                val filesStatusView = data as List<FileDetailRequest>
                val filesDataView = ArrayList<FileDetailRequestView>()
                filesStatusView.let { list ->
                    list.forEach {
                        it.run {
                            filesDataView.add(
                                FileDetailRequestView(
                                    name = name,
                                    unionId = unionId,
                                    statusId = statusId?.toFilesStatusView(),
                                    unionName = unionName,
                                    accountNum = accountNum,
                                    familyName = familyName,
                                    completionDate = completionDate,
                                    // Dates shorter than 8 characters are shown as "-"
                                    completionDateView = completionDate?.let {
                                        // A null date also ends as "-": for example, a 6-character
                                        // string fails the length check, becomes null and is shown
                                        // as "-".
                                        if (it.length >= 8) dateUtil.toSlashDate(it) else null
                                    }
                                        ?: "-",
                                    requestDate = requestDate,
                                    requestDateView = requestDate?.let {
                                        if (it.length >= 8) dateUtil.toSlashDate(it) else null
                                    }
                                        ?: "-",
                                    fileIdNew = fileIdNew,
                                    status = status
                                )
                            )
                        }
                    }
                }
                // LiveData.value may only be set on the main thread, and the request runs on
                // Dispatchers.IO.
                withContext(Dispatchers.Main) {
                    if (filesDataView.isNotEmpty())
                        resultLiveData.value = Event(filesDataView[0])
                }

                // Returns the whole mapped list, even though only its first entry was posted.
                filesDataView as T?
            }

            else -> data
        }

    }


    override fun checkNetworkState(refresh: Boolean) {
        launch(viewModelScope, Dispatchers.IO) {
            // The same action name is used for loading and for the result, so it must match the
            // branch in getResultData that maps the list.
            networkLoading(RequestType.GetFilesRequestDetail.name)
            val remoteResult = getDetailRequestRemote(FileDetailRequestParam(detailId))
            observeNetworkState(remoteResult, RequestType.GetFilesRequestDetail.name)
        }
    }
}
