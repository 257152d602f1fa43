/*
 * Room's concrete database for AppDatabase. It builds the SQLite open helper whose callback
 * creates, checks and opens a single CommunicationReply table. It tracks that table for change
 * notifications, can empty it, and hands out one shared CommunicationReplyDao. createOpenHelper
 * must run first, because onOpen stores the opened database in mDatabase and starts the
 * invalidation tracker. The schema is version 1, with no migrations or auto-migrations declared.
 */
package com.privivio.familyroom.data.database;

import android.content.Context;

import com.privivio.familyroom.data.communicationreply.CommunicationReplyDao;
import com.privivio.familyroom.data.communicationreply.CommunicationReplyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created lazily by communicationReplyDao(). It is volatile so that a thread doing the unlocked
   * null check sees a fully built instance published by another thread.
   */
  private volatile CommunicationReplyDao _communicationReplyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The two trailing strings are schema identity hashes
    // that Room compares with the hash written to room_master_table when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommunicationReply` (`workRequestId` TEXT NOT NULL, `communicationId` TEXT NOT NULL, `body` TEXT, `fixedResponse` INTEGER, `attachments` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // id is the autoincrement key. The unique index on workRequestId makes SQLite reject a
        // second row with the same workRequestId unless the insert names a conflict strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CommunicationReply_workRequestId` ON `CommunicationReply` (`workRequestId`)");
        // Writes the schema hash so that later opens can tell whether the file matches this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f7df55fa2b6d8e9c4de3b60466eb098')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CommunicationReply`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before user callbacks run, so a callback that reaches
        // back into the database finds it already open.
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
        // Removes the triggers Room uses to keep FTS tables in sync, so migrations can alter
        // tables without them firing; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected shape of CommunicationReply. Each Column gives a name, an
        // affinity, a NOT NULL flag, a primary-key position and no default; the position is 1 only
        // for id and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsCommunicationReply = new HashMap<String, TableInfo.Column>(6);
        _columnsCommunicationReply.put("workRequestId", new TableInfo.Column("workRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunicationReply.put("communicationId", new TableInfo.Column("communicationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunicationReply.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunicationReply.put("fixedResponse", new TableInfo.Column("fixedResponse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunicationReply.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunicationReply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunicationReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunicationReply = new HashSet<TableInfo.Index>(1);
        _indicesCommunicationReply.add(new TableInfo.Index("index_CommunicationReply_workRequestId", true, Arrays.asList("workRequestId")));
        final TableInfo _infoCommunicationReply = new TableInfo("CommunicationReply", _columnsCommunicationReply, _foreignKeysCommunicationReply, _indicesCommunicationReply);
        // Reads the live table's columns, foreign keys and indices. Any difference, such as a
        // missing workRequestId index or body declared NOT NULL, makes the result invalid, and the
        // message prints both shapes.
        final TableInfo _existingCommunicationReply = TableInfo.read(_db, "CommunicationReply");
        if (! _infoCommunicationReply.equals(_existingCommunicationReply)) {
          return new RoomOpenHelper.ValidationResult(false, "CommunicationReply(com.privivio.familyroom.data.communicationreply.CommunicationReply).\n"
                  + " Expected:\n" + _infoCommunicationReply + "\n"
                  + " Found:\n" + _existingCommunicationReply);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f7df55fa2b6d8e9c4de3b60466eb098", "5648693f1f7f48f8aff65f2d1feee78b");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The SQLite configuration cannot be built without a context, so a null context is rejected
    // here instead of failing inside the factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // noBackupDirectory(false) keeps the database file in the normal databases directory rather
    // than the no-backup one.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only CommunicationReply is observed; there are no FTS shadow tables or views to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CommunicationReply");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so a call on the main thread is rejected unless the builder
    // allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CommunicationReply`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead-log pages into the main file so VACUUM can compact
      // it. VACUUM is skipped while an outer transaction is still open, because SQLite refuses to
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room uses this map to check that every type converter the DAO lists was supplied to the
    // builder.
    _typeConvertersMap.put(CommunicationReplyDao.class, CommunicationReplyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This single-version schema has no auto-migration specs, and getAutoMigrations likewise
    // returns an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public CommunicationReplyDao communicationReplyDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock. The re-check
    // inside the lock makes concurrent first callers share one DAO instance.
    if (_communicationReplyDao != null) {
      return _communicationReplyDao;
    } else {
      synchronized(this) {
        if(_communicationReplyDao == null) {
          _communicationReplyDao = new CommunicationReplyDao_Impl(this);
        }
        return _communicationReplyDao;
      }
    }
  }
}
