// Stand-in for SQLCipher for Android (net.sqlcipher): hands on to android.database.sqlite.
package net.sqlcipher.database;

public class SQLiteQuery extends SQLiteProgram {
    public final android.database.sqlite.SQLiteQuery query;

    public SQLiteQuery(android.database.sqlite.SQLiteQuery query) {
        super(query);
        this.query = query;
    }
}
