/*
 * Forwards each androidx bind call, with the same index, to a wrapped SQLCipher SQLiteProgram.
 * This lets a SupportSQLiteQuery bind its values straight onto a compiled SQLCipher program, and
 * close and clearBindings act on that program too.
 */
package app.db.sqlcipher;

import net.sqlcipher.database.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqlCipherProgram implements SupportSQLiteProgram {

  public final SQLiteProgram program;

  public SqlCipherProgram(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    program.bindBlob(index, value);
  }

  @Override
  public void bindNull(int index) {
    program.bindNull(index);
  }

  @Override
  public void bindDouble(int index, double value) {
    program.bindDouble(index, value);
  }

  @Override
  public void close() {
    program.close();
  }

  @Override
  public void bindString(int index, String value) {
    program.bindString(index, value);
  }

  @Override
  public void bindLong(int index, long value) {
    program.bindLong(index, value);
  }

  @Override
  public void clearBindings() {
    program.clearBindings();
  }
}
