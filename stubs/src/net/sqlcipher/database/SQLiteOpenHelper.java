// Stand-in for SQLCipher for Android (net.sqlcipher): hands on to android.database.sqlite's open
// helper; the password is not used (no encryption without SQLCipher's native library).
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase wrapped;

    public SQLiteOpenHelper(Context context, String name, int version) {
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override public void onConfigure(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onConfigure(wrap(db)); }
            @Override public void onCreate(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onCreate(wrap(db)); }
            @Override public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) { SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion); }
            @Override public void onDowngrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) { SQLiteOpenHelper.this.onDowngrade(wrap(db), oldVersion, newVersion); }
            @Override public void onOpen(android.database.sqlite.SQLiteDatabase db) { SQLiteOpenHelper.this.onOpen(wrap(db)); }
        };
    }

    private synchronized SQLiteDatabase wrap(android.database.sqlite.SQLiteDatabase db) {
        if (wrapped == null || wrapped.db != db) wrapped = new SQLiteDatabase(db);
        return wrapped;
    }

    /**
     * The password is ignored, and the Android helper opens the file without encryption, whereas
     * SQLCipher uses the password as the key that encrypts and unlocks the database.
     */
    public SQLiteDatabase getWritableDatabase(byte[] password) { return wrap(helper.getWritableDatabase()); }
    public String getDatabaseName() { return helper.getDatabaseName(); }
    public void setWriteAheadLoggingEnabled(boolean enabled) { helper.setWriteAheadLoggingEnabled(enabled); }
    public synchronized void close() { helper.close(); wrapped = null; }

    public void onConfigure(SQLiteDatabase db) {}
    public abstract void onCreate(SQLiteDatabase db);
    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) { throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion); }
    public void onOpen(SQLiteDatabase db) {}
}
