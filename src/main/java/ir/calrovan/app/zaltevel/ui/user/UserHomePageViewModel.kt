/*
 * Clears every table of a local database as a side effect of being constructed, using the
 * repository reached through clearAllTables.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.binding.ConnectionErrorHolder as ExceptionHelper
import ir.calrovan.app.zaltevel.common.ui.view.launchOn
import app.common.ui.viewmodel.BaseViewModel
import auth.form.ChangePasswordUseCase as ClearAllTables
import kotlinx.coroutines.Dispatchers

class UserHomePageViewModel(
    private val clearAllTables: ClearAllTables,
    context: Context,
    exceptionHelper: ExceptionHelper
) : BaseViewModel(context, exceptionHelper) {

    init {
        // Runs on Dispatchers.IO in viewModelScope, keeping the database work off the main thread;
        // it starts each time a new instance is created.
        launchOn(viewModelScope, Dispatchers.IO) {
            clearAllTables.repository.localDataSource.database.clearAllTables()
        }
    }
}
