/*
 * Room access for cylania info and their tell rows: two reads return LiveData of infos paired with
 * their tells, and suspend inserts write infos and tells in separate calls that replace
 * conflicting rows.
 */
package cylania

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity
import ir.calrovan.app.data.data.cylania.TellInfoEntity

@Dao
interface CylaniaInfoDao {

    /**
     * LiveData re-runs this raw query whenever the table of CylaniaInfoEntity changes.
     */
    @RawQuery(observedEntities = [CylaniaInfoEntity::class])
    fun getCylaniaInfoByQuery(query: SupportSQLiteQuery): LiveData<List<CylaniaInfoWithTells>>

    /**
     * INNER JOIN keeps only infos that have at least one tell row, and Transaction has Room read
     * the joined rows and the related tells together.
     */
    @Transaction
    @Query("SELECT * FROM cylaniaInfo INNER JOIN tell_table t ON t.cylania_info_id = cylaniaInfo.id")
    fun getAllCylaniaInfo(): LiveData<List<CylaniaInfoWithTells>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCylaniaInfoEntities(cylaniaInfoEntities: List<CylaniaInfoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTellInfoEntities(tellInfoEntities: List<TellInfoEntity>)

    fun insertCylaniaInfosNow(cylaniaInfoEntities: List<CylaniaInfoEntity>)
}
