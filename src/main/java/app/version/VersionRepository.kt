/*
 * Returns the latest version records. When connected, it fetches them remotely, replaces the local
 * copy, then reads back stored rows above 172010100. When offline, it returns a network error
 * without touching storage.
 */
package app.version

import ir.calrovan.app.base.exception.Exceptions as AppException
import app.network.NetworkHandler
import app.result.Result

class VersionRepository(
    val localDataSource: VersionLocalDataSource,
    private val remoteDataSource: VersionRemoteDataSource,
    private val networkHandler: NetworkHandler
) {

    suspend fun getLastVersions(): Result<List<VersionEntity>> {
        return if (networkHandler.isConnected) {
            remoteDataSource.getVersion().let { response ->

                when (response) {
                    is Result.Error ->  Result.Error(response.exception)
                    is Result.Success -> {
                        localDataSource.saveVersionsInfo(response.data)
                        // The result comes from the database, not the response, so only rows above
                        // the threshold are returned; if saving failed silently, this returns
                        // whatever the table holds.
                        Result.Success(localDataSource.dao.getVersions(172010100))

                    }
                }

            }
        } else Result.Error(AppException.NetworkError(), null)
    }

}
