/*
 * Opens an SQLCipher database for Room's SupportSQLite API with a byte-array passphrase. Room
 * calls the outer helper, which passes each open to the inner SQLiteOpenHelper subclass. That
 * subclass forwards every lifecycle hook to Room's callback, giving it a wrapper that stays the
 * same for one database handle. When an open runs an upgrade or a downgrade, the inner helper
 * closes and opens again, so Room's onOpen sees only the migrated schema. When the config asks for
 * it, the passphrase array is zeroed in place after an open returns.
 */
package app.db.sqlcipher;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * SupportSQLiteOpenHelper over SQLCipher's open helper (SafeRoom's Helper): Room's callback sees
 * the one SqlCipherDatabase wrapper; the passphrase is cleared after the first open when asked to.
 */
public class SqlCipherOpenHelper implements SupportSQLiteOpenHelper {

    private final OpenHelper delegate;
    private final byte[] passphrase;
    /**
     * Copied from the config once, at construction, so changing the config later has no effect.
     */
    private final boolean clearPassphrase;

    public SqlCipherOpenHelper(Context context, String name, Callback callback, byte[] passphrase,
                               SqlCipherOpenHelperFactory.OpenHelperConfig config) {
        this.delegate = new OpenHelper(context, name, callback);
        this.passphrase = passphrase;
        this.clearPassphrase = config.clearPassphrase;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * Synchronized so that two threads cannot open at once, or zero the passphrase while the other
     * is still opening with it.
     */
    @Override
    public synchronized SupportSQLiteDatabase getWritableDatabase() {
        SupportSQLiteDatabase result = delegate.getWritableSupportDatabase(passphrase);
        // The array zeroed here is the one handed to the constructor, with no copy taken.
        if (clearPassphrase && passphrase != null) {
            for (int i = 0; i < passphrase.length; i++) {
                passphrase[i] = 0;
            }
        }
        return result;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        // Readable requests get the same writable handle, so the passphrase handling applies to
        // them as well.
        return getWritableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }

    static class OpenHelper extends SQLiteOpenHelper {
        private final Callback callback;
        private SqlCipherDatabase wrapped;
        private boolean migrated;

        OpenHelper(Context context, String name, Callback callback) {
            // callback.version is the schema version Room declares. The base helper compares it
            // with the stored version to choose onCreate, onUpgrade or onDowngrade.
            super(context, name, callback.version);
            this.callback = callback;
        }

        synchronized SupportSQLiteDatabase getWritableSupportDatabase(byte[] passphrase) {
            // Reset before each open so that only a migration during this open triggers the reopen
            // below.
            migrated = false;
            SQLiteDatabase db = getWritableDatabase(passphrase);
            if (migrated) {
                // Reopen after a migration so onOpen runs on the migrated schema.
                close();
                return getWritableSupportDatabase(passphrase);
            }
            return wrap(db);
        }

        private synchronized SqlCipherDatabase wrap(SQLiteDatabase db) {
            // A new wrapper is made only when the handle differs, so Room's hooks and the caller
            // share one wrapper. After close, wrapped is null and the next open wraps afresh.
            if (wrapped == null || wrapped.database != db) {
                wrapped = new SqlCipherDatabase(db);
            }
            return wrapped;
        }

        @Override public void onConfigure(SQLiteDatabase db) { callback.onConfigure(wrap(db)); }
        @Override public void onCreate(SQLiteDatabase db) { callback.onCreate(wrap(db)); }
        @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { migrated = true; callback.onUpgrade(wrap(db), oldVersion, newVersion); }
        @Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) { migrated = true; callback.onDowngrade(wrap(db), oldVersion, newVersion); }
        /**
         * While an open is migrating, onOpen is skipped here; the reopen that follows runs it with
         * migrated false.
         */
        @Override public void onOpen(SQLiteDatabase db) { if (!migrated) callback.onOpen(wrap(db)); }

        @Override
        public synchronized void close() {
            super.close();
            // Dropping the wrapper keeps a closed handle from being reused by wrap.
            wrapped = null;
        }
    }
}
