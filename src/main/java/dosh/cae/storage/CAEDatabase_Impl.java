/*
 * Implements the Room database that stores CAE batches in a single cae_batch table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 1. It then passes that delegate to the configured SQLite open-helper factory.
 * The invalidation tracker watches the same table, clearAllTables empties it, and getCaeDao lazily
 * creates one DAO over this database.
 */
package dosh.cae.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import batch.CAEBatchDao;
import batch.CAEBatchDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of {@link CAEDatabase} in the form room-compiler 2.3.0 generates from its
 * annotations (kapt does not run in this build).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CAEDatabase_Impl extends CAEDatabase {
  // volatile, so a DAO published by one thread inside the lock is seen fully built by threads that
  // read it without locking in getCaeDao.
  private volatile CAEBatchDao _cAEBatchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cae_batch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retryCounter` INTEGER NOT NULL, `serializedContent` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash in a single fixed row. The same string is passed to
        // RoomOpenHelper below, which compares the two on open to detect a file whose schema no
        // longer matches this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e8fc6c26b68cab550f74b71264536c7b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cae_batch`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection and sets up the invalidation tracker on it before any onOpen
        // callback runs, so the callbacks see a ready database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the table shape the entity expects and compares it with what TableInfo.read finds
      // on disk. Any difference in a column's name, type, NOT NULL flag or primary-key position
      // fails validation.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCaeBatch = new HashMap<String, TableInfo.Column>(3);
        _columnsCaeBatch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaeBatch.put("retryCounter", new TableInfo.Column("retryCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaeBatch.put("serializedContent", new TableInfo.Column("serializedContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaeBatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaeBatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaeBatch = new TableInfo("cae_batch", _columnsCaeBatch, _foreignKeysCaeBatch, _indicesCaeBatch);
        final TableInfo _existingCaeBatch = TableInfo.read(_db, "cae_batch");
        // On a mismatch, the result carries both shapes as text. RoomOpenHelper then fails the
        // open rather than use a table it does not recognise.
        if (! _infoCaeBatch.equals(_existingCaeBatch)) {
          return new RoomOpenHelper.ValidationResult(false, "cae_batch(batch.CAEBatchEntity).\n"
                  + " Expected:\n" + _infoCaeBatch + "\n"
                  + " Found:\n" + _existingCaeBatch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e8fc6c26b68cab550f74b71264536c7b", "09e09b515f94176d3751d53bd20fd934");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only cae_batch is tracked, and observers hear
    // only of changes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cae_batch");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed, since the delete and
    // VACUUM do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cae_batch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete committed. The full WAL
      // checkpoint and VACUUM shrink the file. VACUUM is skipped while a transaction is still
      // open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO declares, so Room can check that each required converter
    // was supplied to the builder.
    _typeConvertersMap.put(CAEBatchDao.class, CAEBatchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CAEBatchDao getCaeDao() {
    // Double-checked lazy init. The fast path reads the volatile field without a lock, and the
    // second null check inside synchronized stops two racing threads from creating two DAOs.
    if (_cAEBatchDao != null) {
      return _cAEBatchDao;
    } else {
      synchronized(this) {
        if(_cAEBatchDao == null) {
          _cAEBatchDao = new CAEBatchDao_Impl(this);
        }
        return _cAEBatchDao;
      }
    }
  }
}
