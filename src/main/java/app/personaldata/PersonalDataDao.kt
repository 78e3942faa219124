/*
 * Room DAO for personal-data rows. It offers a bulk insert that replaces any row with the same
 * primary key, a row count, and a single-row query that can be observed.
 */
package app.personaldata

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface PersonalDataDao {

    /**
     * Saves [personalData].
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPersonalData(personalData: List<PersonalDataEntity>)

    /**
     * Retrieves count of personal data from the table.
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM pd")
    suspend fun countPersonalData(): Int


    /**
     * The LiveData holds at most one row. Without an ORDER BY, LIMIT 1 picks an unspecified row
     * when several exist. Room re-runs the query when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM pd LIMIT 1")
    fun observePersonalData(): LiveData<PersonalDataEntity>

}
