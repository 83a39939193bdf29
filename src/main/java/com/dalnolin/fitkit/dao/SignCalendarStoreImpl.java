/*
 * Stores day marks and reads them back. Insert binds a mark's date, uuid and id into the three
 * slots of its SQL inside a transaction that commits only if the statement does not throw. Both
 * reads share one cursor helper that rebuilds each row through Converters and then sets the id
 * read from the row. Each read closes its cursor and returns its statement to Room's pool.
 */
package com.dalnolin.fitkit.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnolin.fitkit.converter.Converters;
import com.vallelia.jumpropeday.model.entity.SignCalendar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** Room-backed access to the sign_calendar table, in the form Room generates. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SignCalendarStoreImpl implements SignCalendarStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignCalendar> __insertionAdapterOfSignCalendar;

  private final Converters __converters = new Converters();

  public SignCalendarStoreImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignCalendar = new EntityInsertionAdapter<SignCalendar>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the table assigns the id of a new mark. Under OR
        // ABORT, a constraint clash throws.
        return "INSERT OR ABORT INTO `sign_calendar` (`date`,`uuid`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SignCalendar value) {
        // A null date or uuid is bound as SQL NULL; the id is always bound as a number.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        final String _tmp_1 = __converters.uuidToString(value.getUuid());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final SignCalendar sign) {
    // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and the
    // exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignCalendar.insert(sign);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SignCalendar> getByDateRange(final Date start, final Date end) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sign_calendar WHERE date BETWEEN ? AND ? ORDER BY date", 2);
    // A null start or end binds NULL, and BETWEEN with NULL matches no row, so the list comes back
    // empty.
    final Long _tmp = __converters.dateToTimestamp(start);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1 = __converters.dateToTimestamp(end);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    return query(_statement);
  }

  @Override
  public SignCalendar queryLast() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sign_calendar ORDER BY id DESC LIMIT 1", 0);
    final List<SignCalendar> _result = query(_statement);
    // The SQL has LIMIT 1, so the list holds at most one mark; an empty list gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<SignCalendar> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Reads the cursor directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Indexes are looked up by name once; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SignCalendar> _result = new ArrayList<SignCalendar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Date _tmpDate = __converters.timestampToDate(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate));
        final UUID _tmpUuid = __converters.stringToUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
        final SignCalendar _item = new SignCalendar(_tmpDate,_tmpUuid);
        // The constructor takes only date and uuid, so the id is set afterwards.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen in finally, so they run even when a row fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
