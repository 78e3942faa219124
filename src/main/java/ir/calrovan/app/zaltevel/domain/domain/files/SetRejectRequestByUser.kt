/*
 * Use case that records a user's rejection of a request: once the native detect step completes, it
 * forwards the file id to FilesRepository.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.result.Result
import app.data.files.FileRejectRequestByUserParamModel
import app.data.files.FilesRepository
import app.submit.request.FileRejectRequestByUserParam

class SetRejectRequestByUser(private val filesRepository: FilesRepository) {
    suspend operator fun invoke(param: FileRejectRequestByUserParam): Result<Boolean> {
        // Native check runs before the repository call
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib");
            detect();
        }
        job.join()
        // fileId is the only field copied into FileRejectRequestByUserParamModel, and the Boolean
        // result is returned as the repository gives it.
        return filesRepository.rejectRequestByUser(FileRejectRequestByUserParamModel(
            fileId = param!!.fileId
        ));
    }

    external fun detect()
}
