package app.db.sqlcipher;

import android.content.Context;
import android.text.Editable;

import net.sqlcipher.database.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class SqlCipherOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    public final byte[] passphrase;
    public final OpenHelperConfig config;

    /**
     * Creates a new factory that will encrypt the database using the passphrase provided.
     *
     * @param passphrase A passphrase for encrypting the database.
     * @param config     An object specifying configuration parameters for this helper, such as clearPassphrase.
     */
    public SqlCipherOpenHelperFactory(char[] passphrase, OpenHelperConfig config) {
        // Conversion must happen before the wipe below, which zeroes the caller's array in place.
        this.passphrase = SQLiteDatabase.getBytes(passphrase);
        this.config = config;
        if (config.clearPassphrase) {
            // After this loop the caller's char array holds only zeros and cannot be reused as the
            // passphrase.
            for (int i = 0; i < passphrase.length; i++) {
                passphrase[i] = 0;
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = configuration.context;
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        return new SqlCipherOpenHelper(
                context,
                name,
                callback,
                this.passphrase,
                this.config);
    }

    /**
     * Factory for the passphrase the user typed (SafeHelperFactory.fromUser): copies it out of the
     * Editable, then clears the Editable.
     */
    public static SqlCipherOpenHelperFactory fromUser(Editable editor) {
        char[] passphrase = new char[editor.length()];
        editor.getChars(0, editor.length(), passphrase, 0);
        editor.clear();
        return new SqlCipherOpenHelperFactory(passphrase, new OpenHelperConfig(null, null, true));
    }

    /**
     * Configuration parameters for the factory.
     */
    public static class OpenHelperConfig {

        /**
         * Whether the passphrase chars are erased once they have been copied.
         */
        public final boolean clearPassphrase;
        public final String databaseName;


        /**
         * @param ignored not used
         */
        public OpenHelperConfig(String ignored, String databaseName, boolean clearPassphrase) {
            // Only databaseName and clearPassphrase are kept; the first argument is dropped.
            this.databaseName = databaseName;
            this.clearPassphrase = clearPassphrase;
        }
    }
}
