/*
 * Writes fetched cylania infos to the database inside a Room transaction on zaltevelDb; any error
 * is logged and not rethrown, so callers never see this write fail.
 */
package cylania

import androidx.room.withTransaction
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity
import ir.calrovan.app.data.db.ZaltevelDb
import timber.log.Timber

class CylaniaInfoLocalDataSource (
          private val zaltevelDb: ZaltevelDb,
          val dao: CylaniaInfoDao
) {

    suspend fun requestInsertCylaniaInfo(entities: List<CylaniaInfoEntity>) {
        try {
            zaltevelDb.withTransaction {
                dao.insertCylaniaInfoEntities(entities)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
