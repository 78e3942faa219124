/*
 * Stores and reads app-version rows in Room table v through three suspend calls: saveVersions
 * writes a batch, getVersions returns rows above a version number, and clearVersions empties the
 * table. Writes run through CoroutinesRoom with the transaction flag set. Reads run without that
 * flag and with a cancellation signal. The insertion adapter and the shared delete statement are
 * built once per instance and reused by every call.
 */
package app.version

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/** The version DAO on table v (vn name, vnu number, vif is-force), as Room generates it. */
class PersonalDataDao_Impl(private val database: RoomDatabase) : VersionDao {

    /**
     * Binds each entity into the three placeholders in column order. A row that clashes with an
     * existing key replaces that row rather than failing the batch.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<VersionEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `v` (`vn`,`vnu`,`vif`) VALUES (?,?,?)"
        override fun bind(statement: SupportSQLiteStatement, value: VersionEntity) {
            statement.bindString(1, value.versionName)
            statement.bindLong(2, value.versionNumber.toLong())
            // isForce is stored as an integer, and getVersions reads it back with getInt.
            statement.bindLong(3, value.isForce.toLong())
        }
    }

    /**
     * The DELETE is compiled once and lent out through acquire and release, so each user must
     * release what it acquired.
     */
    private val clearStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM v"
    }

    override suspend fun saveVersions(version: List<VersionEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            // The whole list goes in one transaction. If any insert throws, endTransaction runs
            // without setTransactionSuccessful and no row of the batch is kept.
            database.beginTransaction()
            try {
                insertionAdapter.insert(version)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun getVersions(versionNumber: Int): List<VersionEntity> {
        // The query is pooled and takes one argument, and it keeps only rows numbered above
        // versionNumber. For example, stored 3, 4 and 5 with versionNumber 4 give just 5. An empty
        // table, or no newer row, gives an empty list.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM v WHERE vnu > ?", 1)
        query.bindLong(1, versionNumber.toLong())
        return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), Callable {
            try {
                // use closes the cursor even when reading throws. The column lookups throw if a
                // column is missing, before any row is read.
                DBUtil.query(database, query, false, null).use { c ->
                    val name = CursorUtil.getColumnIndexOrThrow(c, "vn")
                    val number = CursorUtil.getColumnIndexOrThrow(c, "vnu")
                    val force = CursorUtil.getColumnIndexOrThrow(c, "vif")
                    val out = ArrayList<VersionEntity>()
                    // Each cursor row becomes one entity. There is no ORDER BY, so the list keeps
                    // whatever order SQLite returns.
                    while (c.moveToNext()) out.add(VersionEntity(c.getString(name), c.getInt(number), c.getInt(force)))
                    out
                }
            } finally {
                // Returns the query to Room's pool whether reading succeeded or not.
                query.release()
            }
        })
    }

    override suspend fun clearVersions() {
        CoroutinesRoom.execute(database, true, Callable {
            // Acquired before the transaction and released in the finally after it, so the shared
            // statement is given back even when the delete fails.
            val statement = clearStatement.acquire()
            database.beginTransaction()
            try {
                // There is no WHERE clause, so every row is deleted.
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                clearStatement.release(statement)
            }
        })
    }
}
