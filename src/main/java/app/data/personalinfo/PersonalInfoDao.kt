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
    @Query("SELECT * FROM personal_info_user_information")
    fun observeRelation(): LiveData<PersonalInfoDraft?>

    /**
     * This is neither suspend nor LiveData, so it runs on the calling thread; Room rejects that on
     * the main thread by default.
     */
    @Transaction
    @Query("SELECT * FROM personal_info_freejob_information WHERE national_code = :nationalCode")
    fun getAllFreeJobEmployment(nationalCode: String): List<PersonalInfoBuilder>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelation(relation: PersonalInfoFlagSettingEntity)

    /**
     * LIMIT 1 means only one flags row is observed, and the value is null while the table is
     * empty.
     */
    @Query("SELECT * FROM personal_info_flags LIMIT 1")
    fun observeRelations(): LiveData<PersonalInfoFlagSettingEntity?>

    @Query("DELETE FROM personal_info_flags")
    suspend fun deleteAllRelations(): Int

    @Query("SELECT * FROM personal_info_jobs WHERE national_code = :nationalCode")
    fun observeJobsByNationalCode(nationalCode: String): LiveData<List<PersonalInfoFieldEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllJobs(jobs: List<PersonalInfoFieldEntity>)

    @Query("DELETE FROM personal_info_jobs")
    suspend fun deleteAllJobs(): Int

    /**
     * Room emits the first row of the table, or null while it is empty, and emits again on every
     * change.
     */
    @Query("SELECT * FROM personal_info_gov_user_info")
    fun observeGovernmentalInfo(): LiveData<PersonalInfoGovernmentalAndPrivateInfoEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGovernmentalInfo(info: PersonalInfoGovernmentalAndPrivateInfoEntity)

    @Query("DELETE FROM personal_info_gov_user_info")
    suspend fun deleteAllGovernmentalInfo(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFreeJobInformation(info: PersonalInfoFreeJobInformationEntity)

    @Query("SELECT * FROM personal_info_freejob_information")
    fun observeFreeJobInfo(): LiveData<PersonalInfoFreeJobInformationEntity?>

    @Query("DELETE FROM personal_info_freejob_information")
    suspend fun deleteAllFreeJobInfo(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSecondJob(job: PersonalInfoSecondJobEntity)

    @Query("SELECT * FROM personal_info_employment")
    fun observeSecondJob(): LiveData<PersonalInfoSecondJobEntity?>

    @Query("DELETE FROM personal_info_employment")
    suspend fun deleteAllSecondJob(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClubInformation(information: PersonalInfoClubInformationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClubInformationList(list: List<PersonalInfoClubInformationEntity>)

    @Query("SELECT * FROM personal_info_club_info WHERE id = :id AND national_code = :nationalCode")
    fun getClubInformation(id: String, nationalCode: String): PersonalInfoClubInformationEntity

    @Query("SELECT * FROM personal_info_club_info WHERE id = :id")
    fun getClubInformationById(id: String): PersonalInfoClubInformationEntity

    @Query("SELECT * FROM personal_info_club_info")
    fun getAllClubInformation(): List<PersonalInfoClubInformationEntity>

    @Query("SELECT * FROM personal_info_club_info")
    fun observeAllClubInformation(): LiveData<List<PersonalInfoClubInformationEntity>>

    @Query("DELETE FROM personal_info_club_info")
    suspend fun deleteAllClubInformation(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDocuments(documents: List<PersonalInfoFileEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllEntries(entries: List<PersonalInfoFileContentEntity>): List<Long>

    @Query("DELETE FROM personal_info_club_additional_contents ")
    suspend fun deleteAllDocuments(): Int

    /**
     * Clears the same table as deleteAllDocuments. The return value is the number of rows removed.
     */
    @Query("DELETE FROM personal_info_club_additional_contents")
    suspend fun deleteAllJobDocuments(): Int

    /** The file contents (entries) of every document, as DocumentHelper's attachDocuments clears them. */
    @Query("DELETE FROM pifce")
    suspend fun deleteAllEntries(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserInformation(info: PersonalInfoUserInformationEntity)

    // Stores the user information together with its attached document lists.
    suspend fun insertPersonalInfoUserInformationByRelation(info: PersonalInfoUserInformationEntity) {
        // The user row goes in first. The calls share no transaction, so a failure partway keeps
        // the rows already written.
        insertUserInformation(info)
        // Null lists are skipped. All four lists go into one table with REPLACE, so a document key
        // repeated across lists keeps the version from the later list.
        info.jobDocsList?.let { insertAllDocuments(it) }
        info.incomeDocsList?.let { insertAllDocuments(it) }
        info.noResalatDocList?.let { insertAllDocuments(it) }
        info.secondJobDocsList?.let { insertAllDocuments(it) }
    }

    @Query("DELETE FROM personal_info_user_information WHERE national_code = :nationalCode")
    suspend fun deleteByNationalCode(nationalCode: String): Int

    @Query("DELETE FROM personal_info_user_information")
    suspend fun deleteAllUserInformation(): Int
}
