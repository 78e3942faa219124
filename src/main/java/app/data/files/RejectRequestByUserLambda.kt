/*
 * Sends the rejection parameter model fixed at construction to the remote data source and returns
 * the public response it yields.
 */
package app.data.files

import app.zaltevel.model.response.ZaltevelPublicResponse
import app.result.Result

class RejectRequestByUserLambda internal constructor(
    private val repository: FilesRemoteDataSource,
    private val request: FileRejectRequestByUserParamModel
) {
    suspend operator fun invoke(): Result<ZaltevelPublicResponse> {
        return repository.requestRejectRequestByUser(request)
    }
}
