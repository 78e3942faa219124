package app.home.update

import ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel

class CheckVersionOnceCoroutine(private val model: HomeFrgViewModel) {
    suspend operator fun invoke() {
        // Posts under the same GetVersions tag as CheckVersionCoroutine, so observers cannot tell
        // them apart.
        model.observe(
            model.getLastVersionsUseCase(),
            UpdateRequestType.GetVersions.name
        )
    }
}
