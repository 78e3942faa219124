/*
 * Room access for the locally stored personal-information draft: user information, free-job,
 * governmental and private, second-job, club, flag-setting and field rows, plus documents and
 * their content entries. Reads return either LiveData, which re-emits whenever the queried table
 * changes, or plain values that run synchronously, so Room refuses them on the main thread unless
 * the database allows it. Writes and deletes suspend, and every delete returns the number of rows
 * removed. Every insert uses REPLACE, so a row whose primary key already exists overwrites the
 * stored one instead of failing.
 */
package app.data.personalinfo

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PersonalInfoDao {

    @Transaction
    @Query("SELECT * FROM piui")
    fun observeRelation(): LiveData<PersonalInfoDraft?>

    /**
     * Returns every row whose pifjifnc equals the given code, each with its related rows, or an
     * empty list when none match.
     */
    @Transaction
    @Query("SELECT * FROM pifji WHERE pifjifnc = :nationalCode")
    fun getAllFreeJobEmployment(nationalCode: String): List<PersonalInfoBuilder>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelation(relation: PersonalInfoFlagSettingEntity)

    /**
     * LIMIT 1 without ORDER BY, so which row comes back is not fixed when the table holds several.
     */
    @Query("SELECT * FROM pifs LIMIT 1")
    fun observeRelations(): LiveData<PersonalInfoFlagSettingEntity?>

    @Query("DELETE FROM pifs")
    suspend fun deleteAllRelations(): Int

    /**
     * Filters on the same pifiti column that getEntities filters with a type id.
     */
    @Query("SELECT * FROM pifi WHERE pifiti = :nationalCode")
    fun observeJobsByNationalCode(nationalCode: String): LiveData<List<PersonalInfoFieldEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllJobs(jobs: List<PersonalInfoFieldEntity>)

    @Query("DELETE FROM pifi")
    suspend fun deleteAllJobs(): Int

    @Query("SELECT * FROM pigapi")
    fun observeGovernmentalInfo(): LiveData<PersonalInfoGovernmentalAndPrivateInfoEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGovernmentalInfo(info: PersonalInfoGovernmentalAndPrivateInfoEntity)

    @Query("DELETE FROM pigapi")
    suspend fun deleteAllGovernmentalInfo(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFreeJobInformation(info: PersonalInfoFreeJobInformationEntity)

    @Query("SELECT * FROM pifji")
    fun observeFreeJobInfo(): LiveData<PersonalInfoFreeJobInformationEntity?>

    @Query("DELETE FROM pifji")
    suspend fun deleteAllFreeJobInfo(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSecondJob(job: PersonalInfoSecondJobEntity)

    @Query("SELECT * FROM pisj")
    fun observeSecondJob(): LiveData<PersonalInfoSecondJobEntity?>

    @Query("DELETE FROM pisj")
    suspend fun deleteAllSecondJob(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClubInformation(information: PersonalInfoClubInformationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClubInformationList(list: List<PersonalInfoClubInformationEntity>)

    /**
     * Both id and status must match; null when no row does.
     */
    @Query("SELECT * FROM pici WHERE piciuc = :id AND picis = :status")
    fun getClubInformation(id: String, status: String): PersonalInfoClubInformationEntity?

    @Query("SELECT * FROM pici WHERE picii = :id")
    fun getClubInformationById(id: String): PersonalInfoClubInformationEntity

    @Query("SELECT * FROM pici")
    fun getAllClubInformation(): List<PersonalInfoClubInformationEntity>

    @Query("SELECT * FROM pici")
    fun observeAllClubInformation(): LiveData<List<PersonalInfoClubInformationEntity>>

    @Query("DELETE FROM pici")
    suspend fun deleteAllClubInformation(): Int

    /**
     * Returns one row id per inserted item, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDocuments(documents: List<PersonalInfoFileEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllEntries(entries: List<PersonalInfoFileContentEntity>): List<Long>

    @Query("DELETE FROM pif")
    suspend fun deleteAllDocuments(): Int

    /**
     * Same statement as deleteAllDocuments: it clears the whole pif table, not a subset.
     */
    @Query("DELETE FROM pif")
    suspend fun deleteAllJobDocuments(): Int

    /** The file contents (entries) of every document, as DocumentHelper's attachDocuments clears them. */
    @Query("DELETE FROM pifce")
    suspend fun deleteAllEntries(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserInformation(info: PersonalInfoUserInformationEntity)

    // Stores the user information together with its attached document lists.
    suspend fun insertPersonalInfoUserInformationByRelation(info: PersonalInfoUserInformationEntity) {
        // There is no @Transaction here, so each insert commits on its own. A failure part way
        // leaves the user row stored without the later document lists.
        insertUserInformation(info)
        // Null lists are skipped and an empty list inserts nothing. All four lists go to the same
        // document table, in this order.
        info.jobDocsList?.let { insertAllDocuments(it) }
        info.incomeDocsList?.let { insertAllDocuments(it) }
        info.noResalatDocList?.let { insertAllDocuments(it) }
        info.secondJobDocsList?.let { insertAllDocuments(it) }
    }

    /**
     * Returns 0 when no row has that national code.
     */
    @Query("DELETE FROM piui WHERE piuinc = :nationalCode")
    suspend fun deleteByNationalCode(nationalCode: String): Int

    @Query("DELETE FROM piui")
    suspend fun deleteAllUserInformation(): Int

    // The reads and deletes the personal-info code calls besides the ones above.
    @Query("SELECT * FROM piui LIMIT 1")
    fun getUserInformation(): LiveData<PersonalInfoDraft?>

    /**
     * This read and the next two emit the row with the highest value in the given column, or null
     * on an empty table. For example, if the stored values are 3 and 7, the row with 7 is emitted.
     */
    @Query("SELECT * FROM pifji ORDER BY pifjiiag DESC LIMIT 1")
    fun getFreeJobInformation(): LiveData<PersonalInfoFreeJobInformationEntity?>

    @Query("SELECT * FROM pigapi ORDER BY pigapiiag DESC LIMIT 1")
    fun getGovernmentalAndPrivateInfo(): LiveData<PersonalInfoGovernmentalAndPrivateInfoEntity?>

    @Query("SELECT * FROM pisj ORDER BY pisjiag DESC LIMIT 1")
    fun getSecondJob(): LiveData<PersonalInfoSecondJobEntity?>

    /** The clubs shown: those not marked removed. */
    @Query("SELECT * FROM pici WHERE picis IS NULL OR picis != 'deleted'")
    fun getClubInformation(): LiveData<List<PersonalInfoClubInformationEntity>>

    /**
     * Newest flag setting by pifsiag, unlike observeRelations, whose LIMIT 1 has no order.
     */
    @Query("SELECT * FROM pifs ORDER BY pifsiag DESC LIMIT 1")
    fun getFlagSetting(): LiveData<PersonalInfoFlagSettingEntity?>

    /**
     * Filters on the same column as observeJobsByNationalCode, here with a type id.
     */
    @Query("SELECT * FROM pifi WHERE pifiti = :typeId")
    fun getEntities(typeId: String): LiveData<List<PersonalInfoFieldEntity>>

    /** The club to remove (looked up by id; GetRemoveClub hands it to removePersonalInfoClub). */
    @Query("SELECT * FROM pici WHERE picii = :id")
    fun deleteClub(id: String): PersonalInfoClubInformationEntity?

    @Query("DELETE FROM pici WHERE picii = :id")
    suspend fun deleteClubInformation(id: String): Int

    /**
     * Same statement as deleteAllEntries: it clears every content entry.
     */
    @Query("DELETE FROM pifce")
    suspend fun deleteAllPersonalInfoRelations(): Int

    /** The stored documents of one type, each with its content chunks. */
    @Transaction
    @Query("SELECT * FROM pif WHERE pift = :type")
    fun getFreeJobsByNationalCode(type: String): List<PersonalInfoBuilder>?

    /** The documents the screens still show; those marked removed stay until the final save has sent them. */
    @Query("DELETE FROM pif WHERE pifrf = 0")
    suspend fun deleteKeptDocuments(): Int
}
