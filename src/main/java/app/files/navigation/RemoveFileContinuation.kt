/*
 * Sends a user rejection for file id item: the SetRejectFilesRequestByUser tag is marked loading
 * first, then the awaited response is reported under that same tag.
 */
package app.files.navigation

import app.submit.request.FileRejectRequestByUserParam
import ir.calrovan.app.zaltevel.ui.files.FilesListViewModel

suspend fun FilesListViewModel.removeFileContinuation(
    item: Long
) {
    val tag = RequestType.SetRejectFilesRequestByUser.name

    networkLoading(tag)

    val response = setRejectRequestByUser(
        FileRejectRequestByUserParam(item)
    )

    observeNetworkState(response, tag)
}
