/*
 * Room database implementation for the jump_rope, jump_rope_type_record and sign_calendar tables.
 * createOpenHelper builds a version 2 RoomOpenHelper whose delegate creates the schema on a new
 * file; a version 1 file is raised through the single migration from getAutoMigrations. onOpen
 * keeps the opened database and starts the invalidation tracker over the three tables named in
 * createInvalidationTracker. Each DAO getter builds its implementation on first use and then hands
 * back that same instance, and clearAllTables empties all three tables in one transaction.
 */
package com.vallelia.jumpropeday.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalnolin.fitkit.dao.JumpRopeDao;
import com.dalnolin.fitkit.dao.JumpRopeDaoImpl;
import com.dalnolin.fitkit.dao.JumpRopeTypeRecordStore;
import com.dalnolin.fitkit.dao.JumpRopeTypeRecordStoreImpl;
import com.dalnolin.fitkit.dao.SignCalendarStore;
import com.dalnolin.fitkit.dao.SignCalendarStoreImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The part of JumpRopeDB that Room's annotation processor would generate (none runs in this
 * build): the schema of version 2, the 1 to 2 auto-migration and the DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JumpRopeDB_Impl extends JumpRopeDB {
  // Volatile so that a thread passing the unsynchronised check in getJumpRopeDao sees a fully
  // built instance; it stays null until the first request.
  private volatile JumpRopeDao _jumpRopeDao;

  // Same lazy pattern, filled by getJumpRopeTypeDao.
  private volatile JumpRopeTypeRecordStore _jumpRopeTypeRecordStore;

  // Same lazy pattern, filled by getJumpRopeSignCalendarDao.
  private volatile SignCalendarStore _signCalendarStore;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version 2 given to the delegate is the target version: createAllTables runs only for a
    // new file, and an older file goes through the migrations instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The migration adds imagePath and videoPath with the same NOT NULL DEFAULT '' as here, so
        // migrated and new tables hold the same columns. ALTER TABLE appends them after id, so
        // only the column order differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jump_rope` (`date` INTEGER NOT NULL, `jump_rope_type` INTEGER NOT NULL, `count` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `this_target_num` INTEGER NOT NULL, `target_num` INTEGER NOT NULL, `target_time` INTEGER NOT NULL, `imagePath` TEXT NOT NULL DEFAULT '', `videoPath` TEXT NOT NULL DEFAULT '', `uuid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A second row with an existing uuid breaks this unique index; the date index serves range
        // lookups such as getByDateRange on sign_calendar.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_jump_rope_uuid` ON `jump_rope` (`uuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_jump_rope_date` ON `jump_rope` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `jump_rope_type_record` (`date` INTEGER NOT NULL, `jump_rope_type` INTEGER NOT NULL, `count` INTEGER NOT NULL, `this_target_num` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_jump_rope_type_record_uuid` ON `jump_rope_type_record` (`uuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_jump_rope_type_record_date` ON `jump_rope_type_record` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sign_calendar` (`date` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sign_calendar_uuid` ON `sign_calendar` (`uuid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sign_calendar_date` ON `sign_calendar` (`date`)");
        // Stores the schema hash that RoomOpenHelper compares against the hash passed to its
        // constructor on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2a0d9e4b7c3a8d5e2f1b0c9a7d6e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped; room_master_table stays and is overwritten by the
        // INSERT OR REPLACE in createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `jump_rope`");
        db.execSQL("DROP TABLE IF EXISTS `jump_rope_type_record`");
        db.execSQL("DROP TABLE IF EXISTS `sign_calendar`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, since the tracker works on this open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2a0d9e4b7c3a8d5e2f1b0c9a7d6e", "6f1c2a0d9e4b7c3a8d5e2f1b0c9a7d6e");
    // The file name comes from config.name, and the RoomOpenHelper callback is attached so that
    // create, upgrade and open reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE TABLE names exactly; both maps are empty because the schema
    // has no views and no shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jump_rope", "jump_rope_type_record", "sign_calendar");
  }

  @Override
  public void clearAllTables() {
    // If any DELETE throws, endTransaction runs without setTransactionSuccessful and all three
    // deletes roll back together.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `jump_rope`");
      _db.execSQL("DELETE FROM `jump_rope_type_record`");
      _db.execSQL("DELETE FROM `sign_calendar`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room compares the converter classes listed for each DAO with those supplied to the database
    // builder.
    _typeConvertersMap.put(JumpRopeDao.class, JumpRopeDaoImpl.emptyClassList());
    _typeConvertersMap.put(JumpRopeTypeRecordStore.class, JumpRopeTypeRecordStoreImpl.emptyClassList());
    _typeConvertersMap.put(SignCalendarStore.class, SignCalendarStoreImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because the 1 to 2 migration only adds columns and needs no spec.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // A file at version 1 reaches version 2 through this migration; no path exists from any other
    // version.
    _autoMigrations.add(new JumpRopeDB_AutoMigration_1_2_Impl());
    return _autoMigrations;
  }

  @Override
  public JumpRopeDao getJumpRopeDao() {
    // Fast path without locking; the second null check inside the lock stops two threads that both
    // saw null from each building an instance.
    if (_jumpRopeDao != null) {
      return _jumpRopeDao;
    } else {
      synchronized (this) {
        if (_jumpRopeDao == null) {
          _jumpRopeDao = new JumpRopeDaoImpl(this);
        }
        return _jumpRopeDao;
      }
    }
  }

  @Override
  public JumpRopeTypeRecordStore getJumpRopeTypeDao() {
    // Same double-checked creation as getJumpRopeDao.
    if (_jumpRopeTypeRecordStore != null) {
      return _jumpRopeTypeRecordStore;
    } else {
      synchronized (this) {
        if (_jumpRopeTypeRecordStore == null) {
          _jumpRopeTypeRecordStore = new JumpRopeTypeRecordStoreImpl(this);
        }
        return _jumpRopeTypeRecordStore;
      }
    }
  }

  @Override
  public SignCalendarStore getJumpRopeSignCalendarDao() {
    // Same double-checked creation as getJumpRopeDao.
    if (_signCalendarStore != null) {
      return _signCalendarStore;
    } else {
      synchronized (this) {
        if (_signCalendarStore == null) {
          _signCalendarStore = new SignCalendarStoreImpl(this);
        }
        return _signCalendarStore;
      }
    }
  }
}
