// Stand-in for SQLCipher for Android (net.sqlcipher): hands on to android.database.sqlite.
package net.sqlcipher.database;

public class SQLiteCursor extends android.database.sqlite.SQLiteCursor implements net.sqlcipher.Cursor {
    public SQLiteCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        super(driver.driver, editTable, query.query);
    }
}
