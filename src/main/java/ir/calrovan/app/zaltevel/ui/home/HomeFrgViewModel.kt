package ir.calrovan.app.zaltevel.ui.home

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.version.GetLastVersions
import app.version.data.VersionRepositoryHolder
import app.version.data.VersionStore

class HomeFrgViewModel(
    val getLastVersions: GetLastVersions,
    val isVersionIgnoredToUpdate: VersionRepositoryHolder,
    val setVersionIgnoreToUpdate: VersionStore,
    context: Context, exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    /**
     * Kept in the view model so it outlives view recreation. HomePageFragment uses it to start the
     * version check at most once per view model.
     */
    var hasLoadedData = false
}
