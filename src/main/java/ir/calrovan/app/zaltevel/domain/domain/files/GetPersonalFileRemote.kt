package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FilesRepository
import app.result.Result
import app.submit.request.PersonalFiles
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetPersonalFileRemote(
    private val filesRepository: FilesRepository,
) {

    external fun detect()

    /**
     * join suspends until main-lib is loaded and detect returns. Only then is the personal file
     * list requested.
     */
    suspend operator fun invoke(): Result<List<PersonalFiles>>{

        // Loads the native library and runs its check before the request is made
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        return filesRepository
            .getPersonalFileRemote()
            .map(PersonalFileMapper)
    }
}
