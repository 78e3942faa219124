/*
 * Fetches the detail requests of one file. After the native check completes, it wraps the file id
 * in a data-layer parameter model, calls the repository and maps the returned entities through
 * DetailRequestMapper.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FileDetailRequestParamModel
import app.data.files.FilesRepository
import app.result.Result
import app.submit.request.FileDetailRequest
import app.submit.request.FileDetailRequestParam
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetDetailRequestRemote(private val filesRepository: FilesRepository) {

    external fun detect()

    suspend operator fun invoke(param: FileDetailRequestParam): Result<List<FileDetailRequest>> {

        // Loads the native library and runs its check before the request is made
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        // Only fileId is carried from the domain parameter into the repository model.
        val requestParamModel = FileDetailRequestParamModel(fileId = param.fileId)
        return filesRepository
            .getDetailRequestRemote(requestParamModel)
            .map(DetailRequestMapper)
    }
}
