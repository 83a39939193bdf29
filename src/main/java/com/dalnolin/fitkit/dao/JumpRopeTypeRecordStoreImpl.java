/*
 * Insert and update both fill a record's six columns into statement slots 1 to 6 through one
 * helper, in the column order of their SQL. The update then binds the id again as slot 7 for its
 * WHERE. Both reads share one cursor helper that rebuilds each row through Converters and then
 * sets its id. Each write runs in its own transaction, which commits only if the statement did not
 * throw. Each read returns its statement to Room's pool once the cursor is closed.
 */
package com.dalnolin.fitkit.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnolin.fitkit.converter.Converters;
import com.dalnolin.fitkit.skipping.JumpRopeType;
import com.vallelia.jumpropeday.model.entity.JumpRopeTypeRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** Room-backed access to the jump_rope_type_record table, in the form Room generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JumpRopeTypeRecordStoreImpl implements JumpRopeTypeRecordStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JumpRopeTypeRecord> __insertionAdapterOfJumpRopeTypeRecord;

  // Its own Converters instance, used for the date, mode and uuid columns in both directions.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<JumpRopeTypeRecord> __updateAdapterOfJumpRopeTypeRecord;

  public JumpRopeTypeRecordStoreImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJumpRopeTypeRecord = new EntityInsertionAdapter<JumpRopeTypeRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new record inserted with id 0 gets its id from
        // the table. Under OR ABORT, a constraint clash throws.
        return "INSERT OR ABORT INTO `jump_rope_type_record` (`date`,`jump_rope_type`,`count`,`this_target_num`,`uuid`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JumpRopeTypeRecord value) {
        // The insert and the update use the same slots 1 to 6, so the column order in both SQL
        // strings must stay the same as in bindRecord.
        bindRecord(statement, value);
      }
    };
    this.__updateAdapterOfJumpRopeTypeRecord = new EntityDeletionOrUpdateAdapter<JumpRopeTypeRecord>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes the id, with the same value it is matched on. A record whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `jump_rope_type_record` SET `date` = ?,`jump_rope_type` = ?,`count` = ?,`this_target_num` = ?,`uuid` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, JumpRopeTypeRecord value) {
        bindRecord(statement, value);
        // Slot 7 is the WHERE id. For example, a record with id 12 rewrites the row whose id is
        // 12.
        statement.bindLong(7, value.getId());
      }
    };
  }

  // Nullable columns are bound as SQL NULL when the converter gives null; count, target and id are
  // always bound as numbers.
  private void bindRecord(SupportSQLiteStatement statement, JumpRopeTypeRecord value) {
    final Long _tmp = __converters.dateToTimestamp(value.getDate());
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, _tmp);
    }
    final Integer _tmp_1 = __converters.typeToInt(value.getJumpRopeType());
    if (_tmp_1 == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp_1);
    }
    statement.bindLong(3, value.getCount());
    statement.bindLong(4, value.getThisTargetNum());
    final String _tmp_2 = __converters.uuidToString(value.getUuid());
    if (_tmp_2 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_2);
    }
    statement.bindLong(6, value.getId());
  }

  @Override
  public void insert(final JumpRopeTypeRecord record) {
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
    // back and the exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJumpRopeTypeRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JumpRopeTypeRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one record; the number of rows it changed is not passed
      // back.
      __updateAdapterOfJumpRopeTypeRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<JumpRopeTypeRecord> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jump_rope_type_record", 0);
    return query(_statement);
  }

  @Override
  public JumpRopeTypeRecord queryByTypeAndQuantity(final JumpRopeType type, final int quantity) {
    final String _sql = "SELECT * FROM jump_rope_type_record WHERE jump_rope_type = ? AND this_target_num = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null type is bound as NULL, and "jump_rope_type = NULL" is never true in SQL, so this
    // query then returns null.
    final Integer _tmp = __converters.typeToInt(type);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    _statement.bindLong(2, quantity);
    final List<JumpRopeTypeRecord> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<JumpRopeTypeRecord> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Reads the cursor directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfJumpRopeType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_rope_type");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfThisTargetNum = CursorUtil.getColumnIndexOrThrow(_cursor, "this_target_num");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<JumpRopeTypeRecord> _result = new ArrayList<JumpRopeTypeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Date _tmpDate = __converters.timestampToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        final JumpRopeType _tmpJumpRopeType = __converters.intToType(_cursor.isNull(_cursorIndexOfJumpRopeType) ? null : _cursor.getInt(_cursorIndexOfJumpRopeType));
        final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final int _tmpThisTargetNum = _cursor.getInt(_cursorIndexOfThisTargetNum);
        final UUID _tmpUuid = __converters.stringToUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
        final JumpRopeTypeRecord _item = new JumpRopeTypeRecord(_tmpDate,_tmpJumpRopeType,_tmpCount,_tmpThisTargetNum,_tmpUuid);
        // The constructor takes no id, so the id is set afterwards from its own column.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading throws. A released
      // statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
