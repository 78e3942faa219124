/*
 * Records bind calls in a SparseArray keyed by index instead of applying them, so
 * SqlCipherDatabase can read every bound value back. Binding the same index again replaces its
 * value, and both close and clearBindings empty the array.
 */
package app.db.sqlcipher;

import android.util.SparseArray;

import androidx.sqlite.db.SupportSQLiteProgram;

public class BindArgsCollector implements SupportSQLiteProgram {

  public SparseArray<Object> values = new SparseArray<>();

  @Override
  public void bindString(int key, String value) {
    values.put(key, value);
  }

  @Override
  public void bindBlob(int key, byte[] value) {
    values.put(key, value);
  }

  @Override
  public void bindNull(int key) {
    values.put(key, null);
  }

  @Override
  public void bindDouble(int key, double value) {
    values.put(key, value);
  }

  @Override
  public void close() {
    values.clear();
  }

  @Override
  public void bindLong(int key, long value) {
    values.put(key, value);
  }


  @Override
  public void clearBindings() {
    values.clear();
  }
}
