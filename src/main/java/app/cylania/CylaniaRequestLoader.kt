/*
 * Marks the remote list request as loading under its enum name, then watches the state of the
 * remote fetch under that same name.
 */
package app.cylania

import ir.calrovan.app.zaltevel.ui.cylania.CylaniaViewModel

suspend fun CylaniaViewModel.loadCylaniaRequest() {
    val requestType = CylaniaRequestType.GetCylaniaListRemote
    networkLoading(requestType.name)
    observeNetworkState(getCylaniaInfoRemote(), requestType.name)
}
