/*
 * Stores fetched version records on the IO dispatcher by first clearing the table and then
 * inserting the response data.
 */
package app.version

import android.content.SharedPreferences
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.util.DispatcherProvider
import kotlinx.coroutines.withContext

class VersionLocalDataSource(
    val pref: SharedPreferences,
    val dao: VersionDao,
    private val dispatcherProvider: DispatcherProvider,
    val sk: String
) {

    suspend fun saveVersionsInfo(response: ZaltevelDetailPublicResponse<List<VersionEntity>>) {
        // Moves the database work off the caller's dispatcher.
        withContext(dispatcherProvider.io) {
            requestSaveVersions(response)
        }
    }

    // Failures are ignored; if clearing fails, nothing is saved.
    suspend fun requestSaveVersions(response: ZaltevelDetailPublicResponse<List<VersionEntity>>) {
        // The clear and the insert are separate calls, so a failed insert leaves the table empty.
        runCatching {
            dao.clearVersions()
            // If data is null, the table stays empty after the clear.
            response.data?.let { dao.saveVersions(it) }
        }
    }

}
