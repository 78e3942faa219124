/*
 * Asks the remote data source for the validation result of the file id fixed at construction, and
 * repeats that request on each invocation.
 */
package app.data.files

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class GetResultValidationLambda internal constructor(
    private val repository: FilesRemoteDataSource,
    private val fileId: Long
) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<FileResultValidationEntity>> {
        return repository.requestGetResultValidation(fileId)
    }
}
