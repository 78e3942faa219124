/*
 * Reads and writes the user row of table u through Room. observeUser returns a LiveData that runs
 * its one-row query again whenever table u changes. fetchStatusCode counts the rows on a
 * background coroutine. saveUser writes a row inside a transaction, and once it commits the
 * invalidation tracker tells every observing LiveData to query again.
 */
package app.data.user

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/** The user DAO (UserRepository2) on table u (unc national code, ut token, uc cookie), as Room generates it. */
class CylaniaDao_Impl(private val database: RoomDatabase) : UserRepository2 {

    /**
     * Builds one INSERT OR REPLACE statement. A new row whose key matches a stored one replaces
     * that row instead of failing.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<UserEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `u` (`unc`,`ut`,`uc`) VALUES (?,?,?)"
        // Bind indexes 1 to 3 follow the column order in createQuery, so a reordered column list
        // must reorder these calls too.
        override fun bind(statement: SupportSQLiteStatement, value: UserEntity) {
            statement.bindString(1, value.nationalCode)
            statement.bindString(2, value.token)
            statement.bindString(3, value.cookie)
        }
    }

    override fun observeUser(): LiveData<UserEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM u LIMIT 1", 0)
        // The LiveData watches only table u. A change anywhere else in the database does not run
        // the Callable again.
        return database.invalidationTracker.createLiveData(arrayOf("u"), false, Callable {
            // An empty table gives null, so observers see null before a login and after the tables
            // are cleared.
            DBUtil.query(database, query, false, null).use { c ->
                if (c.moveToFirst()) UserEntity(
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "unc")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "ut")),
                    c.getString(CursorUtil.getColumnIndexOrThrow(c, "uc"))
                ) else null
            }
        })
    }

    override suspend fun fetchStatusCode(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM u", 0)
        return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), Callable {
            try {
                // COUNT(*) always returns one row; the 0 fallback covers only a cursor that cannot
                // move to it.
                DBUtil.query(database, query, false, null).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
            } finally {
                // Releasing the query in finally returns it to Room's shared pool even when the
                // query throws.
                query.release()
            }
        })
    }

    override suspend fun saveUser(user: UserEntity) {
        // Passing true marks the work as transactional, so Room runs it on its transaction
        // executor.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(user)
                // Without this call, endTransaction rolls the insert back and nothing is stored.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
