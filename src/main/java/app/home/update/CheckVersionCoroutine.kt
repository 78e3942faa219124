package app.home.update

import ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel

class CheckVersionCoroutine(private val model: HomeFrgViewModel) {
    suspend operator fun invoke() {
        // Results are posted under the GetVersions name, which tags this request.
        model.observe(
            model.getLastVersionsUseCase(),
            UpdateRequestType.GetVersions.name
        )
    }
}
