// Stand-in for SQLCipher for Android (net.sqlcipher): hands on to android.database.sqlite.
package net.sqlcipher.database;

/**
 * Each call runs on a plain Android SQLite statement, without SQLCipher's encryption.
 */
public class SQLiteStatement extends SQLiteProgram {
    public final android.database.sqlite.SQLiteStatement statement;

    public SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public void execute() { statement.execute(); }
    public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
    public long executeInsert() { return statement.executeInsert(); }
    public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
    public String simpleQueryForString() { return statement.simpleQueryForString(); }
}
