/*
 * Use case that sets the disable-customer flag for a file: after the native detect step has
 * finished, it wraps the file id into the repository's parameter model.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.result.Result
import app.data.files.FilesRepository
import app.data.files.PersonalFileMessageParamModel
import app.submit.request.PersonalFileMessageParam

class SetDisableCustomerFlag(private val filesRepository: FilesRepository) {
    suspend operator fun invoke(param: PersonalFileMessageParam): Result<Int> {
        // Native check runs before the repository call
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib");
            detect();
        }
        job.join()
        // Only fileId moves from the incoming param into the model, and the Int result comes back
        // from the repository unchanged.
        return filesRepository.setDisableCustomerFlag(PersonalFileMessageParamModel(
            fileId = param!!.fileId
        ));
    }

    external fun detect()
}
