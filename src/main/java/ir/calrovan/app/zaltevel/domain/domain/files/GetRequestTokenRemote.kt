/*
 * Use case that returns the request token for a file id: it first runs the native detect step on a
 * separate coroutine and waits for it, then asks FilesRepository for the token.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.result.Result
import app.data.files.FilesRepository

class GetRequestTokenRemote(private val filesRepository: FilesRepository) {
    suspend operator fun invoke(fileId: Long): Result<String> {
        // Native check runs before the repository call
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib");
            detect();
        }
        // join suspends until the native step finishes, so the repository call never starts before
        // it.
        job.join()
        return filesRepository.getTokenRequest(fileId);
    }

    external fun detect()
}
