/*
 * Wraps an SQLCipher SQLiteStatement as an androidx SupportSQLiteStatement. The superclass
 * forwards the bind calls, and this class forwards the execute and simple-query calls, both to the
 * same statement object.
 */
package app.db.sqlcipher;

import net.sqlcipher.database.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqlCipherStatement extends SqlCipherProgram implements SupportSQLiteStatement {

    /**
     * Holds the same object as the superclass's program field, typed as a statement so the
     * statement-only methods can be called without a cast.
     */
    public final SQLiteStatement statement;

    public SqlCipherStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
