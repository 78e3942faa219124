package ir.calrovan.app.zaltevel.domain.domain.files

import app.data.files.FilesRepository
import app.result.Result
import app.submit.request.ClubData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetClubDataRemote(private val filesRepository: FilesRepository) {

    external fun detect()

    /**
     * join suspends this call until the launched block ends, so main-lib is loaded and detect has
     * returned before the request starts.
     */
    suspend operator fun invoke(): Result<List<ClubData>> {

        // Loads the native library and runs its check before the request is made
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        return filesRepository
            .getClubDataRemote()
            .map(ClubDataMapper)
    }
}
