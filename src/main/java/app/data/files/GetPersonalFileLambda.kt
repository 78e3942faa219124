/*
 * Fetches the personal-file list with one suspend call to the remote data source and returns its
 * result as is.
 */
package app.data.files

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class GetPersonalFileLambda internal constructor(
    private val repository: FilesRemoteDataSource
) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<List<PersonalFilesEntity>>> {
        return repository.requestGetPersonalFile()
    }
}
