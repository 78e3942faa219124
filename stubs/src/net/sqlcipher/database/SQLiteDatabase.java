// Stand-in for SQLCipher for Android (net.sqlcipher): hands on to android.database.sqlite (no encryption).
package net.sqlcipher.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteTransactionListener;
import android.util.Pair;
import java.util.List;
import java.util.Locale;

/**
 * Wraps a plain android.database.sqlite database and forwards its instance calls to it, so the
 * file on disk is not encrypted, whereas SQLCipher's database keeps its file encrypted under the
 * key it was opened with.
 */
public class SQLiteDatabase {

    public interface CursorFactory {
        net.sqlcipher.Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query);
    }

    public final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** The passphrase as UTF-8 bytes. */
    public static byte[] getBytes(char[] data) {
        return new String(data).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public android.database.Cursor rawQueryWithFactory(final CursorFactory factory, String sql, String[] selectionArgs, String editTable) {
        android.database.sqlite.SQLiteDatabase.CursorFactory androidFactory = factory == null ? null
                : (adb, driver, table, query) -> factory.newCursor(this, new SQLiteCursorDriver(driver), table, new SQLiteQuery(query));
        return db.rawQueryWithFactory(androidFactory, sql, selectionArgs, editTable);
    }

    public SQLiteStatement compileStatement(String sql) { return new SQLiteStatement(db.compileStatement(sql)); }
    public void execSQL(String sql) { db.execSQL(sql); }
    public void execSQL(String sql, Object[] bindArgs) { db.execSQL(sql, bindArgs); }
    public String getPath() { return db.getPath(); }
    public void close() { db.close(); }
    public boolean isOpen() { return db.isOpen(); }
    public void beginTransaction() { db.beginTransaction(); }
    public void beginTransactionNonExclusive() { db.beginTransactionNonExclusive(); }
    public void beginTransactionWithListener(SQLiteTransactionListener listener) { db.beginTransactionWithListener(listener); }
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) { db.beginTransactionWithListenerNonExclusive(listener); }
    public void endTransaction() { db.endTransaction(); }
    public void setTransactionSuccessful() { db.setTransactionSuccessful(); }
    public boolean inTransaction() { return db.inTransaction(); }
    public List<Pair<String, String>> getAttachedDbs() { return db.getAttachedDbs(); }
    public boolean isDbLockedByCurrentThread() { return db.isDbLockedByCurrentThread(); }
    public boolean yieldIfContendedSafely() { return db.yieldIfContendedSafely(); }
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) { return db.yieldIfContendedSafely(sleepAfterYieldDelay); }
    public int getVersion() { return db.getVersion(); }
    public void setVersion(int version) { db.setVersion(version); }
    public long getMaximumSize() { return db.getMaximumSize(); }
    public long setMaximumSize(long numBytes) { return db.setMaximumSize(numBytes); }
    public long getPageSize() { return db.getPageSize(); }
    public void setPageSize(long numBytes) { db.setPageSize(numBytes); }
    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) { return db.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm); }
    /**
     * Here and in updateWithOnConflict, each where-argument is bound as its toString() text, and a
     * null stays null. SQLCipher instead binds such arguments by their own type, for instance a
     * byte array as a blob.
     */
    public int delete(String table, String whereClause, Object[] whereArgs) { return db.delete(table, whereClause, strings(whereArgs)); }
    public int updateWithOnConflict(String table, ContentValues values, String whereClause, Object[] whereArgs, int conflictAlgorithm) { return db.updateWithOnConflict(table, values, whereClause, strings(whereArgs), conflictAlgorithm); }
    public boolean isReadOnly() { return db.isReadOnly(); }
    public boolean needUpgrade(int newVersion) { return db.needUpgrade(newVersion); }
    public void setLocale(Locale locale) { db.setLocale(locale); }
    public void setMaxSqlCacheSize(int cacheSize) { db.setMaxSqlCacheSize(cacheSize); }
    public void setForeignKeyConstraintsEnabled(boolean enable) { db.setForeignKeyConstraintsEnabled(enable); }
    public boolean enableWriteAheadLogging() { return db.enableWriteAheadLogging(); }
    public void disableWriteAheadLogging() { db.disableWriteAheadLogging(); }
    public boolean isWriteAheadLoggingEnabled() { return db.isWriteAheadLoggingEnabled(); }
    public boolean isDatabaseIntegrityOk() { return db.isDatabaseIntegrityOk(); }

    private static String[] strings(Object[] args) {
        if (args == null) return null;
        String[] out = new String[args.length];
        for (int i = 0; i < args.length; i++) out[i] = args[i] == null ? null : args[i].toString();
        return out;
    }
}
