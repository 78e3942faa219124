package cylania;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.base.common.DaoKt;

import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity;
import ir.calrovan.app.data.data.cylania.TellInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import w0.r.x;
import w0.t.q;

public final class CylaniaDaoImpl implements CylaniaInfoDao {
    public final w0.t.i database;
    public final w0.t.d<CylaniaInfoEntity> insertionAdapter;

    public final w0.t.d<TellInfoEntity> insertionAdapter_1;

    public CylaniaDaoImpl(w0.t.i database) {
        this.database = database;
        this.insertionAdapter = new w0.t.d<CylaniaInfoEntity>(database) {
            @Override
            public void e(w0.v.a.f statement, CylaniaInfoEntity value) {
                if (value.address == null) {
                    statement.M(1);
                } else {
                    statement.y(1, value.address);
                }

                if (value.id == null) {
                    statement.M(2);
                } else {
                    statement.z(2, value.id);
                }

                if (value.province == null) {
                    statement.M(3);
                } else {
                    statement.y(3, value.province);
                }

                if (value.provinceId == null) {
                    statement.M(4);
                } else {
                    statement.z(4, value.provinceId);
                }

                if (value.teamName == null) {
                    statement.M(5);
                } else {
                    statement.y(5, value.teamName);
                }
            }

            @Override
            public String c() {
                // Binding positions 1 to 5 follow this column order: ria, rii, rip, ripi, ritn.
                return "INSERT OR REPLACE INTO `ri` (`ria`,`rii`,`rip`,`ripi`,`ritn`) VALUES (?,?,?,?,?)";
            }
        };
        this.insertionAdapter_1 = new w0.t.d<TellInfoEntity>(database) {
            @Override
            public void e(w0.v.a.f statement, TellInfoEntity value) {
                statement.z(1, value.id);
                if (value.tellId == null) {
                    statement.M(2);
                } else {
                    statement.z(2, value.tellId);
                }

                if (value.tel == null) {
                    statement.M(3);
                } else {
                    statement.y(3, value.tel);
                }

                if (value.name == null) {
                    statement.M(4);
                } else {
                    statement.y(4, value.name);
                }
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `ti` (`tii`,`titi`,`tit`,`tin`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
    }

    @Override
    public Object insertTellInfoEntities(final List<TellInfoEntity> list, b1.l.d<? super b1.j> continuation) {
        return w0.t.b.a(this.database, true, new Callable<b1.j>() {
            @Override
            public b1.j call() {
                CylaniaDaoImpl.this.database.c();
                try {
                    CylaniaDaoImpl.this.insertionAdapter_1.f(list);
                    CylaniaDaoImpl.this.database.k();
                    return b1.j.a;
                } finally {
                    CylaniaDaoImpl.this.database.g();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<java.util.List<CylaniaInfoWithTells>> getCylaniaInfoByQuery(final w0.v.a.e query) {
        // Only ti is named here, unlike getAllCylaniaInfo, which names ti and ri.
        return this.database.e.b(new String[]{"ti"}, true, new Callable<java.util.List<CylaniaInfoWithTells>>() {
            @Override
            public List<CylaniaInfoWithTells> call() {
                java.util.List<CylaniaInfoWithTells> cylaniaInfoWithTellss_result;
                List<CylaniaInfoWithTells> cylaniaInfoWithTellssCollection = null;
                CylaniaDaoImpl.this.database.c();
                try {
                    // The query comes from the caller, so any of the five columns may be absent.
                    // x.j gives -1 for those, and such columns read as null below.
                    Cursor _cursor = w0.t.x.b.a(CylaniaDaoImpl.this.database, query, true, null);
                    try {
                        int _cursorIndexOfAddress = x.j(_cursor, "ria");
                        int _cursorIndexOfId = x.j(_cursor, "rii");
                        int _cursorIndexOfProvince = x.j(_cursor, "rip");
                        int _cursorIndexOfProvinceId = x.j(_cursor, "ripi");
                        int _cursorIndexOfTeamName = x.j(_cursor, "ritn");
                        w0.e.e<ArrayList<TellInfoEntity>> _collectionTells = new w0.e.e<>(10);
                        // First pass: one list per distinct non-null rii. Rows that share an rii
                        // share the same list object.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                long _key = _cursor.getLong(_cursorIndexOfId);
                                java.util.ArrayList<TellInfoEntity> _tmpTellInfoColle = _collectionTells.g(_key);
                                if (_tmpTellInfoColle == null) {
                                    _tmpTellInfoColle = new java.util.ArrayList<>();
                                    _collectionTells.k(_key, _tmpTellInfoColle);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass's moveToNext starts
                        // at row 0.
                        _cursor.moveToPosition(-1);
                        // All tell lists are filled here in batch queries before any item is
                        // built. The second pass only looks them up.
                        CylaniaDaoImpl.this.loadTellsByCylania(_collectionTells);
                        cylaniaInfoWithTellssCollection = new java.util.ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CylaniaInfoEntity _tmpCylaniaInfo;
                            // A row whose five columns are all NULL or absent yields a null
                            // CylaniaInfoEntity.
                            if (!((_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfProvince == -1 || _cursor.isNull(_cursorIndexOfProvince)) && (_cursorIndexOfProvinceId == -1 || _cursor.isNull(_cursorIndexOfProvinceId)) && (_cursorIndexOfTeamName == -1 || _cursor.isNull(_cursorIndexOfTeamName)))) {
                                String _tmpAddress = null;
                                if (_cursorIndexOfAddress != -1) {
                                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                }
                                Integer _tmpId;
                                if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                String _tmpProvince = null;
                                if (_cursorIndexOfProvince != -1) {
                                    _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                                }
                                Integer _tmpProvinceId;
                                if (_cursorIndexOfProvinceId == -1 || _cursor.isNull(_cursorIndexOfProvinceId)) {
                                    _tmpProvinceId = null;
                                } else {
                                    _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                                }
                                String _tmpTeamName = null;
                                if (_cursorIndexOfTeamName != -1) {
                                    _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
                                }
                                _tmpCylaniaInfo = new CylaniaInfoEntity(_tmpAddress, _tmpId, _tmpProvince, _tmpProvinceId, _tmpTeamName);
                            } else {
                                _tmpCylaniaInfo = null;
                            }
                            java.util.ArrayList<TellInfoEntity> _tmpTellInfoColle;
                            // This call assumes the rii column is present.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                long _key = _cursor.getLong(_cursorIndexOfId);
                                _tmpTellInfoColle = _collectionTells.g(_key);
                            } else {
                                _tmpTellInfoColle = null;
                            }
                            // Rows with a NULL rii, or with no tells, get an empty list, never
                            // null.
                            if (_tmpTellInfoColle == null) {
                                _tmpTellInfoColle = new java.util.ArrayList<TellInfoEntity>();
                            }
                            CylaniaInfoWithTells _item = new CylaniaInfoWithTells();
                            b1.n.c.g.e(_tmpCylaniaInfo, "<set-?>");
                            _item.cylaniaInfo = _tmpCylaniaInfo;
                            b1.n.c.g.e(_tmpTellInfoColle, "<set-?>");
                            _item.tells = _tmpTellInfoColle;
                            cylaniaInfoWithTellssCollection.add(_item);
                        }
                        CylaniaDaoImpl.this.database.k();
                        cylaniaInfoWithTellss_result = cylaniaInfoWithTellssCollection;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    CylaniaDaoImpl.this.database.g();
                }
                return cylaniaInfoWithTellss_result;
            }
        });
    }

    @Override
    public Object insertCylaniaInfoEntities(final List<CylaniaInfoEntity> list, b1.l.d<? super b1.j> continuation) {
        // The list is passed unchanged to DaoKt.insertCylaniaInfoAndTells, which receives the
        // continuation that x.t supplies rather than the caller's.
        return x.t(this.database, new b1.n.b.l<b1.l.d<? super b1.j>, Object>() {
            @Override
            public Object h(b1.l.d<? super b1.j> transactionContinuation) {
                return DaoKt.insertCylaniaInfoAndTells(CylaniaDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public LiveData<java.util.List<CylaniaInfoWithTells>> getAllCylaniaInfo() {
        // group by rip returns one row per distinct rip. For columns outside the grouping, SQLite
        // takes them from one arbitrary row of each group.
        final q _statement = q.l("SELECT * FROM ri group by rip", 0);
        return this.database.e.b(new String[]{"ti", "ri"}, true, new Callable<java.util.List<CylaniaInfoWithTells>>() {
            @Override
            public List<CylaniaInfoWithTells> call() {
                java.util.List<CylaniaInfoWithTells> cylaniaInfoWithTellss_result;
                List<CylaniaInfoWithTells> cylaniaInfoWithTellssCollection = null;
                CylaniaDaoImpl.this.database.c();
                try {
                    Cursor _cursor = w0.t.x.b.a(CylaniaDaoImpl.this.database, _statement, true, null);
                    try {
                        // The fixed SELECT * always has these columns, so none of the -1 checks
                        // from the query variant appear below.
                        int _cursorIndexOfAddress = x.k(_cursor, "ria");
                        int _cursorIndexOfId = x.k(_cursor, "rii");
                        int _cursorIndexOfProvince = x.k(_cursor, "rip");
                        int _cursorIndexOfProvinceId = x.k(_cursor, "ripi");
                        int _cursorIndexOfTeamName = x.k(_cursor, "ritn");
                        w0.e.e<ArrayList<TellInfoEntity>> _collectionTells = new w0.e.e<>(10);
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                long _key = _cursor.getLong(_cursorIndexOfId);
                                java.util.ArrayList<TellInfoEntity> _tmpTellInfoColle = _collectionTells.g(_key);
                                if (_tmpTellInfoColle == null) {
                                    _tmpTellInfoColle = new java.util.ArrayList<>();
                                    _collectionTells.k(_key, _tmpTellInfoColle);
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        CylaniaDaoImpl.this.loadTellsByCylania(_collectionTells);
                        cylaniaInfoWithTellssCollection = new java.util.ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CylaniaInfoEntity _tmpCylaniaInfo;
                            if (((_cursor.isNull(_cursorIndexOfAddress)) && (_cursor.isNull(_cursorIndexOfId)) && (_cursor.isNull(_cursorIndexOfProvince)) && (_cursor.isNull(_cursorIndexOfProvinceId)) && (_cursor.isNull(_cursorIndexOfTeamName)))) {
                                _tmpCylaniaInfo = null;
                            } else {
                                String _tmpAddress = null;
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                Integer _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                                }
                                String _tmpProvince = null;
                                _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                                Integer _tmpProvinceId;
                                if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                                    _tmpProvinceId = null;
                                } else {
                                    _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                                }
                                String _tmpTeamName = null;
                                _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
                                _tmpCylaniaInfo = new CylaniaInfoEntity(_tmpAddress, _tmpId, _tmpProvince, _tmpProvinceId, _tmpTeamName);
                            }
                            java.util.ArrayList<TellInfoEntity> _tmpTellInfoColle;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                long _key = _cursor.getLong(_cursorIndexOfId);
                                _tmpTellInfoColle = _collectionTells.g(_key);
                            } else {
                                _tmpTellInfoColle = null;
                            }
                            if (_tmpTellInfoColle == null) {
                                _tmpTellInfoColle = new java.util.ArrayList<TellInfoEntity>();
                            }
                            CylaniaInfoWithTells _item = new CylaniaInfoWithTells();
                            b1.n.c.g.e(_tmpCylaniaInfo, "<set-?>");
                            _item.cylaniaInfo = _tmpCylaniaInfo;
                            b1.n.c.g.e(_tmpTellInfoColle, "<set-?>");
                            _item.tells = _tmpTellInfoColle;
                            cylaniaInfoWithTellssCollection.add(_item);
                        }
                        CylaniaDaoImpl.this.database.k();
                        cylaniaInfoWithTellss_result = cylaniaInfoWithTellssCollection;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    CylaniaDaoImpl.this.database.g();
                }
                return cylaniaInfoWithTellss_result;
            }

            @Override
            public void finalize() {
                _statement.o();
            }
        });
    }

    // Fills each list in the map with the tells whose `titi` equals the list's key, in batches of at most 999 keys.
    public final void loadTellsByCylania(w0.e.e<ArrayList<TellInfoEntity>> _map) {
        if (_map.i()) {
            return;
        }
        // Key sets over 999 are copied into chunks of 999 keys, each loaded by a recursive call.
        // For example, 2100 keys load as 999, 999 and 102.
        if (_map.m() > 999) {
            w0.e.e<ArrayList<TellInfoEntity>> _tmpInnerMap = new w0.e.e<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.m();
            while (_mapIndex < _limit) {
                _tmpInnerMap.k(_map.j(_mapIndex), _map.n(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadTellsByCylania(_tmpInnerMap);
                    _tmpInnerMap = new w0.e.e<>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial chunk left after the loop.
            if (_tmpIndex > 0) {
                loadTellsByCylania(_tmpInnerMap);
            }
            return;
        }
        // This method has no c()/g() pair of its own; both callers in this class invoke it between
        // theirs.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `tii`,`titi`,`tit`,`tin` FROM `ti` WHERE `titi` IN (");
        final int _inputSize = _map.m();
        // One placeholder is added per key, and keys bind from position 1 in map order, so the
        // argument count equals the key count.
        w0.t.x.c.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final q _stmt = q.l(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.m(); i++) {
            long _item = _map.j(i);
            _stmt.z(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = w0.t.x.b.a(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = x.j(_cursor, "titi");
            // Without a titi column no tell can be matched, so every list stays as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = x.j(_cursor, "tii");
            final int _cursorIndexOfTellId = x.j(_cursor, "titi");
            final int _cursorIndexOfTel = x.j(_cursor, "tit");
            final int _cursorIndexOfName = x.j(_cursor, "tin");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<TellInfoEntity> _tmpRelation = _map.g(_tmpKey);
                    // Tells whose titi has no list in this map are skipped.
                    if (_tmpRelation != null) {
                        final TellInfoEntity _item_1;
                        final String _tmpTel;
                        if (_cursorIndexOfTel == -1) {
                            _tmpTel = null;
                        } else {
                            _tmpTel = _cursor.getString(_cursorIndexOfTel);
                        }
                        final String _tmpName;
                        if (_cursorIndexOfName == -1) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // Only tel and name go through the constructor. id and tellId are set
                        // afterward, and only when their columns exist; a NULL titi becomes a null
                        // tellId.
                        _item_1 = new TellInfoEntity(_tmpTel, _tmpName);
                        if (_cursorIndexOfId != -1) {
                            _item_1.id = _cursor.getInt(_cursorIndexOfId);
                        }
                        if (_cursorIndexOfTellId != -1) {
                            if (_cursor.isNull(_cursorIndexOfTellId)) {
                                _item_1.tellId = null;
                            } else {
                                _item_1.tellId = _cursor.getInt(_cursorIndexOfTellId);
                            }
                        }
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public void insertCylaniaInfosNow(java.util.List<CylaniaInfoEntity> cylaniaInfoEntities) {
        // b() is called before c(), and the inserts run on the calling thread.
        CylaniaDaoImpl.this.database.b();
        CylaniaDaoImpl.this.database.c();
        try {
            CylaniaDaoImpl.this.insertionAdapter.f(cylaniaInfoEntities);
            CylaniaDaoImpl.this.database.k();
        } finally {
            CylaniaDaoImpl.this.database.g();
        }
    }
}
