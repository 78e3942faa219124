/*
 * Saves personal-data rows inside one Room transaction and returns success as a Result. Any thrown
 * error becomes an error Result instead of propagating to the caller.
 */
package app.personaldata

import androidx.room.withTransaction
import ir.calrovan.app.base.exception.Exceptions.ErrorInfo
import app.result.Result
import ir.calrovan.app.data.db.ZaltevelDb

class PersonalDataLocalDataSource(
    private val zaltevelDb: ZaltevelDb,
    val dao: PersonalDataDao
) {
    /**
     * Save [personalData] to [ZaltevelDb].
     */
    suspend fun savePersonalData(personalData: List<PersonalDataEntity>): Result<Boolean> {
        return try {
            // The count and insert run in one transaction, so a failing insert rolls back and
            // leaves no partial list.
            zaltevelDb.withTransaction {
                dao.countPersonalData()
                dao.insertPersonalData(personalData)
            }
            Result.Success(true)
        } catch (throwable: Throwable) {
            Result.Error(ErrorInfo(throwable = throwable))
        }
    }


}
