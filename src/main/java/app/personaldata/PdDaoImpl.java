package app.personaldata;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import b1.j;

import java.util.List;
import java.util.concurrent.Callable;

import w0.r.x;
import w0.t.q;
import w0.t.t;

public final class PdDaoImpl implements PersonalDataDao {
    public final w0.t.i database;
    public final w0.t.d<PersonalDataEntity> insertionAdapter;

    public final t deleteStatement;

    public PdDaoImpl(w0.t.i database) {
        this.database = database;
        this.insertionAdapter = new w0.t.d<PersonalDataEntity>(database) {
            @Override
            public void e(w0.v.a.f statement, PersonalDataEntity value) {
                // Each field binds to its column's position in the INSERT text below (1 = pdi ...
                // 10 = pdpa). A null value takes the M branch, so y and z never receive null.
                if (value.id == null) {
                    statement.M(1);
                } else {
                    statement.y(1, value.id);
                }

                if (value.repay == null) {
                    statement.M(2);
                } else {
                    statement.z(2, value.repay);
                }

                if (value.income == null) {
                    statement.M(3);
                } else {
                    statement.z(3, value.income);
                }

                if (value.mobile == null) {
                    statement.M(4);
                } else {
                    statement.z(4, value.mobile);
                }

                if (value.nationalCode == null) {
                    statement.M(5);
                } else {
                    statement.z(5, value.nationalCode);
                }

                if (value.fatherName == null) {
                    statement.M(6);
                } else {
                    statement.y(6, value.fatherName);
                }

                if (value.customerName == null) {
                    statement.M(7);
                } else {
                    statement.y(7, value.customerName);
                }

                if (value.accountNumber == null) {
                    statement.M(8);
                } else {
                    statement.y(8, value.accountNumber);
                }

                if (value.customerFamily == null) {
                    statement.M(9);
                } else {
                    statement.y(9, value.customerFamily);
                }

                if (value.paymentAmount == null) {
                    statement.M(10);
                } else {
                    statement.z(10, value.paymentAmount);
                }
            }

            @Override
            public String c() {
                // A row that conflicts on a unique or primary key is replaced instead of making
                // the insert fail.
                return "INSERT OR REPLACE INTO `pd` (`pdi`,`pdr`,`pdin`,`pdm`,`pdnc`,`pdfn`,`pdnm`,`pdsh`,`pdfm`,`pdpa`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new t(database) {
            @Override
            public String c() {
                // Removes every row of pd and takes no parameters, so one compiled statement can
                // be reused.
                String query = "DELETE FROM pd";
                return query;
            }
        };
    }

    @Override
    public Object insertPersonalData(final List<PersonalDataEntity> entities, b1.l.d<? super j> continuation) {
        return w0.t.b.a(this.database, true, new Callable<j>() {
            @Override
            public j call() {
                PdDaoImpl.this.database.c();
                try {
                    // The whole list is written between c() and g(). k() runs only if every entity
                    // was bound and inserted.
                    PdDaoImpl.this.insertionAdapter.f(entities);
                    PdDaoImpl.this.database.k();
                    return j.a;
                } finally {
                    PdDaoImpl.this.database.g();
                }

            }
        }, continuation);
    }

    @Override
    public Object countPersonalData(b1.l.d<? super Integer> continuation) {
        // This runs the DELETE FROM pd statement, so every call empties the table. The Integer
        // returned is whatever F() yields for that statement.
        return w0.t.b.a(PdDaoImpl.this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                w0.v.a.f _stmt = PdDaoImpl.this.deleteStatement.a();
                PdDaoImpl.this.database.c();
                Integer _result;
                try {
                    _result = _stmt.F();
                    PdDaoImpl.this.database.k();
                } catch (Throwable throwable) {
                    PdDaoImpl.this.database.g();
                    PdDaoImpl.this.deleteStatement.d(_stmt);
                    throw throwable;
                }
                PdDaoImpl.this.database.g();
                // hand the shared statement back so it can be acquired again
                t statement = PdDaoImpl.this.deleteStatement;
                // Only the instance held in c is marked free again; any other statement object is
                // left as it is.
                if (_stmt == statement.c) {
                    statement.a.set(false);
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public LiveData<PersonalDataEntity> observePersonalData() {
        // LIMIT 1 reads at most one row; an empty table makes the callable return null.
        final q _statement = q.l("SELECT * FROM pd  LIMIT 1 ", 0);
        return this.database.e.b(new String[]{"pd"}, true, new Callable<PersonalDataEntity>() {
            @Override
            public PersonalDataEntity call() {
                PersonalDataEntity _result;
                PdDaoImpl.this.database.c();
                try {
                    Cursor _cursor = w0.t.x.b.a(PdDaoImpl.this.database, _statement, false, null);
                    try {
                        int _cursorIndexOfId = x.k(_cursor, "pdi");
                        int _cursorIndexOfRepay = x.k(_cursor, "pdr");
                        int _cursorIndexOfIncome = x.k(_cursor, "pdin");
                        int _cursorIndexOfMobile = x.k(_cursor, "pdm");
                        int _cursorIndexOfNationalCode = x.k(_cursor, "pdnc");
                        int _cursorIndexOfFatherName = x.k(_cursor, "pdfn");
                        int _cursorIndexOfCustomerName = x.k(_cursor, "pdnm");
                        int _cursorIndexOfAccountNumber = x.k(_cursor, "pdsh");
                        int _cursorIndexOfCustomerFamily = x.k(_cursor, "pdfm");
                        int _cursorIndexOfPaymentAmount = x.k(_cursor, "pdpa");
                        if (_cursor.moveToFirst()) {
                            String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                            Long _tmpRepay;
                            // isNull is checked before getLong, so a NULL column becomes a null
                            // Long rather than a number. The String columns are read directly.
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
                            _result = new PersonalDataEntity(_tmpId, _tmpRepay, _tmpIncome, _tmpMobile, _tmpNationalCode, _tmpFatherName, _tmpCustomerName, _tmpAccountNumber, _tmpCustomerFamily, _tmpPaymentAmount);
                        } else {
                            _result = null;
                        }
                        // k() runs after the row is read and before the cursor closes; g() in the
                        // outer finally runs last.
                        PdDaoImpl.this.database.k();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    PdDaoImpl.this.database.g();
                }
            }

            // _statement is built once and reused by every run of this callable, so o() is left to
            // finalize.
            @Override
            public void finalize() {
                _statement.o();
            }
        });
    }
}
