/*
 * Room access for stored version rows: bulk inserts that replace on conflict, a query for rows
 * above a number, and a full delete.
 */
package app.version

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface VersionDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveVersions(version : List<VersionEntity>)

    /**
     * The comparison is strict, so a row equal to the given number is left out.
     */
    @Query("SELECT * FROM v WHERE vnu > :versionNumber")
    suspend fun getVersions(versionNumber : Int): List<VersionEntity>

    @Query("DELETE FROM v")
    suspend fun clearVersions()

}
