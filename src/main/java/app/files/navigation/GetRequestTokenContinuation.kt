/*
 * Marks the GetRequestToken tag as loading, awaits the token call for item, then reports its
 * result under that same tag.
 */
package app.files.navigation

import ir.calrovan.app.zaltevel.ui.files.FilesListViewModel

suspend fun FilesListViewModel.getRequestTokenContinuation(
    item: Long
) {
    val tag = RequestType.GetRequestToken.name

    networkLoading(tag)

    val response = getRequestTokenRemote(item)
    observeNetworkState(response, tag)
}
