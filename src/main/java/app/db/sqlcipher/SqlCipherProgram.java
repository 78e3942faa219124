package app.db.sqlcipher;

import net.sqlcipher.database.SQLiteProgram;

import w0.v.a.d;

/**
 * Forwards each typed bind to the wrapped SQLiteProgram at the same index, which counts from 1 as
 * in SQLite; close() closes that program too.
 */
public class SqlCipherProgram implements d {

  public final SQLiteProgram program;

  public SqlCipherProgram(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public void L(int index, byte[] value) {
    program.bindBlob(index, value);
  }

  @Override
  public void M(int index) {
    program.bindNull(index);
  }

  @Override
  public void Q(int index, double value) {
    program.bindDouble(index, value);
  }

  @Override
  public void close() {
    program.close();
  }

  @Override
  public void y(int index, String value) {
    program.bindString(index, value);
  }

  @Override
  public void z(int index, long value) {
    program.bindLong(index, value);
  }
}
