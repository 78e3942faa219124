// Stand-in for SQLCipher for Android (net.sqlcipher): its native library can't be loaded here, so
// these few classes hand on to android.database.sqlite (no encryption). Only the members the app calls.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
