package app.db.sqlcipher;

import android.util.SparseArray;

import w0.v.a.d;

public class BindArgsCollector implements d {

  /**
   * SparseArray keeps keys sorted, so values iterate by ascending bind index; a repeated key keeps
   * only its last value, and null still occupies a slot.
   */
  public SparseArray<Object> values = new SparseArray<>();

  @Override
  public void y(int key, String value) {
    values.put(key, value);
  }

  @Override
  public void L(int key, byte[] value) {
    values.put(key, value);
  }

  @Override
  public void M(int key) {
    values.put(key, null);
  }

  @Override
  public void Q(int key, double value) {
    values.put(key, value);
  }

  @Override
  public void close() {
    values.clear();
  }

  @Override
  public void z(int key, long value) {
    values.put(key, value);
  }

}
