/*
 * Requests a string token for the id supplied at construction by delegating one suspend call to
 * the remote data source.
 */
package app.data.files

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class GetTokenRequestLambda internal constructor(
    private val repository: FilesRemoteDataSource,
    private val id: Long
) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<String>> {
        return repository.requestGetTokenRequest(id)
    }
}
