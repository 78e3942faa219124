/*
 * Adapts an SQLCipher SQLiteDatabase to the androidx SupportSQLiteDatabase interface, so code
 * written against that interface runs on the encrypted database. Most members hand the call
 * straight to the wrapped database, and compiled statements come back wrapped in
 * SqlCipherStatement. A SupportSQLiteQuery takes a two-pass path. First a BindArgsCollector
 * gathers its bindings into string selection arguments. Then, inside the cursor factory, the same
 * bindings are applied again with their real types through SqlCipherProgram.
 */
package app.db.sqlcipher;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

import net.sqlcipher.database.SQLiteCursor;
import net.sqlcipher.database.SQLiteCursorDriver;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQuery;

import android.content.ContentValues;
import android.database.sqlite.SQLiteTransactionListener;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Locale;

public class SqlCipherDatabase implements SupportSQLiteDatabase {

    /**
     * The wrapped SQLCipher database. Close, transactions and every other call act on it directly,
     * so anyone else holding this object sees the same state.
     */
    public final SQLiteDatabase database;

    public SqlCipherDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Wraps the SQLCipher statement so callers bind and execute it through the androidx
        // statement interface.
        return new SqlCipherStatement(database.compileStatement(sql));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery) {
        // Runs with no cancellation signal.
        return query(supportQuery, null);
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void close() {
        // Closes the wrapped database; this wrapper holds no state of its own to release.
        database.close();
    }

    @Override
    public Cursor query(String query) {
        // Wraps the raw SQL in a SimpleSQLiteQuery and runs it with no cancellation signal.
        return query(new SimpleSQLiteQuery(query), null);
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery, CancellationSignal cancellationSignal) {
        // First pass: bindTo records each index and value in the collector without touching
        // SQLCipher.
        final BindArgsCollector bindArgs = new BindArgsCollector();
        supportQuery.bindTo(bindArgs);
        // Second pass: when SQLCipher creates the cursor it calls newCursor, and the factory binds
        // the same values again onto the SQLiteQuery with their original types (long, double, blob
        // or null). bindTo therefore runs twice on the same query, so it must produce the same
        // bindings both times.
        SQLiteDatabase.CursorFactory cursorFactory = new SQLiteDatabase.CursorFactory() {
            @Override
            public net.sqlcipher.Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
                supportQuery.bindTo(new SqlCipherProgram(query));
                return new SQLiteCursor(db, masterQuery, editTable, query);
            }
        };
        String sql = supportQuery.getSql();
        // Holds one string per bound index, in the SparseArray's ascending key order. For example,
        // index 1 bound to the long 5 and index 2 bound to null give {"5", ""}.
        String[] selectionArgs = new String[bindArgs.values.size()];
        for (int i = 0; i < bindArgs.values.size(); i++) {
            int key = bindArgs.values.keyAt(i);
            // A null binding becomes an empty string in this pass; the factory binds the real null
            // onto the query.
            if (bindArgs.values.get(key) != null)
                selectionArgs[i] = bindArgs.values.get(key).toString();
            else
                selectionArgs[i] = "";
        }
        // The last argument is the edit table, passed as null.
        return database.rawQueryWithFactory(cursorFactory, sql, selectionArgs, null);
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean inTransaction() {
        // Checks the open state first, so a closed database throws IllegalStateException instead
        // of being asked.
        if (!database.isOpen()) {
            throw new IllegalStateException("You should not be doing this on a closed database");
        }
        return database.inTransaction();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    // The other SupportSQLiteDatabase members, handed on as SafeRoom's Database does.
    @Override public void beginTransactionNonExclusive() { database.beginTransactionNonExclusive(); }
    @Override public void beginTransactionWithListener(SQLiteTransactionListener listener) { database.beginTransactionWithListener(listener); }
    @Override public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) { database.beginTransactionWithListenerNonExclusive(listener); }
    @Override public boolean isDbLockedByCurrentThread() { return database.isDbLockedByCurrentThread(); }
    @Override public boolean yieldIfContendedSafely() { return database.yieldIfContendedSafely(); }
    @Override public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) { return database.yieldIfContendedSafely(sleepAfterYieldDelay); }
    @Override public int getVersion() { return database.getVersion(); }
    @Override public void setVersion(int version) { database.setVersion(version); }
    @Override public long getMaximumSize() { return database.getMaximumSize(); }
    @Override public long setMaximumSize(long numBytes) { return database.setMaximumSize(numBytes); }
    @Override public long getPageSize() { return database.getPageSize(); }
    @Override public void setPageSize(long numBytes) { database.setPageSize(numBytes); }
    /**
     * Raw SQL with bind arguments is wrapped in a SimpleSQLiteQuery and so goes through the same
     * two-pass query path.
     */
    @Override public Cursor query(String query, Object[] bindArgs) { return query(new SimpleSQLiteQuery(query, bindArgs), null); }
    /**
     * The argument order differs: the conflict algorithm moves to the end, and the
     * null-column-hack argument is passed as null.
     */
    @Override public long insert(String table, int conflictAlgorithm, ContentValues values) { return database.insertWithOnConflict(table, null, values, conflictAlgorithm); }
    @Override public int delete(String table, String whereClause, Object[] whereArgs) { return database.delete(table, whereClause, whereArgs); }
    /**
     * conflictAlgorithm moves from second to last position in SQLCipher's updateWithOnConflict.
     */
    @Override public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) { return database.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm); }
    @Override public void execSQL(String sql, Object[] bindArgs) { database.execSQL(sql, bindArgs); }
    @Override public boolean isReadOnly() { return database.isReadOnly(); }
    @Override public boolean needUpgrade(int newVersion) { return database.needUpgrade(newVersion); }
    @Override public void setLocale(Locale locale) { database.setLocale(locale); }
    @Override public void setMaxSqlCacheSize(int cacheSize) { database.setMaxSqlCacheSize(cacheSize); }
    @Override public void setForeignKeyConstraintsEnabled(boolean enable) { database.setForeignKeyConstraintsEnabled(enable); }
    @Override public boolean enableWriteAheadLogging() { return database.enableWriteAheadLogging(); }
    @Override public void disableWriteAheadLogging() { database.disableWriteAheadLogging(); }
    @Override public boolean isWriteAheadLoggingEnabled() { return database.isWriteAheadLoggingEnabled(); }
    @Override public boolean isDatabaseIntegrityOk() { return database.isDatabaseIntegrityOk(); }
}
