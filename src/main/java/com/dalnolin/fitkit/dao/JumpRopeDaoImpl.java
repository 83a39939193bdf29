/*
 * Maps rows of the jump_rope table to and from JumpRopeRecord objects by running SQLite statements
 * against a RoomDatabase. Each of the four write methods asserts it is not inside a suspending
 * transaction, opens a transaction, runs one statement and marks it successful, so an exception
 * skips the success mark and endTransaction rolls the work back. Reads run a query, walk the
 * cursor and rebuild each record field by field, using one shared Converters instance to turn
 * dates, rope types and UUIDs into column values and back. The list and single-record reads close
 * their cursor and release their query in a finally block, while the paging source hands its query
 * to the library's limit-offset paging.
 */
package com.dalnolin.fitkit.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnolin.fitkit.converter.Converters;
import com.dalnolin.fitkit.skipping.JumpRopeType;
import com.vallelia.jumpropeday.model.entity.JumpRopeRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JumpRopeDaoImpl implements JumpRopeDao {
  // Database that every statement and query runs on; it also supplies the transactions the write
  // methods open and close.
  private final RoomDatabase __db;

  // Binds all eleven columns of a record into the INSERT statement, which is built once in the
  // constructor.
  private final EntityInsertionAdapter<JumpRopeRecord> __insertionAdapterOfJumpRopeRecord;

  // Shared by every binder and row reader here, so a stored value and the value read back always
  // pass through the same conversion pair.
  private final Converters __converters = new Converters();

  // Binds a whole record into the UPDATE, matching the row by its id.
  private final EntityDeletionOrUpdateAdapter<JumpRopeRecord> __updateAdapterOfJumpRopeRecord;

  // Reusable statement that rewrites the id of the rows holding a given uuid.
  private final SharedSQLiteStatement __preparedStmtOfUpdateId;

  // Reusable statement that deletes the rows holding a given uuid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  // Builds the adapters and shared statements once; each write method acquires them later instead
  // of rebuilding SQL on every call.
  public JumpRopeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJumpRopeRecord = new EntityInsertionAdapter<JumpRopeRecord>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif, so a record whose id is 0 binds NULL instead of
        // 0 and the row is not written with an explicit id of zero. With OR ABORT, a constraint
        // conflict fails the statement and throws rather than replacing the existing row.
        return "INSERT OR ABORT INTO `jump_rope` (`date`,`jump_rope_type`,`count`,`duration`,`this_target_num`,`target_num`,`target_time`,`imagePath`,`videoPath`,`uuid`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JumpRopeRecord value) {
        // Placeholder positions follow the column list in the query, so reordering either one
        // means renumbering every bind call here. A date the converter maps to null is stored as
        // SQL NULL.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __converters.typeToInt(value.getJumpRopeType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        // The numeric fields are primitives and are bound directly; they can never be bound as
        // NULL.
        statement.bindLong(3, value.getCount());
        statement.bindLong(4, value.getDuration());
        statement.bindLong(5, value.getThisTargetNum());
        statement.bindLong(6, value.getTargetNum());
        statement.bindLong(7, value.getTargetTime());
        if (value.getImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImagePath());
        }
        if (value.getVideoPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getVideoPath());
        }
        final String _tmp_2;
        _tmp_2 = __converters.uuidToString(value.getUuid());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // Position 11 feeds the nullif wrapper, so an id of 0 becomes NULL and any other id is
        // stored as given.
        statement.bindLong(11, value.getId());
      }
    };
    // Same column order as the insert binder, plus one extra placeholder for the WHERE clause.
    this.__updateAdapterOfJumpRopeRecord = new EntityDeletionOrUpdateAdapter<JumpRopeRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a unique-constraint conflict caused by the new values removes the
        // conflicting row instead of failing the update.
        return "UPDATE OR REPLACE `jump_rope` SET `date` = ?,`jump_rope_type` = ?,`count` = ?,`duration` = ?,`this_target_num` = ?,`target_num` = ?,`target_time` = ?,`imagePath` = ?,`videoPath` = ?,`uuid` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JumpRopeRecord value) {
        // Positions 1 to 10 are bound exactly as in the insert binder, so both write paths store a
        // record the same way.
        final Long _tmp;
        _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = __converters.typeToInt(value.getJumpRopeType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        statement.bindLong(3, value.getCount());
        statement.bindLong(4, value.getDuration());
        statement.bindLong(5, value.getThisTargetNum());
        statement.bindLong(6, value.getTargetNum());
        statement.bindLong(7, value.getTargetTime());
        if (value.getImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImagePath());
        }
        if (value.getVideoPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getVideoPath());
        }
        final String _tmp_2;
        _tmp_2 = __converters.uuidToString(value.getUuid());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // The id is bound twice: position 11 sets it and position 12 finds the row, so an update
        // always keeps the record's current id.
        statement.bindLong(11, value.getId());
        statement.bindLong(12, value.getId());
      }
    };
    // Only the id is written; every other column of the matching rows is left as it is.
    this.__preparedStmtOfUpdateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the new id win a unique-constraint conflict by removing the row that
        // already holds the conflicting value.
        final String _query = "UPDATE OR REPLACE jump_rope SET id = ? WHERE uuid = ?";
        return _query;
      }
    };
    // Matches rows by uuid only, so every row holding that uuid is removed.
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM jump_rope WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Inserts one record inside its own transaction; a conflict throws and leaves the table
  // unchanged.
  @Override
  public void insert(final JumpRopeRecord record) {
    // Fails fast when called from inside a suspending transaction, where a blocking transaction of
    // its own must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJumpRopeRecord.insert(record);
      // Reached only if the insert did not throw; without it, endTransaction would roll the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  // Writes every column of the row whose id matches the record's id. A record whose id matches no
  // row changes nothing and raises no error, and the affected-row count from handle is discarded.
  @Override
  public void update(final JumpRopeRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJumpRopeRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets the id of every row whose uuid matches. The uuid goes through the same converter the
  // binders use, so it matches only rows written through this class.
  @Override
  public void updateId(final long id, final UUID uuid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and must be released in the finally
    // block, or it stays marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateId.acquire();
    _stmt.bindLong(1, id);
    final String _tmp = __converters.uuidToString(uuid);
    // A null uuid binds NULL, and because uuid = NULL is never true in SQL, the update then
    // matches no rows.
    if (_tmp == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is handed back only once it is no
      // longer needed.
      __preparedStmtOfUpdateId.release(_stmt);
    }
  }

  // Deletes every row with the given uuid in one transaction; when no row matches, nothing is
  // removed and no error is raised.
  @Override
  public void deleteByUuid(final UUID uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    final String _tmp = __converters.uuidToString(uuid);
    // A null uuid binds NULL, which matches no rows under SQL equality, so the call deletes
    // nothing.
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  // Returns a paging source over all records, newest date first, loaded page by page with LIMIT
  // and OFFSET.
  @Override
  public PagingSource<Integer, JumpRopeRecord> getRecordsPagingSource() {
    // Columns are listed explicitly so that their positions are fixed for the row converter.
    // SQLite orders NULL below every value, so rows with a NULL date come last under DESC.
    final String _sql = "SELECT `jump_rope`.`date` AS `date`, `jump_rope`.`jump_rope_type` AS `jump_rope_type`, `jump_rope`.`count` AS `count`, `jump_rope`.`duration` AS `duration`, `jump_rope`.`this_target_num` AS `this_target_num`, `jump_rope`.`target_num` AS `target_num`, `jump_rope`.`target_time` AS `target_time`, `jump_rope`.`imagePath` AS `imagePath`, `jump_rope`.`videoPath` AS `videoPath`, `jump_rope`.`uuid` AS `uuid`, `jump_rope`.`id` AS `id` FROM jump_rope ORDER BY date DESC";
    // The query takes no arguments, so the statement is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name lets the paging source watch jump_rope and invalidate itself when the table
    // changes.
    return new LimitOffsetPagingSource<JumpRopeRecord>(_statement, __db, "jump_rope") {
      @Override
      public List<JumpRopeRecord> convertRows(Cursor cursor) {
        // Indices are hard-coded from the column order of the SELECT above; adding or reordering
        // columns there means changing these.
        final int _cursorIndexOfDate = 0;
        final int _cursorIndexOfJumpRopeType = 1;
        final int _cursorIndexOfCount = 2;
        final int _cursorIndexOfDuration = 3;
        final int _cursorIndexOfThisTargetNum = 4;
        final int _cursorIndexOfTargetNum = 5;
        final int _cursorIndexOfTargetTime = 6;
        final int _cursorIndexOfImagePath = 7;
        final int _cursorIndexOfVideoPath = 8;
        final int _cursorIndexOfUuid = 9;
        final int _cursorIndexOfId = 10;
        // The cursor here holds only one page, so the list is sized to that page's row count.
        final List<JumpRopeRecord> _result = new ArrayList<JumpRopeRecord>(cursor.getCount());
        while (cursor.moveToNext()) {
          final JumpRopeRecord _item;
          final Date _tmpDate;
          final Long _tmp;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getLong(_cursorIndexOfDate);
          }
          // A NULL date column becomes a null Long before conversion rather than 0.
          _tmpDate = __converters.timestampToDate(_tmp);
          final JumpRopeType _tmpJumpRopeType;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfJumpRopeType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfJumpRopeType);
          }
          _tmpJumpRopeType = __converters.intToType(_tmp_1);
          final int _tmpCount;
          _tmpCount = cursor.getInt(_cursorIndexOfCount);
          final int _tmpDuration;
          _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
          final int _tmpThisTargetNum;
          _tmpThisTargetNum = cursor.getInt(_cursorIndexOfThisTargetNum);
          final int _tmpTargetNum;
          _tmpTargetNum = cursor.getInt(_cursorIndexOfTargetNum);
          final int _tmpTargetTime;
          _tmpTargetTime = cursor.getInt(_cursorIndexOfTargetTime);
          final String _tmpImagePath;
          if (cursor.isNull(_cursorIndexOfImagePath)) {
            _tmpImagePath = null;
          } else {
            _tmpImagePath = cursor.getString(_cursorIndexOfImagePath);
          }
          final String _tmpVideoPath;
          if (cursor.isNull(_cursorIndexOfVideoPath)) {
            _tmpVideoPath = null;
          } else {
            _tmpVideoPath = cursor.getString(_cursorIndexOfVideoPath);
          }
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfUuid)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfUuid);
          }
          final UUID _tmpUuid;
          _tmpUuid = __converters.stringToUuid(_tmp_2);
          // The constructor takes no id, so the id is read and set on the new object separately.
          _item = new JumpRopeRecord(_tmpDate,_tmpJumpRopeType,_tmpCount,_tmpDuration,_tmpThisTargetNum,_tmpTargetNum,_tmpTargetTime,_tmpImagePath,_tmpVideoPath,_tmpUuid);
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          // Without this call, every record built here would carry the constructor's default id
          // instead of the stored one.
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Loads every record into memory on the calling thread, newest date first; an empty table yields
  // an empty list, never null.
  @Override
  public List<JumpRopeRecord> getAllRecords() {
    final String _sql = "SELECT `jump_rope`.`date` AS `date`, `jump_rope`.`jump_rope_type` AS `jump_rope_type`, `jump_rope`.`count` AS `count`, `jump_rope`.`duration` AS `duration`, `jump_rope`.`this_target_num` AS `this_target_num`, `jump_rope`.`target_num` AS `target_num`, `jump_rope`.`target_time` AS `target_time`, `jump_rope`.`imagePath` AS `imagePath`, `jump_rope`.`videoPath` AS `videoPath`, `jump_rope`.`uuid` AS `uuid`, `jump_rope`.`id` AS `id` FROM jump_rope ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null cancellation signal means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed indices match the column order of the explicit SELECT, exactly as in the paging
      // converter.
      final int _cursorIndexOfDate = 0;
      final int _cursorIndexOfJumpRopeType = 1;
      final int _cursorIndexOfCount = 2;
      final int _cursorIndexOfDuration = 3;
      final int _cursorIndexOfThisTargetNum = 4;
      final int _cursorIndexOfTargetNum = 5;
      final int _cursorIndexOfTargetTime = 6;
      final int _cursorIndexOfImagePath = 7;
      final int _cursorIndexOfVideoPath = 8;
      final int _cursorIndexOfUuid = 9;
      final int _cursorIndexOfId = 10;
      // The list is sized to the cursor's row count, so it does not grow while rows are added.
      final List<JumpRopeRecord> _result = new ArrayList<JumpRopeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JumpRopeRecord _item;
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.timestampToDate(_tmp);
        final JumpRopeType _tmpJumpRopeType;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJumpRopeType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfJumpRopeType);
        }
        _tmpJumpRopeType = __converters.intToType(_tmp_1);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpThisTargetNum;
        _tmpThisTargetNum = _cursor.getInt(_cursorIndexOfThisTargetNum);
        final int _tmpTargetNum;
        _tmpTargetNum = _cursor.getInt(_cursorIndexOfTargetNum);
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
        }
        final UUID _tmpUuid;
        _tmpUuid = __converters.stringToUuid(_tmp_2);
        _item = new JumpRopeRecord(_tmpDate,_tmpJumpRopeType,_tmpCount,_tmpDuration,_tmpThisTargetNum,_tmpTargetNum,_tmpTargetTime,_tmpImagePath,_tmpVideoPath,_tmpUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      // Returned from inside try, so the finally block still closes the cursor and releases the
      // statement.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose uuid matches, or null when none does.
  @Override
  public JumpRopeRecord getRecordByUuid(final UUID uuid) {
    // SELECT * gives no fixed column order, so the indices below are looked up by name.
    final String _sql = "SELECT * FROM jump_rope WHERE uuid == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.uuidToString(uuid);
    // A null uuid binds NULL, and uuid == NULL is never true, so the method then returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column name is missing from the result instead of
      // returning -1, so a renamed column fails here rather than reading the wrong data.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfJumpRopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_rope_type");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfThisTargetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "this_target_num");
      final int _cursorIndexOfTargetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "target_num");
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "target_time");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final JumpRopeRecord _result;
      // Only the first matching row is read; any further rows with the same uuid are ignored.
      if (_cursor.moveToFirst()) {
        final Date _tmpDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.timestampToDate(_tmp_1);
        final JumpRopeType _tmpJumpRopeType;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJumpRopeType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfJumpRopeType);
        }
        _tmpJumpRopeType = __converters.intToType(_tmp_2);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpThisTargetNum;
        _tmpThisTargetNum = _cursor.getInt(_cursorIndexOfThisTargetNum);
        final int _tmpTargetNum;
        _tmpTargetNum = _cursor.getInt(_cursorIndexOfTargetNum);
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUuid);
        }
        final UUID _tmpUuid;
        _tmpUuid = __converters.stringToUuid(_tmp_3);
        _result = new JumpRopeRecord(_tmpDate,_tmpJumpRopeType,_tmpCount,_tmpDuration,_tmpThisTargetNum,_tmpTargetNum,_tmpTargetTime,_tmpImagePath,_tmpVideoPath,_tmpUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // No matching row gives null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one record, or null when the table is empty.
  @Override
  public JumpRopeRecord getFirstRecord() {
    // LIMIT 1 has no ORDER BY, so SQL does not fix which row comes back; it is not guaranteed to
    // be the oldest or newest.
    final String _sql = "SELECT `jump_rope`.`date` AS `date`, `jump_rope`.`jump_rope_type` AS `jump_rope_type`, `jump_rope`.`count` AS `count`, `jump_rope`.`duration` AS `duration`, `jump_rope`.`this_target_num` AS `this_target_num`, `jump_rope`.`target_num` AS `target_num`, `jump_rope`.`target_time` AS `target_time`, `jump_rope`.`imagePath` AS `imagePath`, `jump_rope`.`videoPath` AS `videoPath`, `jump_rope`.`uuid` AS `uuid`, `jump_rope`.`id` AS `id` FROM jump_rope LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed indices follow the explicit column order of the query above.
      final int _cursorIndexOfDate = 0;
      final int _cursorIndexOfJumpRopeType = 1;
      final int _cursorIndexOfCount = 2;
      final int _cursorIndexOfDuration = 3;
      final int _cursorIndexOfThisTargetNum = 4;
      final int _cursorIndexOfTargetNum = 5;
      final int _cursorIndexOfTargetTime = 6;
      final int _cursorIndexOfImagePath = 7;
      final int _cursorIndexOfVideoPath = 8;
      final int _cursorIndexOfUuid = 9;
      final int _cursorIndexOfId = 10;
      final JumpRopeRecord _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.timestampToDate(_tmp);
        final JumpRopeType _tmpJumpRopeType;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJumpRopeType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfJumpRopeType);
        }
        _tmpJumpRopeType = __converters.intToType(_tmp_1);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpThisTargetNum;
        _tmpThisTargetNum = _cursor.getInt(_cursorIndexOfThisTargetNum);
        final int _tmpTargetNum;
        _tmpTargetNum = _cursor.getInt(_cursorIndexOfTargetNum);
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUuid);
        }
        final UUID _tmpUuid;
        _tmpUuid = __converters.stringToUuid(_tmp_2);
        _result = new JumpRopeRecord(_tmpDate,_tmpJumpRopeType,_tmpCount,_tmpDuration,_tmpThisTargetNum,_tmpTargetNum,_tmpTargetTime,_tmpImagePath,_tmpVideoPath,_tmpUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns records whose stored date lies within the two bounds, newest first.
  @Override
  public List<JumpRopeRecord> getRecordsBetween(final Date startDate, final Date endDate) {
    // BETWEEN includes both ends. For example, with bounds converting to 100 and 200, a row stored
    // as 200 is returned and one stored as 201 is not. If the bounds are swapped to 200 and 100,
    // no row satisfies both tests and the list comes back empty.
    final String _sql = "SELECT * FROM jump_rope WHERE (date BETWEEN  ? AND ?) ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __converters.dateToTimestamp(startDate);
    // A null start date binds NULL, which makes the BETWEEN test never true, so the result is
    // empty; the same holds for a null end date.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The second placeholder takes the end date.
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __converters.dateToTimestamp(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * again, so column positions are resolved by name.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfJumpRopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_rope_type");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfThisTargetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "this_target_num");
      final int _cursorIndexOfTargetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "target_num");
      final int _cursorIndexOfTargetTime = CursorUtil.getColumnIndexOrThrow(_cursor, "target_time");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty range returns an empty list, not null.
      final List<JumpRopeRecord> _result = new ArrayList<JumpRopeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JumpRopeRecord _item;
        final Date _tmpDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __converters.timestampToDate(_tmp_2);
        final JumpRopeType _tmpJumpRopeType;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfJumpRopeType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfJumpRopeType);
        }
        _tmpJumpRopeType = __converters.intToType(_tmp_3);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final int _tmpThisTargetNum;
        _tmpThisTargetNum = _cursor.getInt(_cursorIndexOfThisTargetNum);
        final int _tmpTargetNum;
        _tmpTargetNum = _cursor.getInt(_cursorIndexOfTargetNum);
        final int _tmpTargetTime;
        _tmpTargetTime = _cursor.getInt(_cursorIndexOfTargetTime);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpVideoPath;
        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
          _tmpVideoPath = null;
        } else {
          _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUuid);
        }
        final UUID _tmpUuid;
        _tmpUuid = __converters.stringToUuid(_tmp_4);
        _item = new JumpRopeRecord(_tmpDate,_tmpJumpRopeType,_tmpCount,_tmpDuration,_tmpThisTargetNum,_tmpTargetNum,_tmpTargetTime,_tmpImagePath,_tmpVideoPath,_tmpUuid);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the platform's shared empty list; it is immutable, and adding to it throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
