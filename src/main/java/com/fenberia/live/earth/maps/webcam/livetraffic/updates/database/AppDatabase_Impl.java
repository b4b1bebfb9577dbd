/*
 * Defines the SQLite schema for six tables that share one column layout, and gives callers lazily
 * built, shared DAO objects over that schema. Room calls createOpenHelper to get a RoomOpenHelper
 * whose delegate creates, drops, opens and checks the tables. createInvalidationTracker tells Room
 * which tables to watch for changes. clearAllTables empties all six tables in one transaction and
 * then compacts the file. Each DAO accessor builds its implementation at most once and hands it
 * this database, and that database is the shared state every DAO works through.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.AllDao;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.AllDao_Impl;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.BeachDao;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.BeachDao_Impl;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.CityDao;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.CityDao_Impl;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.HighwayDao;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.HighwayDao_Impl;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.NatureDao;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.NatureDao_Impl;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.StreetDao;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao.StreetDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete Room database for AppDatabase: it supplies the open helper, the invalidation tracker,
 * table clearing and the six DAO accessors that the abstract class declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached StreetDao, null until streetdao() first runs; volatile so the unsynchronized fast-path
  // read in the accessor sees a fully constructed instance once another thread has published it.
  private volatile StreetDao _streetDao;

  // Cached BeachDao, filled lazily by beachDao() under the same volatile double-checked scheme as
  // _streetDao.
  private volatile BeachDao _beachDao;

  // Cached HighwayDao, filled lazily by highwayDao().
  private volatile HighwayDao _highwayDao;

  // Cached CityDao, filled lazily by cityDao().
  private volatile CityDao _cityDao;

  // Cached NatureDao, filled lazily by natureDao().
  private volatile NatureDao _natureDao;

  // Cached AllDao, filled lazily by allDao().
  private volatile AllDao _allDao;

  // Builds the helper Room uses to open the file: a RoomOpenHelper callback carrying the schema
  // delegate is wrapped in a helper configuration and handed to the factory from the
  // DatabaseConfiguration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The two strings after it are the identity hash
    // and a legacy hash. RoomOpenHelper compares them with the value stored in room_master_table
    // when the file is opened, to tell whether the schema on disk matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All six tables get identical columns. id is an autoincrementing nullable INTEGER key, so
        // inserting with id null lets SQLite assign one; every other column is NOT NULL, and
        // lat/lon are stored as TEXT rather than numbers. IF NOT EXISTS makes a repeated call
        // harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `all_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `flag` TEXT NOT NULL, `city` TEXT NOT NULL, `name` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `url` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beach_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `flag` TEXT NOT NULL, `city` TEXT NOT NULL, `name` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `url` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `flag` TEXT NOT NULL, `city` TEXT NOT NULL, `name` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `url` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `highway` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `flag` TEXT NOT NULL, `city` TEXT NOT NULL, `name` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `url` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `flag` TEXT NOT NULL, `city` TEXT NOT NULL, `name` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `url` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `street` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `flag` TEXT NOT NULL, `city` TEXT NOT NULL, `name` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `url` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL)");
        // Room's bookkeeping table holds a single row (id 42) with the identity hash; INSERT OR
        // REPLACE overwrites that row instead of failing on the duplicate key if creation runs
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76f724017d8164e3b593d84feb0214bd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive recreation: it drops the six data tables but leaves
        // room_master_table, so createAllTables can refresh its hash row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `all_table`");
        _db.execSQL("DROP TABLE IF EXISTS `beach_table`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `highway`");
        _db.execSQL("DROP TABLE IF EXISTS `nature`");
        _db.execSQL("DROP TABLE IF EXISTS `street`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables exist; the null check covers a builder with no callbacks
        // registered, and callbacks fire in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized and before user
        // callbacks run, since both use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers before a migration runs; none of the tables declared
        // here are FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migration because this schema has no FTS tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, rebuilds the expected shape of each table and compares it with what
      // TableInfo.read finds in the file. It checks all_table, beach_table, city, highway, nature,
      // street in that order and throws on the first mismatch with both descriptions in the
      // message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAll = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type, notNull, primary-key position. id is nullable and key
        // position 1, while every other column is NOT NULL with position 0 (not in the key). A
        // migration that left country nullable would therefore fail this check.
        _columnsAll.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsAll.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsAll.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsAll.put("flag", new TableInfo.Column("flag", "TEXT", true, 0));
        _columnsAll.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsAll.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsAll.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0));
        _columnsAll.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsAll.put("lat", new TableInfo.Column("lat", "TEXT", true, 0));
        _columnsAll.put("lon", new TableInfo.Column("lon", "TEXT", true, 0));
        // Empty foreign-key and index sets mean an existing table that gained any foreign key or
        // index also counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAll = new TableInfo("all_table", _columnsAll, _foreignKeysAll, _indicesAll);
        final TableInfo _existingAll = TableInfo.read(_db, "all_table");
        // TableInfo equality covers the table name, columns, foreign keys and indices, so renaming
        // or retyping any column trips this exception.
        if (!_infoAll.equals(_existingAll)) {
          throw new IllegalStateException("Migration didn't properly handle all_table(com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.All).\n"
                  + " Expected:\n" + _infoAll + "\n"
                  + " Found:\n" + _existingAll);
        }
        // Same expected layout as all_table, checked against beach_table.
        final HashMap<String, TableInfo.Column> _columnsBeach = new HashMap<String, TableInfo.Column>(10);
        _columnsBeach.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsBeach.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsBeach.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsBeach.put("flag", new TableInfo.Column("flag", "TEXT", true, 0));
        _columnsBeach.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsBeach.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsBeach.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0));
        _columnsBeach.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsBeach.put("lat", new TableInfo.Column("lat", "TEXT", true, 0));
        _columnsBeach.put("lon", new TableInfo.Column("lon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeach = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeach = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeach = new TableInfo("beach_table", _columnsBeach, _foreignKeysBeach, _indicesBeach);
        final TableInfo _existingBeach = TableInfo.read(_db, "beach_table");
        if (!_infoBeach.equals(_existingBeach)) {
          throw new IllegalStateException("Migration didn't properly handle beach_table(com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach).\n"
                  + " Expected:\n" + _infoBeach + "\n"
                  + " Found:\n" + _existingBeach);
        }
        // Same expected layout, checked against the city table.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(10);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsCity.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsCity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsCity.put("flag", new TableInfo.Column("flag", "TEXT", true, 0));
        _columnsCity.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCity.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0));
        _columnsCity.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsCity.put("lat", new TableInfo.Column("lat", "TEXT", true, 0));
        _columnsCity.put("lon", new TableInfo.Column("lon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (!_infoCity.equals(_existingCity)) {
          throw new IllegalStateException("Migration didn't properly handle city(com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Same expected layout, checked against the highway table.
        final HashMap<String, TableInfo.Column> _columnsHighway = new HashMap<String, TableInfo.Column>(10);
        _columnsHighway.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsHighway.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsHighway.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsHighway.put("flag", new TableInfo.Column("flag", "TEXT", true, 0));
        _columnsHighway.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsHighway.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsHighway.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0));
        _columnsHighway.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsHighway.put("lat", new TableInfo.Column("lat", "TEXT", true, 0));
        _columnsHighway.put("lon", new TableInfo.Column("lon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighway = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighway = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighway = new TableInfo("highway", _columnsHighway, _foreignKeysHighway, _indicesHighway);
        final TableInfo _existingHighway = TableInfo.read(_db, "highway");
        if (!_infoHighway.equals(_existingHighway)) {
          throw new IllegalStateException("Migration didn't properly handle highway(com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway).\n"
                  + " Expected:\n" + _infoHighway + "\n"
                  + " Found:\n" + _existingHighway);
        }
        // Same expected layout, checked against the nature table.
        final HashMap<String, TableInfo.Column> _columnsNature = new HashMap<String, TableInfo.Column>(10);
        _columnsNature.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsNature.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsNature.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsNature.put("flag", new TableInfo.Column("flag", "TEXT", true, 0));
        _columnsNature.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsNature.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsNature.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0));
        _columnsNature.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsNature.put("lat", new TableInfo.Column("lat", "TEXT", true, 0));
        _columnsNature.put("lon", new TableInfo.Column("lon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNature = new TableInfo("nature", _columnsNature, _foreignKeysNature, _indicesNature);
        final TableInfo _existingNature = TableInfo.read(_db, "nature");
        if (!_infoNature.equals(_existingNature)) {
          throw new IllegalStateException("Migration didn't properly handle nature(com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature).\n"
                  + " Expected:\n" + _infoNature + "\n"
                  + " Found:\n" + _existingNature);
        }
        // Same expected layout, checked against the street table, the last one verified.
        final HashMap<String, TableInfo.Column> _columnsStreet = new HashMap<String, TableInfo.Column>(10);
        _columnsStreet.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsStreet.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsStreet.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsStreet.put("flag", new TableInfo.Column("flag", "TEXT", true, 0));
        _columnsStreet.put("city", new TableInfo.Column("city", "TEXT", true, 0));
        _columnsStreet.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsStreet.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0));
        _columnsStreet.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsStreet.put("lat", new TableInfo.Column("lat", "TEXT", true, 0));
        _columnsStreet.put("lon", new TableInfo.Column("lon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreet = new TableInfo("street", _columnsStreet, _foreignKeysStreet, _indicesStreet);
        final TableInfo _existingStreet = TableInfo.read(_db, "street");
        if (!_infoStreet.equals(_existingStreet)) {
          throw new IllegalStateException("Migration didn't properly handle street(com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street).\n"
                  + " Expected:\n" + _infoStreet + "\n"
                  + " Found:\n" + _existingStreet);
        }
      }
    }, "76f724017d8164e3b593d84feb0214bd", "b1e8481b50c0274cff17ce53b57299d6");
    // The file name comes from the configuration. With the framework helper a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper class is chosen by the configured factory; this method only supplies its
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow (FTS) tables and no views, so both maps are empty. The tracker watches exactly the
    // six table names listed, and observers of those tables are notified after writes change them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "all_table","beach_table","city","highway","nature","street");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the configuration allows it. The six DELETEs share
    // one transaction, so if any statement throws, endTransaction rolls back and no table is left
    // half-cleared.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction so the finally block can still use
    // it for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `all_table`");
      _db.execSQL("DELETE FROM `beach_table`");
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `highway`");
      _db.execSQL("DELETE FROM `nature`");
      _db.execSQL("DELETE FROM `street`");
      // Marking success is the last step in the try; any earlier exception skips it and the
      // transaction rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded, and does it before the checkpoint and
      // VACUUM below.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages back into the main file; query returns a
      // cursor, which is closed at once so it is not leaked.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it only runs when the caller is not holding
      // an outer transaction; otherwise the freed space is not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy init. The volatile read returns the cached DAO without locking. On a miss,
  // the check is repeated under the database monitor so two threads racing on the first call still
  // create exactly one StreetDao_Impl.
  @Override
  public StreetDao streetdao() {
    if (_streetDao != null) {
      return _streetDao;
    } else {
      synchronized(this) {
        if(_streetDao == null) {
          _streetDao = new StreetDao_Impl(this);
        }
        return _streetDao;
      }
    }
  }

  // Same once-only construction for BeachDao_Impl, locking on this database.
  @Override
  public BeachDao beachDao() {
    if (_beachDao != null) {
      return _beachDao;
    } else {
      synchronized(this) {
        if(_beachDao == null) {
          _beachDao = new BeachDao_Impl(this);
        }
        return _beachDao;
      }
    }
  }

  // Same once-only construction for HighwayDao_Impl.
  @Override
  public HighwayDao highwayDao() {
    if (_highwayDao != null) {
      return _highwayDao;
    } else {
      synchronized(this) {
        if(_highwayDao == null) {
          _highwayDao = new HighwayDao_Impl(this);
        }
        return _highwayDao;
      }
    }
  }

  // Same once-only construction for CityDao_Impl.
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  // Same once-only construction for NatureDao_Impl.
  @Override
  public NatureDao natureDao() {
    if (_natureDao != null) {
      return _natureDao;
    } else {
      synchronized(this) {
        if(_natureDao == null) {
          _natureDao = new NatureDao_Impl(this);
        }
        return _natureDao;
      }
    }
  }

  // Same once-only construction for AllDao_Impl; like the others, it is bound to this database
  // instance for its whole lifetime.
  @Override
  public AllDao allDao() {
    if (_allDao != null) {
      return _allDao;
    } else {
      synchronized(this) {
        if(_allDao == null) {
          _allDao = new AllDao_Impl(this);
        }
        return _allDao;
      }
    }
  }
}
