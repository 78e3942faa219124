/*
 * Deletes a club by id once the native check has finished, then passes the DAO's delete outcome to
 * removePersonalInfoClub, whose Result is returned.
 */
package ir.calrovan.app.zaltevel.domain.domain.personalInfo

import app.result.Result
import app.data.personalinfo.PersonalInfoRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetRemoveClub(val repository: PersonalInfoRepository) {
    suspend fun execute(clubId: String) = removeClub(clubId)

    /**
     * The Unit returned by join is ignored; let only makes the delete run after the check.
     */
    suspend fun removeClub(clubId: String): Result<Boolean> =
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()
            .let { repository.localDataSource.run { removePersonalInfoClub(dao.deleteClub(clubId)) } }
    external fun detect()
}
