/*
 * Defines, checks and opens a Room database of fourteen tables, and hands out one lazily created
 * DAO object per DAO type. The framework opens the file through the helper built in
 * createOpenHelper. That helper calls back into the inner delegate: to create or drop tables, to
 * compare each live table against the expected layout, and to switch on foreign keys when a
 * connection opens. The same fourteen table names appear in the create, drop, validate,
 * invalidation and clear code, so a table added or renamed in one place must change in all of
 * them. The five DAO getters share this object's monitor and each caches its instance in a
 * volatile field.
 */
package ir.calrovan.app.data.db;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.personalinfo.CacheDaoImpl;
import app.data.personalinfo.PersonalInfoDao;
import app.data.user.CylaniaDao_Impl;
import app.data.user.UserRepository2;
import app.personaldata.PdDaoImpl;
import app.personaldata.PersonalDataDao;
import app.version.PersonalDataDao_Impl;
import app.version.VersionDao;
import cylania.CylaniaDaoImpl;
import cylania.CylaniaInfoDao;

/**
 * Each DAO getter below pairs with the field whose existing comment names it. The field names do
 * not match the getters they back: for example, the field governmentalInfoDao is what
 * personalDataDao() returns.
 */
public final class ZaltevelDb_Impl extends ZaltevelDb {
  /**
   * Backs personalDataDao.
   */
  public volatile PersonalDataDao governmentalInfoDao;

  /**
   * Backs personalInfoDao.
   */
  public volatile PersonalInfoDao userDao;

  /**
   * Backs cylaniaDao.
   */
  public volatile CylaniaInfoDao personalDataDao;

  /**
   * Backs userDao.
   */
  public volatile UserRepository2 personalInfoDao;

  /**
   * Backs versionDao.
   */
  public volatile VersionDao cylaniaDao;

  /**
   * Builds the open helper the database uses for every connection. The framework helper calls the
   * RoomOpenHelper callbacks, and so the delegate methods below, when the file is first created,
   * upgraded or opened. Nothing here touches the disk yet.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is given schema version 2. The first string passed after the delegate is the
    // same value that createAllTables writes into room_master_table. The second string is passed
    // as a separate argument and is not written anywhere in this code.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Table u has three required text columns, with unc as a single-column primary key, so at
        // most one row exists per unc value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `u` (`unc` TEXT NOT NULL, `ut` TEXT NOT NULL, `uc` TEXT NOT NULL, PRIMARY KEY(`unc`))");
        // Table piui has 33 columns and only piuinc is NOT NULL, since it is the text primary key.
        // Every other column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `piui` (`piuigf` INTEGER, `piuivf` INTEGER, `piuiu` TEXT, `piuiji` TEXT, `piuisc` TEXT, `piuiton` TEXT, `piuifn` TEXT, `piuiln` TEXT, `piuifan` TEXT, `piuibd` TEXT, `piuinc` TEXT NOT NULL, `piuicn` TEXT, `piuii` TEXT, `piuid` TEXT, `piuir` TEXT, `piuird` TEXT, `piuimn` TEXT, `piuiec` TEXT, `piuie` TEXT, `piuia` TEXT, `piuied` TEXT, `piuijd` TEXT, `piuiid` TEXT, `piuinrd` TEXT, `piui` TEXT, `piuisi` TEXT, `piuici` TEXT, `piuigi` TEXT, `piuimi` TEXT, `piuiri` TEXT, `piuidi` TEXT, `piuicti` TEXT, `piuicsi` TEXT, PRIMARY KEY(`piuinc`))");
        // Because pifi is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite never reuses an id, even after
        // the row holding the highest id is deleted. Rows in pifce point at this column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pif` (`pifi` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifuinc` TEXT NOT NULL, `pift` TEXT NOT NULL, `pifd` TEXT, `piffc` TEXT, `piffb` TEXT, `piffs` TEXT, `piffn` TEXT NOT NULL, `pifdi` INTEGER, `pifrf` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pifi` (`pifii` TEXT NOT NULL, `pifif` TEXT, `pifiti` TEXT, `pifipi` TEXT, PRIMARY KEY(`pifii`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pifji` (`pifjiiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifjifun` TEXT, `pifjifnc` TEXT, `pifjisn` TEXT, `pifjign` TEXT, `pifjie` TEXT, `pifjiwp` TEXT, `pifjiwc` TEXT, `pifjiwpl` TEXT, `pifjibn` TEXT, `pifjima` TEXT, `pifjiwt` TEXT, `pifjipm` TEXT, `pifjipc` TEXT, `pifjibli` TEXT, `pifjipsi` TEXT, `pifjisban` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pigapi` (`pigapiiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pigapion` TEXT, `pigapia` TEXT, `pigapiowt` TEXT, `pigapioa` TEXT, `pigapiop` TEXT, `pigapijx` TEXT, `pigapitti` TEXT, `pigapigun` TEXT, `pigapignc` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pisj` (`pisjiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pisjun` TEXT, `pisjnc` TEXT, `pisjs` TEXT, `pisjp` TEXT, `pisjd` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pici` (`picii` TEXT NOT NULL, `piciuc` TEXT, `piciun` TEXT, `picis` TEXT, `picif` TEXT, `picisib` INTEGER, PRIMARY KEY(`picii`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pifs` (`pifsiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifscorisfvd` INTEGER, `pifscorivoud` INTEGER, `pifscorivd` INTEGER, `pifsccorwfaecivd` INTEGER, `pifsmsbv` INTEGER, `pifsamsvau` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pd` (`pdi` TEXT NOT NULL, `pdr` INTEGER, `pdin` INTEGER, `pdm` INTEGER, `pdnc` INTEGER, `pdfn` TEXT, `pdnm` TEXT, `pdsh` TEXT, `pdfm` TEXT, `pdpa` INTEGER, PRIMARY KEY(`pdi`))");
        // Deleting a pif row deletes every pifce row whose pifcefi equals its pifi, but only while
        // foreign keys are on, which onOpen ensures. Updating pifi takes no action on the child
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pifce` (`pifcei` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifcefi` INTEGER NOT NULL, `pifcec` TEXT NOT NULL, FOREIGN KEY(`pifcefi`) REFERENCES `pif`(`pifi`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index on the child column lets SQLite find the rows to cascade without scanning all
        // of pifce. Validation expects this index under exactly this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pifce_pifcefi` ON `pifce` (`pifcefi`)");
        // rii is an INTEGER PRIMARY KEY without NOT NULL, so it aliases the SQLite rowid.
        // Inserting NULL there gets an automatically assigned id rather than a stored NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ri` (`ria` TEXT, `rii` INTEGER, `rip` TEXT, `ripi` INTEGER, `ritn` TEXT, PRIMARY KEY(`rii`))");
        // Each ti row must reference an existing ri row through titi. Deleting that ri row removes
        // its ti rows through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ti` (`tii` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titi` INTEGER NOT NULL, `tit` TEXT, `tin` TEXT, FOREIGN KEY(`titi`) REFERENCES `ri`(`rii`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ti_titi` ON `ti` (`titi`)");
        // Table v is keyed by the integer vnu, and all three of its columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `v` (`vn` TEXT NOT NULL, `vnu` INTEGER NOT NULL, `vif` INTEGER NOT NULL, PRIMARY KEY(`vnu`))");
        // The master table holds a single row with id 42. INSERT OR REPLACE rewrites that row
        // rather than adding a second one if createAllTables runs again on the same file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f73a4a110a7b0d750ea7924a2bd9e75b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the fourteen data tables but leaves room_master_table in place. IF EXISTS lets a
        // drop succeed on a file that lacks some of the tables.
        _db.execSQL("DROP TABLE IF EXISTS `u`");
        _db.execSQL("DROP TABLE IF EXISTS `piui`");
        _db.execSQL("DROP TABLE IF EXISTS `pif`");
        _db.execSQL("DROP TABLE IF EXISTS `pifi`");
        _db.execSQL("DROP TABLE IF EXISTS `pifji`");
        _db.execSQL("DROP TABLE IF EXISTS `pigapi`");
        _db.execSQL("DROP TABLE IF EXISTS `pisj`");
        _db.execSQL("DROP TABLE IF EXISTS `pici`");
        _db.execSQL("DROP TABLE IF EXISTS `pifs`");
        _db.execSQL("DROP TABLE IF EXISTS `pd`");
        _db.execSQL("DROP TABLE IF EXISTS `pifce`");
        _db.execSQL("DROP TABLE IF EXISTS `ri`");
        _db.execSQL("DROP TABLE IF EXISTS `ti`");
        _db.execSQL("DROP TABLE IF EXISTS `v`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs each registered callback's onCreate in list order. A null list means no callbacks
        // were registered, and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the user callbacks run, so a callback that reaches back
        // into this database finds it already set.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. Observers of those tables depend on this step happening on
        // every open.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs. The schema above declares no
        // virtual tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected columns, foreign keys and
        // indices, read the live layout with TableInfo.read, and compare the two with equals. The
        // first mismatch ends validation with a message that shows both layouts, so later tables
        // are not checked. For example, a missing uc column on u fails at once.
        final HashMap<String, TableInfo.Column> _columnsU = new HashMap<String, TableInfo.Column>(3);
        // Arguments are column name, declared type, NOT NULL flag, position in the primary key (1
        // for the first key column, 0 when not part of the key), default value, and a trailing 1
        // used on every column.
        _columnsU.put("unc", new TableInfo.Column("unc", "TEXT", true, 1, null, 1));
        _columnsU.put("ut", new TableInfo.Column("ut", "TEXT", true, 0, null, 1));
        _columnsU.put("uc", new TableInfo.Column("uc", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysU = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesU = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoU = new TableInfo("u", _columnsU, _foreignKeysU, _indicesU);
        // Reads the layout of the table as it exists in the opened file. If the file has no such
        // table, the result cannot match, and validation fails.
        final TableInfo _existingU = TableInfo.read(_db, "u");
        if (!_infoU.equals(_existingU)) {
          // The message names the table, the entity class it maps to, the expected layout and the
          // layout found. It is the only clue given when opening fails because of a schema
          // mismatch.
          return new RoomOpenHelper.ValidationResult(false, "u(ir.calrovan.app.data.data.user.UserEntity).\n"
                  + " Expected:\n" + _infoU + "\n"
                  + " Found:\n" + _existingU);
        }
        // The capacity of 33 matches the 33 puts that follow, one per column in the piui create
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPiui = new HashMap<String, TableInfo.Column>(33);
        _columnsPiui.put("piuigf", new TableInfo.Column("piuigf", "INTEGER", false, 0, null, 1));
        _columnsPiui.put("piuivf", new TableInfo.Column("piuivf", "INTEGER", false, 0, null, 1));
        _columnsPiui.put("piuiu", new TableInfo.Column("piuiu", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiji", new TableInfo.Column("piuiji", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuisc", new TableInfo.Column("piuisc", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiton", new TableInfo.Column("piuiton", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuifn", new TableInfo.Column("piuifn", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiln", new TableInfo.Column("piuiln", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuifan", new TableInfo.Column("piuifan", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuibd", new TableInfo.Column("piuibd", "TEXT", false, 0, null, 1));
        // piuinc is the only required column and the only key column here, which matches PRIMARY
        // KEY(piuinc) in the create statement.
        _columnsPiui.put("piuinc", new TableInfo.Column("piuinc", "TEXT", true, 1, null, 1));
        _columnsPiui.put("piuicn", new TableInfo.Column("piuicn", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuii", new TableInfo.Column("piuii", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuid", new TableInfo.Column("piuid", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuir", new TableInfo.Column("piuir", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuird", new TableInfo.Column("piuird", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuimn", new TableInfo.Column("piuimn", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiec", new TableInfo.Column("piuiec", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuie", new TableInfo.Column("piuie", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuia", new TableInfo.Column("piuia", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuied", new TableInfo.Column("piuied", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuijd", new TableInfo.Column("piuijd", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiid", new TableInfo.Column("piuiid", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuinrd", new TableInfo.Column("piuinrd", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piui", new TableInfo.Column("piui", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuisi", new TableInfo.Column("piuisi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuici", new TableInfo.Column("piuici", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuigi", new TableInfo.Column("piuigi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuimi", new TableInfo.Column("piuimi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiri", new TableInfo.Column("piuiri", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuidi", new TableInfo.Column("piuidi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuicti", new TableInfo.Column("piuicti", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuicsi", new TableInfo.Column("piuicsi", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPiui = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPiui = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPiui = new TableInfo("piui", _columnsPiui, _foreignKeysPiui, _indicesPiui);
        final TableInfo _existingPiui = TableInfo.read(_db, "piui");
        if (!_infoPiui.equals(_existingPiui)) {
          return new RoomOpenHelper.ValidationResult(false, "piui(ir.calrovan.app.data.data.personalInfo.PersonalInfoUserInformationEntity).\n"
                  + " Expected:\n" + _infoPiui + "\n"
                  + " Found:\n" + _existingPiui);
        }
        // pif is checked with ten columns. Four of them are NOT NULL: pifi, pifuinc, pift and
        // piffn, plus pifrf. The integer key pifi is at key position 1.
        final HashMap<String, TableInfo.Column> _columnsPif = new HashMap<String, TableInfo.Column>(10);
        _columnsPif.put("pifi", new TableInfo.Column("pifi", "INTEGER", true, 1, null, 1));
        _columnsPif.put("pifuinc", new TableInfo.Column("pifuinc", "TEXT", true, 0, null, 1));
        _columnsPif.put("pift", new TableInfo.Column("pift", "TEXT", true, 0, null, 1));
        _columnsPif.put("pifd", new TableInfo.Column("pifd", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffc", new TableInfo.Column("piffc", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffb", new TableInfo.Column("piffb", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffs", new TableInfo.Column("piffs", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffn", new TableInfo.Column("piffn", "TEXT", true, 0, null, 1));
        _columnsPif.put("pifdi", new TableInfo.Column("pifdi", "INTEGER", false, 0, null, 1));
        _columnsPif.put("pifrf", new TableInfo.Column("pifrf", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPif = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPif = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPif = new TableInfo("pif", _columnsPif, _foreignKeysPif, _indicesPif);
        final TableInfo _existingPif = TableInfo.read(_db, "pif");
        if (!_infoPif.equals(_existingPif)) {
          return new RoomOpenHelper.ValidationResult(false, "pif(ir.calrovan.app.data.data.personalInfo.PersonalInfoFileEntity).\n"
                  + " Expected:\n" + _infoPif + "\n"
                  + " Found:\n" + _existingPif);
        }
        // pifi is a four-column table keyed by the required text column pifii.
        final HashMap<String, TableInfo.Column> _columnsPifi = new HashMap<String, TableInfo.Column>(4);
        _columnsPifi.put("pifii", new TableInfo.Column("pifii", "TEXT", true, 1, null, 1));
        _columnsPifi.put("pifif", new TableInfo.Column("pifif", "TEXT", false, 0, null, 1));
        _columnsPifi.put("pifiti", new TableInfo.Column("pifiti", "TEXT", false, 0, null, 1));
        _columnsPifi.put("pifipi", new TableInfo.Column("pifipi", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPifi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPifi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPifi = new TableInfo("pifi", _columnsPifi, _foreignKeysPifi, _indicesPifi);
        final TableInfo _existingPifi = TableInfo.read(_db, "pifi");
        if (!_infoPifi.equals(_existingPifi)) {
          return new RoomOpenHelper.ValidationResult(false, "pifi(ir.calrovan.app.data.data.personalInfo.PersonalInfoFieldEntity).\n"
                  + " Expected:\n" + _infoPifi + "\n"
                  + " Found:\n" + _existingPifi);
        }
        // The seventeen columns of pifji include the autoincrement key pifjiiag. Every other
        // column is nullable text.
        final HashMap<String, TableInfo.Column> _columnsPifji = new HashMap<String, TableInfo.Column>(17);
        _columnsPifji.put("pifjiiag", new TableInfo.Column("pifjiiag", "INTEGER", true, 1, null, 1));
        _columnsPifji.put("pifjifun", new TableInfo.Column("pifjifun", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjifnc", new TableInfo.Column("pifjifnc", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjisn", new TableInfo.Column("pifjisn", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjign", new TableInfo.Column("pifjign", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjie", new TableInfo.Column("pifjie", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwp", new TableInfo.Column("pifjiwp", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwc", new TableInfo.Column("pifjiwc", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwpl", new TableInfo.Column("pifjiwpl", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjibn", new TableInfo.Column("pifjibn", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjima", new TableInfo.Column("pifjima", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwt", new TableInfo.Column("pifjiwt", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjipm", new TableInfo.Column("pifjipm", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjipc", new TableInfo.Column("pifjipc", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjibli", new TableInfo.Column("pifjibli", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjipsi", new TableInfo.Column("pifjipsi", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjisban", new TableInfo.Column("pifjisban", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPifji = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPifji = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPifji = new TableInfo("pifji", _columnsPifji, _foreignKeysPifji, _indicesPifji);
        final TableInfo _existingPifji = TableInfo.read(_db, "pifji");
        if (!_infoPifji.equals(_existingPifji)) {
          return new RoomOpenHelper.ValidationResult(false, "pifji(ir.calrovan.app.data.data.personalInfo.PersonalInfoFreeJobInformationEntity).\n"
                  + " Expected:\n" + _infoPifji + "\n"
                  + " Found:\n" + _existingPifji);
        }
        // pigapi has ten columns. Only its integer key pigapiiag is required.
        final HashMap<String, TableInfo.Column> _columnsPigapi = new HashMap<String, TableInfo.Column>(10);
        _columnsPigapi.put("pigapiiag", new TableInfo.Column("pigapiiag", "INTEGER", true, 1, null, 1));
        _columnsPigapi.put("pigapion", new TableInfo.Column("pigapion", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapia", new TableInfo.Column("pigapia", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapiowt", new TableInfo.Column("pigapiowt", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapioa", new TableInfo.Column("pigapioa", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapiop", new TableInfo.Column("pigapiop", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapijx", new TableInfo.Column("pigapijx", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapitti", new TableInfo.Column("pigapitti", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapigun", new TableInfo.Column("pigapigun", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapignc", new TableInfo.Column("pigapignc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPigapi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPigapi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPigapi = new TableInfo("pigapi", _columnsPigapi, _foreignKeysPigapi, _indicesPigapi);
        final TableInfo _existingPigapi = TableInfo.read(_db, "pigapi");
        if (!_infoPigapi.equals(_existingPigapi)) {
          return new RoomOpenHelper.ValidationResult(false, "pigapi(ir.calrovan.app.data.data.personalInfo.PersonalInfoGovernmentalAndPrivateInfoEntity).\n"
                  + " Expected:\n" + _infoPigapi + "\n"
                  + " Found:\n" + _existingPigapi);
        }
        // pisj has six columns. The key pisjiag is the only non-null column.
        final HashMap<String, TableInfo.Column> _columnsPisj = new HashMap<String, TableInfo.Column>(6);
        _columnsPisj.put("pisjiag", new TableInfo.Column("pisjiag", "INTEGER", true, 1, null, 1));
        _columnsPisj.put("pisjun", new TableInfo.Column("pisjun", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjnc", new TableInfo.Column("pisjnc", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjs", new TableInfo.Column("pisjs", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjp", new TableInfo.Column("pisjp", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjd", new TableInfo.Column("pisjd", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPisj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPisj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPisj = new TableInfo("pisj", _columnsPisj, _foreignKeysPisj, _indicesPisj);
        final TableInfo _existingPisj = TableInfo.read(_db, "pisj");
        if (!_infoPisj.equals(_existingPisj)) {
          return new RoomOpenHelper.ValidationResult(false, "pisj(ir.calrovan.app.data.data.personalInfo.PersonalInfoSecondJobEntity).\n"
                  + " Expected:\n" + _infoPisj + "\n"
                  + " Found:\n" + _existingPisj);
        }
        // pici is keyed by the text column picii. Its one integer column, picisib, may be NULL.
        final HashMap<String, TableInfo.Column> _columnsPici = new HashMap<String, TableInfo.Column>(6);
        _columnsPici.put("picii", new TableInfo.Column("picii", "TEXT", true, 1, null, 1));
        _columnsPici.put("piciuc", new TableInfo.Column("piciuc", "TEXT", false, 0, null, 1));
        _columnsPici.put("piciun", new TableInfo.Column("piciun", "TEXT", false, 0, null, 1));
        _columnsPici.put("picis", new TableInfo.Column("picis", "TEXT", false, 0, null, 1));
        _columnsPici.put("picif", new TableInfo.Column("picif", "TEXT", false, 0, null, 1));
        _columnsPici.put("picisib", new TableInfo.Column("picisib", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPici = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPici = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPici = new TableInfo("pici", _columnsPici, _foreignKeysPici, _indicesPici);
        final TableInfo _existingPici = TableInfo.read(_db, "pici");
        if (!_infoPici.equals(_existingPici)) {
          return new RoomOpenHelper.ValidationResult(false, "pici(ir.calrovan.app.data.data.personalInfo.PersonalInfoClubInformationEntity).\n"
                  + " Expected:\n" + _infoPici + "\n"
                  + " Found:\n" + _existingPici);
        }
        // pifs holds an autoincrement key plus six nullable integer columns.
        final HashMap<String, TableInfo.Column> _columnsPifs = new HashMap<String, TableInfo.Column>(7);
        _columnsPifs.put("pifsiag", new TableInfo.Column("pifsiag", "INTEGER", true, 1, null, 1));
        _columnsPifs.put("pifscorisfvd", new TableInfo.Column("pifscorisfvd", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifscorivoud", new TableInfo.Column("pifscorivoud", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifscorivd", new TableInfo.Column("pifscorivd", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifsccorwfaecivd", new TableInfo.Column("pifsccorwfaecivd", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifsmsbv", new TableInfo.Column("pifsmsbv", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifsamsvau", new TableInfo.Column("pifsamsvau", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPifs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPifs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPifs = new TableInfo("pifs", _columnsPifs, _foreignKeysPifs, _indicesPifs);
        final TableInfo _existingPifs = TableInfo.read(_db, "pifs");
        if (!_infoPifs.equals(_existingPifs)) {
          return new RoomOpenHelper.ValidationResult(false, "pifs(ir.calrovan.app.data.data.personalInfo.PersonalInfoFlagSettingEntity).\n"
                  + " Expected:\n" + _infoPifs + "\n"
                  + " Found:\n" + _existingPifs);
        }
        // pd is keyed by the required text column pdi. Five of its ten columns are integers and
        // four are text.
        final HashMap<String, TableInfo.Column> _columnsPd = new HashMap<String, TableInfo.Column>(10);
        _columnsPd.put("pdi", new TableInfo.Column("pdi", "TEXT", true, 1, null, 1));
        _columnsPd.put("pdr", new TableInfo.Column("pdr", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdin", new TableInfo.Column("pdin", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdm", new TableInfo.Column("pdm", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdnc", new TableInfo.Column("pdnc", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdfn", new TableInfo.Column("pdfn", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdnm", new TableInfo.Column("pdnm", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdsh", new TableInfo.Column("pdsh", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdfm", new TableInfo.Column("pdfm", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdpa", new TableInfo.Column("pdpa", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPd = new TableInfo("pd", _columnsPd, _foreignKeysPd, _indicesPd);
        final TableInfo _existingPd = TableInfo.read(_db, "pd");
        if (!_infoPd.equals(_existingPd)) {
          return new RoomOpenHelper.ValidationResult(false, "pd(ir.calrovan.app.data.data.presonalData.PersonalDataEntity).\n"
                  + " Expected:\n" + _infoPd + "\n"
                  + " Found:\n" + _existingPd);
        }
        // pifce is the first table checked that has a foreign key and an index. Both sets must
        // match exactly, not only the columns.
        final HashMap<String, TableInfo.Column> _columnsPifce = new HashMap<String, TableInfo.Column>(3);
        _columnsPifce.put("pifcei", new TableInfo.Column("pifcei", "INTEGER", true, 1, null, 1));
        _columnsPifce.put("pifcefi", new TableInfo.Column("pifcefi", "INTEGER", true, 0, null, 1));
        _columnsPifce.put("pifcec", new TableInfo.Column("pifcec", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPifce = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns. The order must match the clause FOREIGN KEY(pifcefi)
        // REFERENCES pif(pifi) in the create statement.
        _foreignKeysPifce.add(new TableInfo.ForeignKey("pif", "CASCADE", "NO ACTION", Arrays.asList("pifcefi"), Arrays.asList("pifi")));
        final HashSet<TableInfo.Index> _indicesPifce = new HashSet<TableInfo.Index>(1);
        // Arguments are the index name, the unique flag and the indexed columns. A unique index,
        // or one with a different name, would fail this check.
        _indicesPifce.add(new TableInfo.Index("index_pifce_pifcefi", false, Arrays.asList("pifcefi")));
        final TableInfo _infoPifce = new TableInfo("pifce", _columnsPifce, _foreignKeysPifce, _indicesPifce);
        final TableInfo _existingPifce = TableInfo.read(_db, "pifce");
        if (!_infoPifce.equals(_existingPifce)) {
          return new RoomOpenHelper.ValidationResult(false, "pifce(ir.calrovan.app.data.data.personalInfo.PersonalInfoFileContentEntity).\n"
                  + " Expected:\n" + _infoPifce + "\n"
                  + " Found:\n" + _existingPifce);
        }
        final HashMap<String, TableInfo.Column> _columnsRi = new HashMap<String, TableInfo.Column>(5);
        _columnsRi.put("ria", new TableInfo.Column("ria", "TEXT", false, 0, null, 1));
        // rii is marked nullable here while still at key position 1. This matches how SQLite
        // reports an INTEGER PRIMARY KEY that is declared without NOT NULL.
        _columnsRi.put("rii", new TableInfo.Column("rii", "INTEGER", false, 1, null, 1));
        _columnsRi.put("rip", new TableInfo.Column("rip", "TEXT", false, 0, null, 1));
        _columnsRi.put("ripi", new TableInfo.Column("ripi", "INTEGER", false, 0, null, 1));
        _columnsRi.put("ritn", new TableInfo.Column("ritn", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRi = new TableInfo("ri", _columnsRi, _foreignKeysRi, _indicesRi);
        final TableInfo _existingRi = TableInfo.read(_db, "ri");
        if (!_infoRi.equals(_existingRi)) {
          return new RoomOpenHelper.ValidationResult(false, "ri(ir.calrovan.app.data.data.cylania.CylaniaInfoEntity).\n"
                  + " Expected:\n" + _infoRi + "\n"
                  + " Found:\n" + _existingRi);
        }
        // ti is checked with its required link column titi. The foreign key and index entries that
        // follow mirror its create statement.
        final HashMap<String, TableInfo.Column> _columnsTi = new HashMap<String, TableInfo.Column>(4);
        _columnsTi.put("tii", new TableInfo.Column("tii", "INTEGER", true, 1, null, 1));
        _columnsTi.put("titi", new TableInfo.Column("titi", "INTEGER", true, 0, null, 1));
        _columnsTi.put("tit", new TableInfo.Column("tit", "TEXT", false, 0, null, 1));
        _columnsTi.put("tin", new TableInfo.Column("tin", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTi = new HashSet<TableInfo.ForeignKey>(1);
        // Same pattern as pifce: delete cascades from ri to ti, and updates take no action.
        _foreignKeysTi.add(new TableInfo.ForeignKey("ri", "CASCADE", "NO ACTION", Arrays.asList("titi"), Arrays.asList("rii")));
        final HashSet<TableInfo.Index> _indicesTi = new HashSet<TableInfo.Index>(1);
        _indicesTi.add(new TableInfo.Index("index_ti_titi", false, Arrays.asList("titi")));
        final TableInfo _infoTi = new TableInfo("ti", _columnsTi, _foreignKeysTi, _indicesTi);
        final TableInfo _existingTi = TableInfo.read(_db, "ti");
        if (!_infoTi.equals(_existingTi)) {
          return new RoomOpenHelper.ValidationResult(false, "ti(ir.calrovan.app.data.data.cylania.TellInfoEntity).\n"
                  + " Expected:\n" + _infoTi + "\n"
                  + " Found:\n" + _existingTi);
        }
        // In v the key column vnu is listed second, but comparison is by column name. Map order
        // does not matter.
        final HashMap<String, TableInfo.Column> _columnsV = new HashMap<String, TableInfo.Column>(3);
        _columnsV.put("vn", new TableInfo.Column("vn", "TEXT", true, 0, null, 1));
        _columnsV.put("vnu", new TableInfo.Column("vnu", "INTEGER", true, 1, null, 1));
        _columnsV.put("vif", new TableInfo.Column("vif", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysV = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesV = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoV = new TableInfo("v", _columnsV, _foreignKeysV, _indicesV);
        final TableInfo _existingV = TableInfo.read(_db, "v");
        if (!_infoV.equals(_existingV)) {
          return new RoomOpenHelper.ValidationResult(false, "v(ir.calrovan.app.data.data.version.VersionEntity).\n"
                  + " Expected:\n" + _infoV + "\n"
                  + " Found:\n" + _existingV);
        }
        // Validation succeeds only after all fourteen tables have matched. room_master_table is
        // not compared.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f73a4a110a7b0d750ea7924a2bd9e75b", "f888c59e2e0cf2dba6d6cccb15329184");
    // Reading the context only after the delegate has been built means a missing context fails
    // here, before any factory call.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The database file name comes from the configuration. openHelper is installed as the callback
    // that receives the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(openHelper).build();
    // The factory supplied in the configuration decides which SQLite helper implementation is
    // actually used.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no view is declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These fourteen names must match the tables created above. A table missing from this list
    // would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "u","piui","pif","pifi","pifji","pigapi","pisj","pici","pifs","pd","pifce","ri","ti","v");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Devices at API 21 and above defer foreign-key checks inside the transaction. Older devices
    // instead switch enforcement off entirely for the duration.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys lasts only until the current transaction ends, so it is set after
      // super.beginTransaction(). Any constraint check then happens at commit, when every table is already empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table is emptied inside one transaction, so a failure part way through rolls back
      // all the deletes.
      _db.execSQL("DELETE FROM `u`");
      _db.execSQL("DELETE FROM `piui`");
      // Deleting pif already removes its pifce rows through the cascade while foreign keys are on.
      // The later DELETE FROM pifce then clears whatever is left.
      _db.execSQL("DELETE FROM `pif`");
      _db.execSQL("DELETE FROM `pifi`");
      _db.execSQL("DELETE FROM `pifji`");
      _db.execSQL("DELETE FROM `pigapi`");
      _db.execSQL("DELETE FROM `pisj`");
      _db.execSQL("DELETE FROM `pici`");
      _db.execSQL("DELETE FROM `pifs`");
      _db.execSQL("DELETE FROM `pd`");
      _db.execSQL("DELETE FROM `pifce`");
      _db.execSQL("DELETE FROM `ri`");
      _db.execSQL("DELETE FROM `ti`");
      _db.execSQL("DELETE FROM `v`");
      // The transaction is marked successful only after all fourteen deletes succeed. An exception
      // skips this mark, so endTransaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is always closed and the cleanup
      // after it still runs.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead-log pages back into the main file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction only closed the nested one, inTransaction stays true, and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PersonalDataDao personalDataDao() {
    // A fast path with no lock: once the volatile field is set, every later call returns it
    // without synchronizing.
    if (governmentalInfoDao != null) {
      return governmentalInfoDao;
    } else {
      // The lock is on this database object, the same monitor the other four getters use, so first
      // calls to different getters wait on each other.
      synchronized(this) {
        // Checked again under the lock: two threads that both saw null reach this point one at a
        // time, and only the first creates the object.
        if(governmentalInfoDao == null) {
          governmentalInfoDao = new PdDaoImpl(this);
        }
        return governmentalInfoDao;
      }
    }
  }

  @Override
  public PersonalInfoDao personalInfoDao() {
    // Same double-checked pattern, creating CacheDaoImpl at most once for this database object.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new CacheDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same lazy pattern; at most one CylaniaDaoImpl is created per database object.
   */
  @Override
  public CylaniaInfoDao cylaniaDao() {
    if (personalDataDao != null) {
      return personalDataDao;
    } else {
      // Creation happens under the shared monitor, and the result is published through the
      // volatile field.
      synchronized(this) {
        if(personalDataDao == null) {
          personalDataDao = new CylaniaDaoImpl(this);
        }
        return personalDataDao;
      }
    }
  }

  /**
   * Same lazy pattern; at most one CylaniaDao_Impl is created per database object.
   */
  @Override
  public UserRepository2 userDao() {
    if (personalInfoDao != null) {
      return personalInfoDao;
    } else {
      // As with the other getters, the second null check makes a racing thread reuse the instance
      // the first thread created.
      synchronized(this) {
        if(personalInfoDao == null) {
          personalInfoDao = new CylaniaDao_Impl(this);
        }
        return personalInfoDao;
      }
    }
  }

  @Override
  public VersionDao versionDao() {
    // The versionDao getter returns the object held in the field named cylaniaDao. On first use
    // that object is a PersonalDataDao_Impl.
    if (cylaniaDao != null) {
      return cylaniaDao;
    } else {
      synchronized(this) {
        if(cylaniaDao == null) {
          // The DAO receives this database object, so it runs its queries through the same open
          // helper and invalidation tracker.
          cylaniaDao = new PersonalDataDao_Impl(this);
        }
        return cylaniaDao;
      }
    }
  }
}
