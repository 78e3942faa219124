/*
 * Does the same as CheckVersionCoroutine: it observes the last-versions use case under
 * GetVersions, and the scope is unused.
 */
package app.home.update

import ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel
import kotlinx.coroutines.CoroutineScope

class CheckVersionOnceCoroutine(private val model: HomeFrgViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.observe(
            model.getLastVersionsUseCase(),
            UpdateRequestType.GetVersions.name
        )
    }
}
