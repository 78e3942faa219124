/*
 * Loads user data remotely only when the network handler reports a connection, returning just the
 * wrapped entity on success.
 */
package app.data.userdata

import app.data.document.util.DocumentHelper
import ir.calrovan.app.base.exception.Exceptions.NetworkError
import app.network.NetworkHandler
import app.result.Result

class UserDataRepository(
  // Data source
  val localDataSource: UserDataLocalDataSource,
  private val remoteDataSource: UserDataRemoteDataSource,
  private val networkHandler: NetworkHandler,
) {
  suspend fun getUserDataRemote(): Result<UserDataEntity?> {
    // Offline, it returns a NetworkError result without calling the remote source.
    return if (networkHandler.isConnected) {
      // Errors are rewrapped with the same exception; success keeps only the nested entity.
      when (val response = DocumentHelper.safeApiCall({ remoteDataSource.requestGetUserData() },
        errorMessage = "Error getting User data")) {
        is Result.Success -> Result.Success(response.data.data)
        is Result.Error -> Result.Error(response.exception)
      }
    } else Result.Error(NetworkError(), null)
  }
}
