/*
 * When the network handler reports connectivity, fetches personal data from the server, stores any
 * received list locally, and returns the list or an error Result. The remote call is wrapped by
 * DocumentHelper.safeApiCall with a fixed message. Offline, it returns NetworkError without
 * contacting the server.
 */
package app.personaldata

import app.data.document.util.DocumentHelper
import ir.calrovan.app.base.exception.Exceptions.NetworkError
import app.network.NetworkHandler
import app.result.Result

class PersonalDataRepository(
    private val remoteDataSource: PersonalDataRemoteDataSource,
    val localDataSource: PersonalDataLocalDataSource,
    private val networkHandler: NetworkHandler
) {

    /**
     * If network is available, get personalData data from remote data source,
     * save received data to database.
     *
     * If network is not available, return network error.
     */
    suspend fun getPersonalDataRemote(): Result<List<PersonalDataEntity>> {
        return when (networkHandler.isNetworkAvailable()) {
            true ->
                when (val result = DocumentHelper.safeApiCall(
                    { remoteDataSource.fetchPersonalData() },
                    errorMessage = "Error getting Personal data"
                )) {
                    is Result.Error -> Result.Error(result.exception)
                    is Result.Success -> {
                        val data = result.data.data
                        // The Result of the local save is not checked, so a database failure still
                        // returns Success with the fetched list.
                        data?.let {
                            localDataSource.savePersonalData(it)
                        }
                        // A response whose data is null yields Success with an empty list,
                        // indistinguishable from an empty list sent by the server.
                        Result.Success(data ?: emptyList())
                    }
                }
            else -> Result.Error(NetworkError())
        }
    }

}
