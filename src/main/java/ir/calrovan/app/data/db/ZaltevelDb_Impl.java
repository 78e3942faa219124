package ir.calrovan.app.data.db;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import w0.t.h;
import w0.t.p;

import app.data.personalinfo.CacheDaoImpl;
import ir.calrovan.app.data.data.personalinfo.PersonalInfoDao;
import app.data.user.CylaniaDao_Impl;
import app.data.user.UserRepository2;
import app.personaldata.PdDaoImpl;
import app.personaldata.PersonalDataDao;
import app.version.PersonalDataDao_Impl;
import app.version.VersionDao;
import cylania.CylaniaDaoImpl;
import cylania.CylaniaInfoDao;

public final class ZaltevelDb_Impl extends ZaltevelDb {
  /**
   * Backs getPersonalInfoDao.
   */
  public volatile PersonalDataDao governmentalInfoDao;

  /**
   * Backs getUserDao.
   */
  public volatile PersonalInfoDao userDao;

  /**
   * Backs getGovernmentalInfoDao.
   */
  public volatile CylaniaInfoDao personalDataDao;

  /**
   * Backs getCylaniaDao.
   */
  public volatile UserRepository2 personalInfoDao;

  /**
   * Backs getPersonalDataDao.
   */
  public volatile VersionDao cylaniaDao;

  /**
   * Builds the open helper around the anonymous callback, where a() creates the schema and b()
   * validates it. The result is handed to config.a to produce the returned object.
   */
  @Override
  public w0.v.a.c f(w0.t.c config) {
    final w0.t.p openHelper = new w0.t.p(config, new w0.t.p.a(2) {
      // Creates all 14 tables, the two foreign-key indexes and the master row. Table, column and
      // index names must match the expected definitions in b() exactly.
      @Override
      public void a(w0.v.a.b _db) {
        // IF NOT EXISTS makes each statement a no-op for a table that is already there. An
        // existing table is never altered by rerunning this.
        _db.w("CREATE TABLE IF NOT EXISTS `u` (`unc` TEXT NOT NULL, `ut` TEXT NOT NULL, `uc` TEXT NOT NULL, PRIMARY KEY(`unc`))");
        _db.w("CREATE TABLE IF NOT EXISTS `piui` (`piuigf` INTEGER, `piuivf` INTEGER, `piuiu` TEXT, `piuiji` TEXT, `piuisc` TEXT, `piuiton` TEXT, `piuifn` TEXT, `piuiln` TEXT, `piuifan` TEXT, `piuibd` TEXT, `piuinc` TEXT NOT NULL, `piuicn` TEXT, `piuii` TEXT, `piuid` TEXT, `piuir` TEXT, `piuird` TEXT, `piuimn` TEXT, `piuiec` TEXT, `piuie` TEXT, `piuia` TEXT, `piuied` TEXT, `piuijd` TEXT, `piuiid` TEXT, `piuinrd` TEXT, `piui` TEXT, `piuisi` TEXT, `piuici` TEXT, `piuigi` TEXT, `piuimi` TEXT, `piuiri` TEXT, `piuidi` TEXT, `piuicti` TEXT, `piuicsi` TEXT, PRIMARY KEY(`piuinc`))");
        _db.w("CREATE TABLE IF NOT EXISTS `pif` (`pifi` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifuinc` TEXT NOT NULL, `pift` TEXT NOT NULL, `pifd` TEXT, `piffc` TEXT, `piffb` TEXT, `piffs` TEXT, `piffn` TEXT NOT NULL, `pifdi` INTEGER, `pifrf` INTEGER NOT NULL)");
        _db.w("CREATE TABLE IF NOT EXISTS `pifi` (`pifii` TEXT NOT NULL, `pifif` TEXT, `pifiti` TEXT, `pifipi` TEXT, PRIMARY KEY(`pifii`))");
        _db.w("CREATE TABLE IF NOT EXISTS `pifji` (`pifjiiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifjifun` TEXT, `pifjifnc` TEXT, `pifjisn` TEXT, `pifjign` TEXT, `pifjie` TEXT, `pifjiwp` TEXT, `pifjiwc` TEXT, `pifjiwpl` TEXT, `pifjibn` TEXT, `pifjima` TEXT, `pifjiwt` TEXT, `pifjipm` TEXT, `pifjipc` TEXT, `pifjibli` TEXT, `pifjipsi` TEXT, `pifjisban` TEXT)");
        _db.w("CREATE TABLE IF NOT EXISTS `pigapi` (`pigapiiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pigapion` TEXT, `pigapia` TEXT, `pigapiowt` TEXT, `pigapioa` TEXT, `pigapiop` TEXT, `pigapijx` TEXT, `pigapitti` TEXT, `pigapigun` TEXT, `pigapignc` TEXT)");
        _db.w("CREATE TABLE IF NOT EXISTS `pisj` (`pisjiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pisjun` TEXT, `pisjnc` TEXT, `pisjs` TEXT, `pisjp` TEXT, `pisjd` TEXT)");
        _db.w("CREATE TABLE IF NOT EXISTS `pici` (`picii` TEXT NOT NULL, `piciuc` TEXT, `piciun` TEXT, `picis` TEXT, `picif` TEXT, `picisib` INTEGER, PRIMARY KEY(`picii`))");
        _db.w("CREATE TABLE IF NOT EXISTS `pifs` (`pifsiag` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifscorisfvd` INTEGER, `pifscorivoud` INTEGER, `pifscorivd` INTEGER, `pifsccorwfaecivd` INTEGER, `pifsmsbv` INTEGER, `pifsamsvau` INTEGER)");
        _db.w("CREATE TABLE IF NOT EXISTS `pd` (`pdi` TEXT NOT NULL, `pdr` INTEGER, `pdin` INTEGER, `pdm` INTEGER, `pdnc` INTEGER, `pdfn` TEXT, `pdnm` TEXT, `pdsh` TEXT, `pdfm` TEXT, `pdpa` INTEGER, PRIMARY KEY(`pdi`))");
        // Deleting a pif row deletes its pifce rows through ON DELETE CASCADE. Changes to pifi are
        // not propagated.
        _db.w("CREATE TABLE IF NOT EXISTS `pifce` (`pifcei` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pifcefi` INTEGER NOT NULL, `pifcec` TEXT NOT NULL, FOREIGN KEY(`pifcefi`) REFERENCES `pif`(`pifi`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The index on the foreign-key column lets cascade deletes and parent lookups avoid
        // scanning pifce.
        _db.w("CREATE INDEX IF NOT EXISTS `index_pifce_pifcefi` ON `pifce` (`pifcefi`)");
        // rii has no NOT NULL. As the lone INTEGER primary key it aliases the rowid, so inserting
        // null there gets a generated id. The check in b() expects this column to be nullable, so
        // the two must change together.
        _db.w("CREATE TABLE IF NOT EXISTS `ri` (`ria` TEXT, `rii` INTEGER, `rip` TEXT, `ripi` INTEGER, `ritn` TEXT, PRIMARY KEY(`rii`))");
        // ti rows are removed together with their ri row through ON DELETE CASCADE.
        _db.w("CREATE TABLE IF NOT EXISTS `ti` (`tii` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `titi` INTEGER NOT NULL, `tit` TEXT, `tin` TEXT, FOREIGN KEY(`titi`) REFERENCES `ri`(`rii`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.w("CREATE INDEX IF NOT EXISTS `index_ti_titi` ON `ti` (`titi`)");
        // The key of v is vnu, not vn. Two rows may share a vn value but not a vnu value.
        _db.w("CREATE TABLE IF NOT EXISTS `v` (`vn` TEXT NOT NULL, `vnu` INTEGER NOT NULL, `vif` INTEGER NOT NULL, PRIMARY KEY(`vnu`))");
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same string passed as the first hash argument to the helper constructor
        // below. A schema change has to update both together.
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f73a4a110a7b0d750ea7924a2bd9e75b')");
      }

      // Compares each table with what is actually stored in _db. It returns a false result at the
      // first mismatch, naming the table and its entity class with expected and found definitions.
      // Tables after the mismatch are not checked.
      @Override
      public p.b b(w0.v.a.b _db) {
        // The map capacity equals the column count. The third argument is true exactly for columns
        // declared NOT NULL. The fourth is 1 only for the PRIMARY KEY column. All of these must
        // mirror the DDL in a() or validation fails.
        final HashMap<String, w0.t.x.d.a> _columnsU = new HashMap<String, w0.t.x.d.a>(3);
        _columnsU.put("unc", new w0.t.x.d.a("unc", "TEXT", true, 1, null, 1));
        _columnsU.put("ut", new w0.t.x.d.a("ut", "TEXT", true, 0, null, 1));
        _columnsU.put("uc", new w0.t.x.d.a("uc", "TEXT", true, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysU = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesU = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoU = new w0.t.x.d("u", _columnsU, _foreignKeysU, _indicesU);
        final w0.t.x.d _existingU = w0.t.x.d.a(_db, "u");
        if (!_infoU.equals(_existingU)) {
          return new w0.t.p.b(false, "u(ir.calrovan.app.data.data.user.UserEntity).\n"
                  + " Expected:\n" + _infoU + "\n"
                  + " Found:\n" + _existingU);
        }
        // piui has 33 columns. Only piuinc is NOT NULL, and it is the primary key.
        final HashMap<String, w0.t.x.d.a> _columnsPiui = new HashMap<String, w0.t.x.d.a>(33);
        _columnsPiui.put("piuigf", new w0.t.x.d.a("piuigf", "INTEGER", false, 0, null, 1));
        _columnsPiui.put("piuivf", new w0.t.x.d.a("piuivf", "INTEGER", false, 0, null, 1));
        _columnsPiui.put("piuiu", new w0.t.x.d.a("piuiu", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiji", new w0.t.x.d.a("piuiji", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuisc", new w0.t.x.d.a("piuisc", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiton", new w0.t.x.d.a("piuiton", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuifn", new w0.t.x.d.a("piuifn", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiln", new w0.t.x.d.a("piuiln", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuifan", new w0.t.x.d.a("piuifan", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuibd", new w0.t.x.d.a("piuibd", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuinc", new w0.t.x.d.a("piuinc", "TEXT", true, 1, null, 1));
        _columnsPiui.put("piuicn", new w0.t.x.d.a("piuicn", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuii", new w0.t.x.d.a("piuii", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuid", new w0.t.x.d.a("piuid", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuir", new w0.t.x.d.a("piuir", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuird", new w0.t.x.d.a("piuird", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuimn", new w0.t.x.d.a("piuimn", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiec", new w0.t.x.d.a("piuiec", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuie", new w0.t.x.d.a("piuie", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuia", new w0.t.x.d.a("piuia", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuied", new w0.t.x.d.a("piuied", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuijd", new w0.t.x.d.a("piuijd", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiid", new w0.t.x.d.a("piuiid", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuinrd", new w0.t.x.d.a("piuinrd", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piui", new w0.t.x.d.a("piui", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuisi", new w0.t.x.d.a("piuisi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuici", new w0.t.x.d.a("piuici", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuigi", new w0.t.x.d.a("piuigi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuimi", new w0.t.x.d.a("piuimi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuiri", new w0.t.x.d.a("piuiri", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuidi", new w0.t.x.d.a("piuidi", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuicti", new w0.t.x.d.a("piuicti", "TEXT", false, 0, null, 1));
        _columnsPiui.put("piuicsi", new w0.t.x.d.a("piuicsi", "TEXT", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPiui = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPiui = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPiui = new w0.t.x.d("piui", _columnsPiui, _foreignKeysPiui, _indicesPiui);
        final w0.t.x.d _existingPiui = w0.t.x.d.a(_db, "piui");
        if (!_infoPiui.equals(_existingPiui)) {
          return new w0.t.p.b(false, "piui(ir.calrovan.app.data.data.personalInfo.PersonalInfoUserInformationEntity).\n"
                  + " Expected:\n" + _infoPiui + "\n"
                  + " Found:\n" + _existingPiui);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPif = new HashMap<String, w0.t.x.d.a>(10);
        _columnsPif.put("pifi", new w0.t.x.d.a("pifi", "INTEGER", true, 1, null, 1));
        _columnsPif.put("pifuinc", new w0.t.x.d.a("pifuinc", "TEXT", true, 0, null, 1));
        _columnsPif.put("pift", new w0.t.x.d.a("pift", "TEXT", true, 0, null, 1));
        _columnsPif.put("pifd", new w0.t.x.d.a("pifd", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffc", new w0.t.x.d.a("piffc", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffb", new w0.t.x.d.a("piffb", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffs", new w0.t.x.d.a("piffs", "TEXT", false, 0, null, 1));
        _columnsPif.put("piffn", new w0.t.x.d.a("piffn", "TEXT", true, 0, null, 1));
        _columnsPif.put("pifdi", new w0.t.x.d.a("pifdi", "INTEGER", false, 0, null, 1));
        _columnsPif.put("pifrf", new w0.t.x.d.a("pifrf", "INTEGER", true, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPif = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPif = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPif = new w0.t.x.d("pif", _columnsPif, _foreignKeysPif, _indicesPif);
        final w0.t.x.d _existingPif = w0.t.x.d.a(_db, "pif");
        if (!_infoPif.equals(_existingPif)) {
          return new w0.t.p.b(false, "pif(ir.calrovan.app.data.data.personalInfo.PersonalInfoFileEntity).\n"
                  + " Expected:\n" + _infoPif + "\n"
                  + " Found:\n" + _existingPif);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPifi = new HashMap<String, w0.t.x.d.a>(4);
        _columnsPifi.put("pifii", new w0.t.x.d.a("pifii", "TEXT", true, 1, null, 1));
        _columnsPifi.put("pifif", new w0.t.x.d.a("pifif", "TEXT", false, 0, null, 1));
        _columnsPifi.put("pifiti", new w0.t.x.d.a("pifiti", "TEXT", false, 0, null, 1));
        _columnsPifi.put("pifipi", new w0.t.x.d.a("pifipi", "TEXT", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPifi = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPifi = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPifi = new w0.t.x.d("pifi", _columnsPifi, _foreignKeysPifi, _indicesPifi);
        final w0.t.x.d _existingPifi = w0.t.x.d.a(_db, "pifi");
        if (!_infoPifi.equals(_existingPifi)) {
          return new w0.t.p.b(false, "pifi(ir.calrovan.app.data.data.personalInfo.PersonalInfoFieldEntity).\n"
                  + " Expected:\n" + _infoPifi + "\n"
                  + " Found:\n" + _existingPifi);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPifji = new HashMap<String, w0.t.x.d.a>(17);
        _columnsPifji.put("pifjiiag", new w0.t.x.d.a("pifjiiag", "INTEGER", true, 1, null, 1));
        _columnsPifji.put("pifjifun", new w0.t.x.d.a("pifjifun", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjifnc", new w0.t.x.d.a("pifjifnc", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjisn", new w0.t.x.d.a("pifjisn", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjign", new w0.t.x.d.a("pifjign", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjie", new w0.t.x.d.a("pifjie", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwp", new w0.t.x.d.a("pifjiwp", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwc", new w0.t.x.d.a("pifjiwc", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwpl", new w0.t.x.d.a("pifjiwpl", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjibn", new w0.t.x.d.a("pifjibn", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjima", new w0.t.x.d.a("pifjima", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjiwt", new w0.t.x.d.a("pifjiwt", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjipm", new w0.t.x.d.a("pifjipm", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjipc", new w0.t.x.d.a("pifjipc", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjibli", new w0.t.x.d.a("pifjibli", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjipsi", new w0.t.x.d.a("pifjipsi", "TEXT", false, 0, null, 1));
        _columnsPifji.put("pifjisban", new w0.t.x.d.a("pifjisban", "TEXT", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPifji = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPifji = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPifji = new w0.t.x.d("pifji", _columnsPifji, _foreignKeysPifji, _indicesPifji);
        final w0.t.x.d _existingPifji = w0.t.x.d.a(_db, "pifji");
        if (!_infoPifji.equals(_existingPifji)) {
          return new w0.t.p.b(false, "pifji(ir.calrovan.app.data.data.personalInfo.PersonalInfoFreeJobInformationEntity).\n"
                  + " Expected:\n" + _infoPifji + "\n"
                  + " Found:\n" + _existingPifji);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPigapi = new HashMap<String, w0.t.x.d.a>(10);
        _columnsPigapi.put("pigapiiag", new w0.t.x.d.a("pigapiiag", "INTEGER", true, 1, null, 1));
        _columnsPigapi.put("pigapion", new w0.t.x.d.a("pigapion", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapia", new w0.t.x.d.a("pigapia", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapiowt", new w0.t.x.d.a("pigapiowt", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapioa", new w0.t.x.d.a("pigapioa", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapiop", new w0.t.x.d.a("pigapiop", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapijx", new w0.t.x.d.a("pigapijx", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapitti", new w0.t.x.d.a("pigapitti", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapigun", new w0.t.x.d.a("pigapigun", "TEXT", false, 0, null, 1));
        _columnsPigapi.put("pigapignc", new w0.t.x.d.a("pigapignc", "TEXT", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPigapi = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPigapi = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPigapi = new w0.t.x.d("pigapi", _columnsPigapi, _foreignKeysPigapi, _indicesPigapi);
        final w0.t.x.d _existingPigapi = w0.t.x.d.a(_db, "pigapi");
        if (!_infoPigapi.equals(_existingPigapi)) {
          return new w0.t.p.b(false, "pigapi(ir.calrovan.app.data.data.personalInfo.PersonalInfoGovernmentalAndPrivateInfoEntity).\n"
                  + " Expected:\n" + _infoPigapi + "\n"
                  + " Found:\n" + _existingPigapi);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPisj = new HashMap<String, w0.t.x.d.a>(6);
        _columnsPisj.put("pisjiag", new w0.t.x.d.a("pisjiag", "INTEGER", true, 1, null, 1));
        _columnsPisj.put("pisjun", new w0.t.x.d.a("pisjun", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjnc", new w0.t.x.d.a("pisjnc", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjs", new w0.t.x.d.a("pisjs", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjp", new w0.t.x.d.a("pisjp", "TEXT", false, 0, null, 1));
        _columnsPisj.put("pisjd", new w0.t.x.d.a("pisjd", "TEXT", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPisj = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPisj = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPisj = new w0.t.x.d("pisj", _columnsPisj, _foreignKeysPisj, _indicesPisj);
        final w0.t.x.d _existingPisj = w0.t.x.d.a(_db, "pisj");
        if (!_infoPisj.equals(_existingPisj)) {
          return new w0.t.p.b(false, "pisj(ir.calrovan.app.data.data.personalInfo.PersonalInfoSecondJobEntity).\n"
                  + " Expected:\n" + _infoPisj + "\n"
                  + " Found:\n" + _existingPisj);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPici = new HashMap<String, w0.t.x.d.a>(6);
        _columnsPici.put("picii", new w0.t.x.d.a("picii", "TEXT", true, 1, null, 1));
        _columnsPici.put("piciuc", new w0.t.x.d.a("piciuc", "TEXT", false, 0, null, 1));
        _columnsPici.put("piciun", new w0.t.x.d.a("piciun", "TEXT", false, 0, null, 1));
        _columnsPici.put("picis", new w0.t.x.d.a("picis", "TEXT", false, 0, null, 1));
        _columnsPici.put("picif", new w0.t.x.d.a("picif", "TEXT", false, 0, null, 1));
        _columnsPici.put("picisib", new w0.t.x.d.a("picisib", "INTEGER", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPici = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPici = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPici = new w0.t.x.d("pici", _columnsPici, _foreignKeysPici, _indicesPici);
        final w0.t.x.d _existingPici = w0.t.x.d.a(_db, "pici");
        if (!_infoPici.equals(_existingPici)) {
          return new w0.t.p.b(false, "pici(ir.calrovan.app.data.data.personalInfo.PersonalInfoClubInformationEntity).\n"
                  + " Expected:\n" + _infoPici + "\n"
                  + " Found:\n" + _existingPici);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPifs = new HashMap<String, w0.t.x.d.a>(7);
        _columnsPifs.put("pifsiag", new w0.t.x.d.a("pifsiag", "INTEGER", true, 1, null, 1));
        _columnsPifs.put("pifscorisfvd", new w0.t.x.d.a("pifscorisfvd", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifscorivoud", new w0.t.x.d.a("pifscorivoud", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifscorivd", new w0.t.x.d.a("pifscorivd", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifsccorwfaecivd", new w0.t.x.d.a("pifsccorwfaecivd", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifsmsbv", new w0.t.x.d.a("pifsmsbv", "INTEGER", false, 0, null, 1));
        _columnsPifs.put("pifsamsvau", new w0.t.x.d.a("pifsamsvau", "INTEGER", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPifs = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPifs = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPifs = new w0.t.x.d("pifs", _columnsPifs, _foreignKeysPifs, _indicesPifs);
        final w0.t.x.d _existingPifs = w0.t.x.d.a(_db, "pifs");
        if (!_infoPifs.equals(_existingPifs)) {
          return new w0.t.p.b(false, "pifs(ir.calrovan.app.data.data.personalInfo.PersonalInfoFlagSettingEntity).\n"
                  + " Expected:\n" + _infoPifs + "\n"
                  + " Found:\n" + _existingPifs);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPd = new HashMap<String, w0.t.x.d.a>(10);
        _columnsPd.put("pdi", new w0.t.x.d.a("pdi", "TEXT", true, 1, null, 1));
        _columnsPd.put("pdr", new w0.t.x.d.a("pdr", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdin", new w0.t.x.d.a("pdin", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdm", new w0.t.x.d.a("pdm", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdnc", new w0.t.x.d.a("pdnc", "INTEGER", false, 0, null, 1));
        _columnsPd.put("pdfn", new w0.t.x.d.a("pdfn", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdnm", new w0.t.x.d.a("pdnm", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdsh", new w0.t.x.d.a("pdsh", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdfm", new w0.t.x.d.a("pdfm", "TEXT", false, 0, null, 1));
        _columnsPd.put("pdpa", new w0.t.x.d.a("pdpa", "INTEGER", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPd = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesPd = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoPd = new w0.t.x.d("pd", _columnsPd, _foreignKeysPd, _indicesPd);
        final w0.t.x.d _existingPd = w0.t.x.d.a(_db, "pd");
        if (!_infoPd.equals(_existingPd)) {
          return new w0.t.p.b(false, "pd(ir.calrovan.app.data.data.presonalData.PersonalDataEntity).\n"
                  + " Expected:\n" + _infoPd + "\n"
                  + " Found:\n" + _existingPd);
        }
        final HashMap<String, w0.t.x.d.a> _columnsPifce = new HashMap<String, w0.t.x.d.a>(3);
        _columnsPifce.put("pifcei", new w0.t.x.d.a("pifcei", "INTEGER", true, 1, null, 1));
        _columnsPifce.put("pifcefi", new w0.t.x.d.a("pifcefi", "INTEGER", true, 0, null, 1));
        _columnsPifce.put("pifcec", new w0.t.x.d.a("pifcec", "TEXT", true, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysPifce = new HashSet<w0.t.x.d.b>(1);
        // Arguments go ON DELETE first, then ON UPDATE. "CASCADE", "NO ACTION" matches the pifce
        // DDL, which states them in the other order.
        _foreignKeysPifce.add(new w0.t.x.d.b("pif", "CASCADE", "NO ACTION", Arrays.asList("pifcefi"), Arrays.asList("pifi")));
        final HashSet<w0.t.x.d.d_2> _indicesPifce = new HashSet<w0.t.x.d.d_2>(1);
        _indicesPifce.add(new w0.t.x.d.d_2("index_pifce_pifcefi", false, Arrays.asList("pifcefi")));
        final w0.t.x.d _infoPifce = new w0.t.x.d("pifce", _columnsPifce, _foreignKeysPifce, _indicesPifce);
        final w0.t.x.d _existingPifce = w0.t.x.d.a(_db, "pifce");
        if (!_infoPifce.equals(_existingPifce)) {
          return new w0.t.p.b(false, "pifce(ir.calrovan.app.data.data.personalInfo.PersonalInfoFileContentEntity).\n"
                  + " Expected:\n" + _infoPifce + "\n"
                  + " Found:\n" + _existingPifce);
        }
        final HashMap<String, w0.t.x.d.a> _columnsRi = new HashMap<String, w0.t.x.d.a>(5);
        _columnsRi.put("ria", new w0.t.x.d.a("ria", "TEXT", false, 0, null, 1));
        // The third argument is false here because the DDL declares rii without NOT NULL, unlike
        // every other primary key in the schema.
        _columnsRi.put("rii", new w0.t.x.d.a("rii", "INTEGER", false, 1, null, 1));
        _columnsRi.put("rip", new w0.t.x.d.a("rip", "TEXT", false, 0, null, 1));
        _columnsRi.put("ripi", new w0.t.x.d.a("ripi", "INTEGER", false, 0, null, 1));
        _columnsRi.put("ritn", new w0.t.x.d.a("ritn", "TEXT", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysRi = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesRi = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoRi = new w0.t.x.d("ri", _columnsRi, _foreignKeysRi, _indicesRi);
        final w0.t.x.d _existingRi = w0.t.x.d.a(_db, "ri");
        if (!_infoRi.equals(_existingRi)) {
          return new w0.t.p.b(false, "ri(ir.calrovan.app.data.data.cylania.CylaniaInfoEntity).\n"
                  + " Expected:\n" + _infoRi + "\n"
                  + " Found:\n" + _existingRi);
        }
        final HashMap<String, w0.t.x.d.a> _columnsTi = new HashMap<String, w0.t.x.d.a>(4);
        _columnsTi.put("tii", new w0.t.x.d.a("tii", "INTEGER", true, 1, null, 1));
        _columnsTi.put("titi", new w0.t.x.d.a("titi", "INTEGER", true, 0, null, 1));
        _columnsTi.put("tit", new w0.t.x.d.a("tit", "TEXT", false, 0, null, 1));
        _columnsTi.put("tin", new w0.t.x.d.a("tin", "TEXT", false, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysTi = new HashSet<w0.t.x.d.b>(1);
        // Same argument order as the pifce key: CASCADE on delete, NO ACTION on update, matching
        // the ti DDL.
        _foreignKeysTi.add(new w0.t.x.d.b("ri", "CASCADE", "NO ACTION", Arrays.asList("titi"), Arrays.asList("rii")));
        final HashSet<w0.t.x.d.d_2> _indicesTi = new HashSet<w0.t.x.d.d_2>(1);
        _indicesTi.add(new w0.t.x.d.d_2("index_ti_titi", false, Arrays.asList("titi")));
        final w0.t.x.d _infoTi = new w0.t.x.d("ti", _columnsTi, _foreignKeysTi, _indicesTi);
        final w0.t.x.d _existingTi = w0.t.x.d.a(_db, "ti");
        if (!_infoTi.equals(_existingTi)) {
          return new w0.t.p.b(false, "ti(ir.calrovan.app.data.data.cylania.TellInfoEntity).\n"
                  + " Expected:\n" + _infoTi + "\n"
                  + " Found:\n" + _existingTi);
        }
        final HashMap<String, w0.t.x.d.a> _columnsV = new HashMap<String, w0.t.x.d.a>(3);
        _columnsV.put("vn", new w0.t.x.d.a("vn", "TEXT", true, 0, null, 1));
        _columnsV.put("vnu", new w0.t.x.d.a("vnu", "INTEGER", true, 1, null, 1));
        _columnsV.put("vif", new w0.t.x.d.a("vif", "INTEGER", true, 0, null, 1));
        final HashSet<w0.t.x.d.b> _foreignKeysV = new HashSet<w0.t.x.d.b>(0);
        final HashSet<w0.t.x.d.d_2> _indicesV = new HashSet<w0.t.x.d.d_2>(0);
        final w0.t.x.d _infoV = new w0.t.x.d("v", _columnsV, _foreignKeysV, _indicesV);
        final w0.t.x.d _existingV = w0.t.x.d.a(_db, "v");
        if (!_infoV.equals(_existingV)) {
          return new w0.t.p.b(false, "v(ir.calrovan.app.data.data.version.VersionEntity).\n"
                  + " Expected:\n" + _infoV + "\n"
                  + " Found:\n" + _existingV);
        }
        // Reached only when all 14 tables matched.
        return new w0.t.p.b(true, null);
      }
    }, "f73a4a110a7b0d750ea7924a2bd9e75b", "f888c59e2e0cf2dba6d6cccb15329184");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context is rejected here, after the helper is built but before anything is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final w0.v.a.c.b _sqliteConfig = new w0.v.a.c.b(_context, _name, openHelper);
    return config.a.a(_sqliteConfig);
  }

  /**
   * No shadow tables and no views. The 14 names must cover every table created in a(), in the same
   * spelling.
   */
  @Override
  public h e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new h(this, _shadowTablesMap, _viewTables, "u","piui","pif","pifi","pifji","pigapi","pisj","pici","pifs","pd","pifce","ri","ti","v");
  }

  /**
   * Empties every table in one pass with foreign-key enforcement relaxed, then checkpoints and
   * compacts the file.
   */
  @Override
  public void d() {
    super.a();
    final w0.v.a.b _db = d_3.b();
    // Deferred foreign-key checking is used only from API level 21 (LOLLIPOP) on. Older releases
    // fall back to switching foreign keys off for the whole clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.w("PRAGMA foreign_keys = FALSE");
      }
      super.c();
      // defer_foreign_keys lasts only until the current transaction ends, so it is set after
      // super.c(). Any constraint check then happens at commit, when every table is already empty.
      if (_supportsDeferForeignKeys) {
        _db.w("PRAGMA defer_foreign_keys = TRUE");
      }
      // The delete order is not constrained. pif and ri rows go before their pifce and ti
      // children, and ON DELETE CASCADE plus the deferred or disabled checks keep that legal.
      // Every table created in the schema callback needs a delete here.
      _db.w("DELETE FROM `u`");
      _db.w("DELETE FROM `piui`");
      _db.w("DELETE FROM `pif`");
      _db.w("DELETE FROM `pifi`");
      _db.w("DELETE FROM `pifji`");
      _db.w("DELETE FROM `pigapi`");
      _db.w("DELETE FROM `pisj`");
      _db.w("DELETE FROM `pici`");
      _db.w("DELETE FROM `pifs`");
      _db.w("DELETE FROM `pd`");
      _db.w("DELETE FROM `pifce`");
      _db.w("DELETE FROM `ri`");
      _db.w("DELETE FROM `ti`");
      _db.w("DELETE FROM `v`");
      super.k();
    } finally {
      // Runs in finally, so a failed delete cannot leave foreign keys switched off on the older
      // path.
      super.g();
      if (!_supportsDeferForeignKeys) {
        _db.w("PRAGMA foreign_keys = TRUE");
      }
      // Only the side effect of the FULL checkpoint is wanted, which is writing the WAL content
      // back into the main file. The returned result is closed at once.
      _db.c0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM reclaims the space freed by the deletes. It is skipped whenever _db.j0() returns
      // true.
      if (!_db.j0()) {
        _db.w("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The volatile field lets callers skip the lock once it is set.
   * The second null check under the lock keeps two threads from each building a PdDaoImpl, so
   * there is at most one per database object.
   */
  @Override
  public PersonalDataDao getPersonalInfoDao() {
    if (governmentalInfoDao != null) {
      return governmentalInfoDao;
    } else {
      synchronized(this) {
        if(governmentalInfoDao == null) {
          governmentalInfoDao = new PdDaoImpl(this);
        }
        return governmentalInfoDao;
      }
    }
  }

  /**
   * Same lazy pattern; at most one CacheDaoImpl is created per database object.
   */
  @Override
  public PersonalInfoDao getUserDao() {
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
  public CylaniaInfoDao getGovernmentalInfoDao() {
    if (personalDataDao != null) {
      return personalDataDao;
    } else {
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
  public UserRepository2 getCylaniaDao() {
    if (personalInfoDao != null) {
      return personalInfoDao;
    } else {
      synchronized(this) {
        if(personalInfoDao == null) {
          personalInfoDao = new CylaniaDao_Impl(this);
        }
        return personalInfoDao;
      }
    }
  }

  /**
   * Same lazy pattern; at most one PersonalDataDao_Impl is created per database object.
   */
  @Override
  public VersionDao getPersonalDataDao() {
    if (cylaniaDao != null) {
      return cylaniaDao;
    } else {
      synchronized(this) {
        if(cylaniaDao == null) {
          cylaniaDao = new PersonalDataDao_Impl(this);
        }
        return cylaniaDao;
      }
    }
  }
}
