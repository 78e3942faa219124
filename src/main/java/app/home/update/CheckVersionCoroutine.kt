/*
 * A suspending function object that makes the view model observe its last-versions use case under
 * the GetVersions name.
 */
package app.home.update

import ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel
import kotlinx.coroutines.CoroutineScope

class CheckVersionCoroutine(private val model: HomeFrgViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.observe(
            model.getLastVersionsUseCase(),
            UpdateRequestType.GetVersions.name
        )
    }
}
