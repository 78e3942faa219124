package app.db.sqlcipher;

import net.sqlcipher.database.SQLiteStatement;

import w0.v.a.f;

public class SqlCipherStatement extends SqlCipherProgram implements f {

    public final SQLiteStatement statement;

    public SqlCipherStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * F returns the number of rows changed; a0 returns the new row id, or -1 if the insert fails.
     */
    @Override
    public int F() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long a0() {
        return statement.executeInsert();
    }
}
