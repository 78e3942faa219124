// Stand-in for SQLCipher for Android (net.sqlcipher): hands on to android.database.sqlite.
package net.sqlcipher.database;

public class SQLiteCursorDriver {
    public final android.database.sqlite.SQLiteCursorDriver driver;

    public SQLiteCursorDriver(android.database.sqlite.SQLiteCursorDriver driver) {
        this.driver = driver;
    }
}
