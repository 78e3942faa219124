/*
 * Stores ri rows and their related ti rows through Room and reads them back as
 * CylaniaInfoWithTells pairs. Two insertion adapters, one per table, are built in the constructor
 * and used by the insert methods, each inside a transaction. Both LiveData readers run a two-pass
 * scheme: a first pass over the ri cursor maps every distinct rii value to an empty list,
 * loadTellsByCylania fills those lists from ti rows whose titi matches, and a second pass builds
 * one CylaniaInfoWithTells per cursor row. Each reader observes both tables, so a change to either
 * one recomputes the result.
 */
package cylania;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.document.util.Providers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity;
import ir.calrovan.app.data.data.cylania.TellInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


public final class CylaniaDaoImpl implements CylaniaInfoDao {
    /**
     * Every read and write below opens its transaction on this database.
     */
    public final RoomDatabase database;
    /**
     * Writes ri rows; used by insertCylaniaInfosNow.
     */
    public final EntityInsertionAdapter<CylaniaInfoEntity> insertionAdapter;

    /**
     * Writes ti rows; used by insertTellInfoEntities.
     */
    public final EntityInsertionAdapter<TellInfoEntity> insertionAdapter_1;

    public CylaniaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CylaniaInfoEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CylaniaInfoEntity value) {
                // Placeholder positions follow the column list in createQuery: 1 ria, 2 rii, 3
                // rip, 4 ripi, 5 ritn; a null property binds SQL NULL, text binds as a string and
                // numbers as longs.
                if (value.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAddress());
                }

                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId());
                }

                if (value.getProvince() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProvince());
                }

                if (value.getProvinceId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getProvinceId());
                }

                if (value.getTeamName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTeamName());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE turns a unique or primary key conflict into replacing the stored row
                // rather than failing the batch.
                return "INSERT OR REPLACE INTO `ri` (`ria`,`rii`,`rip`,`ripi`,`ritn`) VALUES (?,?,?,?,?)";
            }
        };
        this.insertionAdapter_1 = new EntityInsertionAdapter<TellInfoEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TellInfoEntity value) {
                // The id is bound with no null check; together with nullif(?, 0) in createQuery,
                // an id of 0 reaches tii as NULL instead of 0.
                statement.bindLong(1, value.getId());
                if (value.getTellId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getTellId());
                }

                if (value.getTel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTel());
                }

                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
            }

            @Override
            public String createQuery() {
                // Apart from nullif on the first value, the remaining three placeholders take
                // titi, tit and tin in that order.
                return "INSERT OR REPLACE INTO `ti` (`tii`,`titi`,`tit`,`tin`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
    }

    @Override
    public Object insertTellInfoEntities(final List<TellInfoEntity> list, Continuation<? super Unit> continuation) {
        // The whole list is inserted in one transaction: if any insert throws, endTransaction runs
        // without setTransactionSuccessful and none of the entities is kept.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                CylaniaDaoImpl.this.database.beginTransaction();
                try {
                    CylaniaDaoImpl.this.insertionAdapter_1.insert(list);
                    CylaniaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CylaniaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<java.util.List<CylaniaInfoWithTells>> getCylaniaInfoByQuery(final SupportSQLiteQuery query) {
        // Both tables are observed, as in getAllCylaniaInfo.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ti", "ri"}, true, new Callable<java.util.List<CylaniaInfoWithTells>>() {
            @Override
            public List<CylaniaInfoWithTells> call() {
                java.util.List<CylaniaInfoWithTells> cylaniaInfoWithTellss_result;
                List<CylaniaInfoWithTells> cylaniaInfoWithTellssCollection = null;
                CylaniaDaoImpl.this.database.beginTransaction();
                try {
                    // The caller's query runs as given, so its result columns decide which of the
                    // ri columns below exist.
                    Cursor _cursor = DBUtil.query(CylaniaDaoImpl.this.database, query, true, null);
                    try {
                        // getColumnIndex returns -1 for a column the query does not select, so
                        // each read below tests for -1 first, unlike getAllCylaniaInfo whose fixed
                        // query lets it use getColumnIndexOrThrow.
                        int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "ria");
                        int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "rii");
                        int _cursorIndexOfProvince = CursorUtil.getColumnIndex(_cursor, "rip");
                        int _cursorIndexOfProvinceId = CursorUtil.getColumnIndex(_cursor, "ripi");
                        int _cursorIndexOfTeamName = CursorUtil.getColumnIndex(_cursor, "ritn");
                        // First pass: one entry per distinct non-null rii value, each holding an
                        // empty list to be filled; rows repeating a rii value find the existing
                        // entry and add nothing.
                        LongSparseArray<ArrayList<TellInfoEntity>> _collectionTells = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                long _key = _cursor.getLong(_cursorIndexOfId);
                                java.util.ArrayList<TellInfoEntity> _tmpTellInfoColle = _collectionTells.get(_key);
                                if (_tmpTellInfoColle == null) {
                                    _tmpTellInfoColle = new java.util.ArrayList<>();
                                    _collectionTells.put(_key, _tmpTellInfoColle);
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass starts from row 0
                        // again.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place, so the map entries gathered above now hold the
                        // matching ti rows.
                        CylaniaDaoImpl.this.loadTellsByCylania(_collectionTells);
                        // Sized to the cursor's row count, since the second pass adds exactly one
                        // item per row.
                        cylaniaInfoWithTellssCollection = new java.util.ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CylaniaInfoEntity _tmpCylaniaInfo;
                            // A row whose five columns are all NULL or absent yields a null
                            // CylaniaInfoEntity.
                            if (!((_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfProvince == -1 || _cursor.isNull(_cursorIndexOfProvince)) && (_cursorIndexOfProvinceId == -1 || _cursor.isNull(_cursorIndexOfProvinceId)) && (_cursorIndexOfTeamName == -1 || _cursor.isNull(_cursorIndexOfTeamName)))) {
                                String _tmpAddress = null;
                                if (_cursorIndexOfAddress != -1) {
                                    // getString already yields null for SQL NULL, so text columns
                                    // only need the -1 test, while the Integer columns also need
                                    // isNull because getInt would turn NULL into 0.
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
                            // Rows with equal rii values receive the very same list object from
                            // the map, so their items share one list of tells.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                long _key = _cursor.getLong(_cursorIndexOfId);
                                _tmpTellInfoColle = _collectionTells.get(_key);
                            } else {
                                _tmpTellInfoColle = null;
                            }
                            // A NULL rii, or a key the map lacks, falls back to a fresh empty
                            // list, so every item gets a non-null list.
                            if (_tmpTellInfoColle == null) {
                                _tmpTellInfoColle = new java.util.ArrayList<TellInfoEntity>();
                            }
                            CylaniaInfoWithTells _item = new CylaniaInfoWithTells();
                            // checkNotNullParameter throws when _tmpCylaniaInfo is null, so a row
                            // whose ri columns are all NULL or absent stops the read here and the
                            // transaction ends without being marked successful.
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpCylaniaInfo, "<set-?>");
                            _item.setCylaniaInfo(_tmpCylaniaInfo);
                                                        _item.setTells(_tmpTellInfoColle);
                            cylaniaInfoWithTellssCollection.add(_item);
                        }
                        // Marked successful only after every row has become an item; an exception
                        // earlier leaves endTransaction to end the transaction unsuccessful.
                        CylaniaDaoImpl.this.database.setTransactionSuccessful();
                        cylaniaInfoWithTellss_result = cylaniaInfoWithTellssCollection;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    CylaniaDaoImpl.this.database.endTransaction();
                }
                return cylaniaInfoWithTellss_result;
            }
        });
    }

    @Override
    public Object insertCylaniaInfoEntities(final List<CylaniaInfoEntity> list, Continuation<? super Unit> continuation) {
        // The list is passed unchanged to DaoKt.insertCylaniaInfoAndTells, which receives the
        // continuation that x.t supplies rather than the caller's.
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return Providers.attachTellInfo(CylaniaDaoImpl.this, list, transactionContinuation);
            }
        }, continuation);
    }

    @Override
    public LiveData<java.util.List<CylaniaInfoWithTells>> getAllCylaniaInfo() {
        // GROUP BY rip with no aggregate keeps one row per distinct rip value; SQLite takes that
        // row's other columns from one of the group's rows of its own choosing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ri group by rip", 0);
        // Listing ti as well as ri makes the LiveData recompute when only tells change, since the
        // tell lists are part of each item.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ti", "ri"}, true, new Callable<java.util.List<CylaniaInfoWithTells>>() {
            @Override
            public List<CylaniaInfoWithTells> call() {
                java.util.List<CylaniaInfoWithTells> cylaniaInfoWithTellss_result;
                List<CylaniaInfoWithTells> cylaniaInfoWithTellssCollection = null;
                CylaniaDaoImpl.this.database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(CylaniaDaoImpl.this.database, _statement, true, null);
                    try {
                        // The fixed SELECT * must contain all five columns, otherwise
                        // getColumnIndexOrThrow throws, so no -1 checks are needed below.
                        int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ria");
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "rii");
                        int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "rip");
                        int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "ripi");
                        int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "ritn");
                        LongSparseArray<ArrayList<TellInfoEntity>> _collectionTells = new LongSparseArray<>(10);
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                long _key = _cursor.getLong(_cursorIndexOfId);
                                java.util.ArrayList<TellInfoEntity> _tmpTellInfoColle = _collectionTells.get(_key);
                                if (_tmpTellInfoColle == null) {
                                    _tmpTellInfoColle = new java.util.ArrayList<>();
                                    _collectionTells.put(_key, _tmpTellInfoColle);
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        CylaniaDaoImpl.this.loadTellsByCylania(_collectionTells);
                        cylaniaInfoWithTellssCollection = new java.util.ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CylaniaInfoEntity _tmpCylaniaInfo;
                            // Same all-NULL test as in getCylaniaInfoByQuery, without the -1
                            // checks since every column index is known to exist.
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
                                _tmpTellInfoColle = _collectionTells.get(_key);
                            } else {
                                _tmpTellInfoColle = null;
                            }
                            if (_tmpTellInfoColle == null) {
                                _tmpTellInfoColle = new java.util.ArrayList<TellInfoEntity>();
                            }
                            CylaniaInfoWithTells _item = new CylaniaInfoWithTells();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpCylaniaInfo, "<set-?>");
                            _item.setCylaniaInfo(_tmpCylaniaInfo);
                                                        _item.setTells(_tmpTellInfoColle);
                            cylaniaInfoWithTellssCollection.add(_item);
                        }
                        CylaniaDaoImpl.this.database.setTransactionSuccessful();
                        cylaniaInfoWithTellss_result = cylaniaInfoWithTellssCollection;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    CylaniaDaoImpl.this.database.endTransaction();
                }
                return cylaniaInfoWithTellss_result;
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool once the Callable is garbage collected.
                _statement.release();
            }
        });
    }

    // Fills each list in the map with the tells whose `titi` equals the list's key, in batches of at most 999 keys.
    public final void loadTellsByCylania(LongSparseArray<ArrayList<TellInfoEntity>> _map) {
        // An empty map needs no query and leaves nothing to fill.
        if (_map.isEmpty()) {
            return;
        }
        // Above 999 keys the map is split so that no single IN list binds more than 999
        // parameters, SQLite's long-standing default limit. The sub-maps hold the same list
        // objects as _map, so filling them fills _map. Example: 2500 keys give recursive calls
        // with 999, 999 and 502 keys.
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<TellInfoEntity>> _tmpInnerMap = new LongSparseArray<>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is loaded and a new map started; _tmpIndex counts the keys in the
                // current chunk.
                if (_tmpIndex == 999) {
                    loadTellsByCylania(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the final partial chunk; when the size is an exact multiple of 999 nothing is
            // left over.
            if (_tmpIndex > 0) {
                loadTellsByCylania(_tmpInnerMap);
            }
            return;
        }
        // Builds one placeholder per key: with 3 keys the SQL ends in IN (?,?,?).
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `tii`,`titi`,`tit`,`tin` FROM `ti` WHERE `titi` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indexes are 1-based and follow the map's key order, matching the placeholders one
        // to one.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            // Without a titi column no row can be matched to a key, so the method returns and the
            // finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "titi");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "tii");
            final int _cursorIndexOfTellId = CursorUtil.getColumnIndex(_cursor, "titi");
            final int _cursorIndexOfTel = CursorUtil.getColumnIndex(_cursor, "tit");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "tin");
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // Only rows whose titi is one of this call's keys are appended; each list
                    // keeps the cursor's row order.
                    final ArrayList<TellInfoEntity> _tmpRelation = _map.get(_tmpKey);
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
                        // TellInfoEntity is built from tel and name alone; id and tellId are set
                        // afterwards, and only when their columns are present.
                        _item_1 = new TellInfoEntity(_tmpTel, _tmpName);
                        if (_cursorIndexOfId != -1) {
                            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
                        }
                        if (_cursorIndexOfTellId != -1) {
                            if (_cursor.isNull(_cursorIndexOfTellId)) {
                                _item_1.setTellId(null);
                            } else {
                                _item_1.setTellId(_cursor.getInt(_cursorIndexOfTellId));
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

    /**
     * Blocking counterpart of the suspending inserts: it runs on the calling thread and writes the
     * whole list in one transaction. assertNotSuspendingTransaction lets Room throw when this
     * blocking call is made from a coroutine context inherited from a suspending transaction.
     */
    public void insertCylaniaInfosNow(java.util.List<CylaniaInfoEntity> cylaniaInfoEntities) {
        CylaniaDaoImpl.this.database.assertNotSuspendingTransaction();
        CylaniaDaoImpl.this.database.beginTransaction();
        try {
            CylaniaDaoImpl.this.insertionAdapter.insert(cylaniaInfoEntities);
            CylaniaDaoImpl.this.database.setTransactionSuccessful();
        } finally {
            CylaniaDaoImpl.this.database.endTransaction();
        }
    }
}
