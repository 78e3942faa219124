/*
 * Runs the file download. It flags loading under the GetDownloadFile tag, then reports the fetched
 * result under that same tag.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

suspend fun PersonalInfoViewModel.downloadFileCoroutine(request: FileView) {
    val action = PersonalInfoAction.GetDownloadFile
    networkLoading(action.name)
    downloadFileResult(
        getDownloadFile(request.toModel()),
        action.name,
    )
}
