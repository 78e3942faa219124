/*
 * Keeps the message parameter model given at construction and sends that same object to the remote
 * data source on every invocation, returning its result unchanged.
 */
package app.data.files

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class GetPersonalFileMessageLambda internal constructor(
    private val repository: FilesRemoteDataSource,
    private val request: PersonalFileMessageParamModel
) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<List<PersonalFileMessageEntity>>> {
        return repository.requestGetPersonalFileMessage(request)
    }
}
