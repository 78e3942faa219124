/*
 * Refreshes cylania info from the server into the local database: with no connection it returns a
 * network error at once, otherwise it calls the remote source through safeApiCall and stores any
 * returned list on the IO dispatcher.
 */
package cylania

import app.data.document.util.DocumentHelper
import ir.calrovan.app.base.exception.Exceptions.NetworkError
import app.network.NetworkHandler
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CylaniaInfoRepository (
          private val remoteDataSource: CylaniaInfoRemoteDataSource,
          val localDataSource: CylaniaInfoLocalDataSource,
          private val networkHandler: NetworkHandler
) {

    suspend fun fetchCylaniaInfoRemote(): Result<Boolean> {
        return when (networkHandler.isConnected) {
            false -> Result.Error(NetworkError(), null)
            true -> when (val result = DocumentHelper.safeApiCall
            ({
                remoteDataSource.requestGetCylaniaInfoList()
            }, "can not get Turnover List")) {
                is Result.Error -> Result.Error(result.exception, false)
                is Result.Success -> {
                    // A null data list skips the insert yet still yields Success(true), and insert
                    // errors are only logged by the local source, so they end in success too.
                    result.data.data?.run {
                      withContext(Dispatchers.IO){
                          localDataSource.requestInsertCylaniaInfo(this@run)
                      }
                    }
                    Result.Success(true)
                }
            }
        }
    }
}
