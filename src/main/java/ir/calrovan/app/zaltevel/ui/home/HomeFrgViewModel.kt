/*
 * Holds the home screen's version-check state. It exposes its use cases and the base class's
 * observeNetworkState to the version-check helper classes, which receive this view model and run
 * on its scope. hasLoadedData lives here so it outlasts view recreation for as long as the view
 * model is kept.
 */
package ir.calrovan.app.zaltevel.ui.home

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.version.GetLastVersions
import app.version.data.VersionRepositoryHolder
import app.version.data.VersionStore
import app.home.update.CheckVersionCoroutine
import app.result.Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFrgViewModel(
    val getLastVersions: GetLastVersions,
    val isVersionIgnoredToUpdate: VersionRepositoryHolder,
    val setVersionIgnoreToUpdate: VersionStore,
    context: Context, exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    var hasLoadedData = false

    /** The names under which the home code (CheckVersion*Coroutine, VersionResultHandler) reaches the use cases. */
    val isVersionIgnoredToUpdateUseCase get() = isVersionIgnoredToUpdate

    /**
     * Invokes the use case's operator, so callers must be inside a coroutine.
     */
    suspend fun getLastVersionsUseCase() = getLastVersions()

    /**
     * Lets code outside this class pass tagged results into the base class's network-state
     * handling.
     */
    suspend fun <T : Any> observe(result: Result<T>, requestTag: String) = observeNetworkState(result, requestTag)

    /** Runs the version check again (the retry of the version error dialog). */
    fun checkVersion() {
        // CheckVersionCoroutine is built with this view model and invoked with the launched
        // coroutine's scope, on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) { CheckVersionCoroutine(this@HomeFrgViewModel)(this) }
    }
}
