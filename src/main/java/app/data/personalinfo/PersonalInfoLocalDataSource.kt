/*
 * Stores one person's personal-info record in a local Room database and tracks club entries by a
 * status string. A full save clears every related table and inserts the new parts inside a single
 * transaction. An edit clears only some tables before inserting. Club removal either deletes a row
 * or marks it "deleted", and a later call can mark such a row "old" again. The write and remove
 * methods turn any thrown error into Result.Error. The club-restore lookup and mapToItems let
 * exceptions propagate.
 */
package app.data.personalinfo

import androidx.room.withTransaction
import ir.calrovan.app.base.exception.Exceptions.ErrorInfo
import app.result.Result
import ir.calrovan.app.data.db.ZaltevelDb

class PersonalInfoLocalDataSource(
    private val database: ZaltevelDb,
    val dao: PersonalInfoDao,
) {

    /**
     * All eight deletes run before any insert inside one transaction, so a failing insert also
     * rolls back the deletes and the earlier record stays intact. Parts left null end up as empty
     * tables after the save.
     */
    suspend fun savePersonalInfo(relationEntity: PersonalInfoEntity): Result<Boolean> {
        return try {
            database.withTransaction {
                dao.deleteAllGovernmentalInfo()
                dao.deleteAllRelations()
                dao.deleteAllClubInformation()
                dao.deleteAllJobDocuments()
                dao.deleteAllPersonalInfoRelations()
                dao.deleteAllSecondJob()
                dao.deleteAllFreeJobInfo()
                dao.deleteAllUserInformation()

                relationEntity.allField?.let {
                    dao.insertAllJobs(it)
                }
                relationEntity.userInformation?.let {
                    dao.insertPersonalInfoUserInformationByRelation(it)
                }
                relationEntity.freeJobInformation?.let {
                    dao.insertFreeJobInformation(it)
                }
                relationEntity.governmentalAndPrivateInfo?.let {
                    dao.insertGovernmentalInfo(it)
                }
                relationEntity.secondJob?.let {
                    dao.insertSecondJob(it)
                }
                relationEntity.clubInformation?.let {
                    dao.insertClubInformationList(it)
                }
                relationEntity.flagSetting?.let {
                    dao.insertRelation(it)
                }
            }
            // This line is reached only after the transaction commits. Any Throwable, including
            // one from a delete, becomes Result.Error with null data.
            Result.Success(true)
        } catch (e: Throwable) {
            Result.Error(ErrorInfo(throwable = e), null)
        }
    }

    /**
     * Unlike savePersonalInfo, this never inserts allField, clubInformation or flagSetting from
     * the given entity. Those stored rows are left as they were.
     */
    suspend fun editPersonalInfo(editPersonalInfoEntity: PersonalInfoEntity): Result<Boolean> {
        return try {
            // Only job documents (but those marked removed, which the final save still has to send),
            // relations and second job are cleared here; club information and
            // the remaining tables keep their rows, and the other parts are inserted without
            // clearing first.
            database.withTransaction {
                dao.deleteKeptDocuments()
                dao.deleteAllPersonalInfoRelations()
                dao.deleteAllSecondJob()
                editPersonalInfoEntity.userInformation?.let {
                    dao.insertPersonalInfoUserInformationByRelation(it)
                }
                editPersonalInfoEntity.freeJobInformation?.let {
                    dao.insertFreeJobInformation(it)
                }
                editPersonalInfoEntity.governmentalAndPrivateInfo?.let {
                    dao.insertGovernmentalInfo(it)
                }
                editPersonalInfoEntity.secondJob?.let {
                    dao.insertSecondJob(it)
                }
            }
            Result.Success(true)
        } catch (e: Throwable) {
            Result.Error(ErrorInfo(throwable = e), null)
        }
    }

    suspend fun savePersonalInfoClubIfClubExistBefore(id: String?): Boolean {
        // A null id becomes a single space, so the lookup can then only match a row whose id is
        // that string. Only rows with status "deleted" are found. For example, a club removed
        // earlier by removePersonalInfoClub is found here and set back to "old".
        val entity = dao.getClubInformation(id ?: " ", "deleted")
        return if (entity != null) {
            entity.status = "old"
            dao.insertClubInformation(entity)
            true
        } else {
            false
        }
    }

    /**
     * A null clubEntity changes nothing but still yields Success(true).
     */
    suspend fun removePersonalInfoClub(clubEntity: PersonalInfoClubInformationEntity?): Result<Boolean> {
        return try {
            clubEntity?.let { item ->
                // Entries that were never stored remotely are removed; others are only marked as deleted
                if (item.status != "new") {
                    item.status = "deleted"
                    dao.insertClubInformation(item)
                } else {
                    dao.deleteClubInformation(item.id)
                }
            }
            Result.Success(true)
        } catch (e: Throwable) {
            Result.Error(ErrorInfo(throwable = e), null)
        }
    }

    /**
     * Rows are looked up by the type's value and each is converted with build(). When the dao
     * returns null, this returns null rather than an empty list.
     */
    fun mapToItems(fileType: SupportingDocumentType): List<PersonalInfoFileEntity>? {
        return dao.getFreeJobsByNationalCode(fileType.value)?.map {
            it.build()
        }
    }
}
