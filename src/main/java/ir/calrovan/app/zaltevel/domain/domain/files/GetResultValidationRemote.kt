/*
 * Use case that fetches a file's result validation: it waits for the native detect step, then
 * reads the remote data through FilesRepository.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.result.Result
import app.data.files.FilesRepository
import app.submit.request.FileResultValidation

class GetResultValidationRemote(private val filesRepository: FilesRepository) {
    suspend operator fun invoke(fileId: Long): Result<FileResultValidation> {
        // Native check runs before the repository call
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib");
            detect();
        }
        job.join()
        // The payload goes through ToFileResultValidation, which turns a null entity into null and
        // copies the fields otherwise.
        return filesRepository.getResultValidationRemote(fileId).map(ToFileResultValidation);
    }

    external fun detect()
}
