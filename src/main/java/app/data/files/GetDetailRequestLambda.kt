/*
 * Keeps the detail-request parameter given at construction and passes that same object to the
 * remote data source on each invocation.
 */
package app.data.files

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class GetDetailRequestLambda internal constructor(
    private val repository: FilesRemoteDataSource,
    private val request: FileDetailRequestParamModel
) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<List<FileDetailRequestEntity>>> {
        return repository.requestGetDetailRequest(request)
    }
}
