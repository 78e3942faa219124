/*
 * Fetches the message history of one personal file. It waits for the native library load and the
 * detect call, builds a PersonalFileMessageParamModel from the file id, queries the repository and
 * converts the entities with PersonalFileMessageMapper.
 */
package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FilesRepository
import app.data.files.PersonalFileMessageParamModel
import app.result.Result
import app.submit.request.PersonalFileMessage
import app.submit.request.PersonalFileMessageParam
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPersonalFileMessageRemote(
    private val filesRepository: FilesRepository,
) {

    external fun detect()

    suspend operator fun invoke(param: PersonalFileMessageParam): Result<List<PersonalFileMessage>> {

        // Loads the native library and runs its check before the request is made
        GlobalScope.launch {
            // loadLibrary runs inside the launched coroutine on every invoke, and join keeps
            // invoke suspended until both calls return.
            System.loadLibrary("main-lib")
            detect()
        }.join()

        val requestParamModel = PersonalFileMessageParamModel(param.fileId)
        return filesRepository
            .getPersonalFileMessageRemote(requestParamModel)
            .map(PersonalFileMessageMapper)
    }
}
