package app.db.sqlcipher;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

import net.sqlcipher.database.SQLiteCursor;
import net.sqlcipher.database.SQLiteCursorDriver;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQuery;

import w0.v.a.a;
import w0.v.a.b;
import w0.v.a.e;
import w0.v.a.f;

public class SqlCipherDatabase implements b {

    public final SQLiteDatabase database;

    public SqlCipherDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void C() {
        database.setTransactionSuccessful();
    }

    @Override
    public f G(String sql) {
        return new SqlCipherStatement(database.compileStatement(sql));
    }

    @Override
    public Cursor K(final e supportQuery) {
        // Runs with no cancellation signal, the same way as h0.
        return h0(supportQuery, null);
    }

    @Override
    public String c() {
        return database.getPath();
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public Cursor c0(String query) {
        // Wraps the raw SQL in an a and runs it through h0 with no cancellation signal.
        return h0(new a(query), null);
    }

    @Override
    public Cursor h0(final e supportQuery, CancellationSignal cancellationSignal) {
        final BindArgsCollector bindArgs = new BindArgsCollector();
        // This first pass only gathers the bound values so they can be turned into strings for
        // selectionArgs below.
        supportQuery.g(bindArgs);
        SQLiteDatabase.CursorFactory cursorFactory = new SQLiteDatabase.CursorFactory() {
            @Override
            public net.sqlcipher.Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
                // Binds the query's arguments again through their typed setters on the compiled
                // query, so values are not limited to the string forms passed below.
                supportQuery.g(new SqlCipherProgram(query));
                return new SQLiteCursor(db, masterQuery, editTable, query);
            }
        };
        String sql = supportQuery.b();
        // Array position i takes the i-th smallest bind index; a null value becomes an empty
        // string here.
        String[] selectionArgs = new String[bindArgs.values.size()];
        for (int i = 0; i < bindArgs.values.size(); i++) {
            int key = bindArgs.values.keyAt(i);
            if (bindArgs.values.get(key) != null)
                selectionArgs[i] = bindArgs.values.get(key).toString();
            else
                selectionArgs[i] = "";
        }
        return database.rawQueryWithFactory(cursorFactory, sql, selectionArgs, null);
    }

    @Override
    public void h() {
        database.endTransaction();
    }

    @Override
    public void i() {
        database.beginTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean j0() {
        if (!database.isOpen()) {
            // Throws on a closed database instead of reporting false.
            throw new IllegalStateException("You should not be doing this on a closed database");
        }
        return database.inTransaction();
    }

    @Override
    public List<Pair<String, String>> r() {
        return database.getAttachedDbs();
    }

    @Override
    public void w(String sql) {
        database.execSQL(sql);
    }
}
