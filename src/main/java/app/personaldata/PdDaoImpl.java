/*
 * Persists and reads PersonalDataEntity rows in the pd table through Room. The insertion adapter
 * built in the constructor binds an entity's ten properties to the ten placeholders of an INSERT
 * OR REPLACE, and insertPersonalData runs it for a whole list inside one transaction on Room's
 * coroutine executor. countPersonalData borrows the compiled statement held in deleteStatement,
 * reads its single long result and hands the statement back. observePersonalData wraps a LIMIT 1
 * query in LiveData that Room re-runs whenever pd is invalidated, so observers receive the first
 * row again after each insert.
 */
package app.personaldata;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.Callable;


public final class PdDaoImpl implements PersonalDataDao {
    /**
     * Shared by every operation below; each one brackets its work with beginTransaction,
     * setTransactionSuccessful and endTransaction on this database.
     */
    public final RoomDatabase database;
    /**
     * Reused by every insert call; it compiles the INSERT once and rebinds it for each entity in a
     * list.
     */
    public final EntityInsertionAdapter<PersonalDataEntity> insertionAdapter;

    /**
     * Holds the counting statement, not a delete; SharedSQLiteStatement hands out one compiled
     * statement at a time through acquire and release.
     */
    public final SharedSQLiteStatement deleteStatement;

    public PdDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PersonalDataEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PersonalDataEntity value) {
                // Placeholders are 1-based and follow the column list in createQuery, from 1 for
                // pdi up to 10 for pdpa. A null property binds SQL NULL; the id and the four text
                // properties bind as strings, the other five as longs.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }

                if (value.getRepay() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getRepay());
                }

                if (value.getIncome() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getIncome());
                }

                if (value.getMobile() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getMobile());
                }

                if (value.getNationalCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getNationalCode());
                }

                if (value.getFatherName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFatherName());
                }

                if (value.getCustomerName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCustomerName());
                }

                if (value.getAccountNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getAccountNumber());
                }

                if (value.getCustomerFamily() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCustomerFamily());
                }

                if (value.getPaymentAmount() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getPaymentAmount());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any stored row that the new one conflicts with on
                // a unique or primary key constraint and then write the new row, so inserting an
                // entity again overwrites it instead of failing the batch.
                return "INSERT OR REPLACE INTO `pd` (`pdi`,`pdr`,`pdin`,`pdm`,`pdnc`,`pdfn`,`pdnm`,`pdsh`,`pdfm`,`pdpa`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Counts the rows of pd and takes no parameters, so one compiled statement can
                // be reused.
                String query = "SELECT COUNT(*) FROM pd";
                return query;
            }
        };
    }

    @Override
    public Object insertPersonalData(final List<PersonalDataEntity> entities, Continuation<? super Unit> continuation) {
        // The true flag tells CoroutinesRoom the block runs in a transaction, so it is dispatched
        // to Room's transaction executor; the returned Object is either the coroutine suspension
        // marker or Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PdDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list is written between beginTransaction() and endTransaction(). setTransactionSuccessful() runs only if every entity
                    // was bound and inserted.
                    PdDaoImpl.this.insertionAdapter.insert(entities);
                    PdDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PdDaoImpl.this.database.endTransaction();
                }

            }
        }, continuation);
    }

    @Override
    public Object countPersonalData(Continuation<? super Integer> continuation) {
        // Runs the SELECT COUNT(*) FROM pd statement declared by PersonalDataDao: the number of rows.
        return CoroutinesRoom.execute(PdDaoImpl.this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // acquire returns the shared compiled statement; both exit paths below release it,
                // so the next caller can acquire it again.
                SupportSQLiteStatement _stmt = PdDaoImpl.this.deleteStatement.acquire();
                PdDaoImpl.this.database.beginTransaction();
                Integer _result;
                try {
                    // simpleQueryForLong returns the first column of the first row, here the
                    // count; the cast to int wraps for counts above Integer.MAX_VALUE.
                    _result = (int) _stmt.simpleQueryForLong();
                    PdDaoImpl.this.database.setTransactionSuccessful();
                } catch (Throwable throwable) {
                    PdDaoImpl.this.database.endTransaction();
                    PdDaoImpl.this.deleteStatement.release(_stmt);
                    throw throwable;
                }
                PdDaoImpl.this.database.endTransaction();
                // hand the shared statement back so it can be acquired again
                PdDaoImpl.this.deleteStatement.release(_stmt);
                return _result;
            }
        }, continuation);
    }

    @Override
    public LiveData<PersonalDataEntity> observePersonalData() {
        // Compiled with zero bind arguments; the same query object is reused every time the
        // LiveData recomputes and is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pd  LIMIT 1 ", 0);
        // Room recomputes the Callable on a background executor whenever the pd table is
        // invalidated, for instance after insertPersonalData commits; the true flag runs each
        // computation inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"pd"}, true, new Callable<PersonalDataEntity>() {
            @Override
            public PersonalDataEntity call() {
                PersonalDataEntity _result;
                PdDaoImpl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(PdDaoImpl.this.database, _statement, false, null);
                    try {
                        // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                        // missing from the result, so a table lacking any of these ten columns
                        // fails here before any row is read.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdi");
                        int _cursorIndexOfRepay = CursorUtil.getColumnIndexOrThrow(_cursor, "pdr");
                        int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "pdin");
                        int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "pdm");
                        int _cursorIndexOfNationalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdnc");
                        int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfn");
                        int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdnm");
                        int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pdsh");
                        int _cursorIndexOfCustomerFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfm");
                        int _cursorIndexOfPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdpa");
                        // Only the first row is read; on an empty table moveToFirst returns false
                        // and the LiveData emits null.
                        if (_cursor.moveToFirst()) {
                            String _tmpId;
                            // Text columns need no isNull check because getString already returns
                            // null for SQL NULL, whereas getLong would turn NULL into 0, hence the
                            // isNull test before every Long below.
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            Long _tmpRepay;
                            if (_cursor.isNull(_cursorIndexOfRepay)) {
                                _tmpRepay = null;
                            } else {
                                _tmpRepay = _cursor.getLong(_cursorIndexOfRepay);
                            }
                            Long _tmpIncome;
                            if (_cursor.isNull(_cursorIndexOfIncome)) {
                                _tmpIncome = null;
                            } else {
                                _tmpIncome = _cursor.getLong(_cursorIndexOfIncome);
                            }
                            Long _tmpMobile;
                            if (_cursor.isNull(_cursorIndexOfMobile)) {
                                _tmpMobile = null;
                            } else {
                                _tmpMobile = _cursor.getLong(_cursorIndexOfMobile);
                            }
                            Long _tmpNationalCode;
                            if (_cursor.isNull(_cursorIndexOfNationalCode)) {
                                _tmpNationalCode = null;
                            } else {
                                _tmpNationalCode = _cursor.getLong(_cursorIndexOfNationalCode);
                            }
                            String _tmpFatherName;
                            _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
                            String _tmpCustomerName;
                            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                            String _tmpAccountNumber;
                            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
                            String _tmpCustomerFamily;
                            _tmpCustomerFamily = _cursor.getString(_cursorIndexOfCustomerFamily);
                            Long _tmpPaymentAmount;
                            if (_cursor.isNull(_cursorIndexOfPaymentAmount)) {
                                _tmpPaymentAmount = null;
                            } else {
                                _tmpPaymentAmount = _cursor.getLong(_cursorIndexOfPaymentAmount);
                            }
                            // Constructor arguments follow the same column order as the INSERT
                            // placeholders.
                            _result = new PersonalDataEntity(_tmpId, _tmpRepay, _tmpIncome, _tmpMobile, _tmpNationalCode, _tmpFatherName, _tmpCustomerName, _tmpAccountNumber, _tmpCustomerFamily, _tmpPaymentAmount);
                        } else {
                            _result = null;
                        }
                        // setTransactionSuccessful() runs after the row is read and before the cursor closes; endTransaction() in the
                        // outer finally runs last.
                        PdDaoImpl.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    PdDaoImpl.this.database.endTransaction();
                }
            }

            // Returns the query to Room's pool when the Callable is garbage collected, tying the
            // query's lifetime to the LiveData.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
