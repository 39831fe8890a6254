/*
 * Stores and reads banner rows in the second_zone_banners table using Room's database objects. The
 * constructor prepares one insert adapter and one shared delete statement, and the write methods
 * reuse both. Each read method borrows a pooled query, runs it through DBUtil.query and maps the
 * cursor by column name into MBSecondZoneBannerDBO. Each write runs in its own transaction, which
 * commits only after the statement finishes. The DAO methods block the calling thread.
 */
package ru.melsarel.brs2.core_db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO;

public final class SecondZoneBannersDao_Impl implements SecondZoneBannersDao {
  private final RoomDatabase __db;

  /**
   * Reused by both save methods. INSERT OR REPLACE overwrites an existing row that clashes on a
   * primary-key or unique column instead of failing.
   */
  private final EntityInsertionAdapter<MBSecondZoneBannerDBO> __insertionAdapterOfMBSecondZoneBannerDBO;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SecondZoneBannersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMBSecondZoneBannerDBO = new EntityInsertionAdapter<MBSecondZoneBannerDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `second_zone_banners` (`code`,`session`,`cancelNumber`,`entersAfterCancel`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MBSecondZoneBannerDBO value) {
        // Placeholder indexes 1 to 4 follow the column list in the query text. bindString rejects
        // null, so code and session must be non-null.
        statement.bindString(1, value.getCode());
        statement.bindString(2, value.getSession());
        statement.bindLong(3, value.getCancelNumber());
        statement.bindLong(4, value.getEntersAfterCancel());
      }
    };
    // Held as a shared statement so clear() compiles the DELETE once and reuses it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM second_zone_banners";
        return _query;
      }
    };
  }

  @Override
  public void saveBanner(final MBSecondZoneBannerDBO banner) {
    // Fails fast if a suspending transaction is active, because this blocking call could not join
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMBSecondZoneBannerDBO.insert(banner);
      // The transaction commits only once it is marked successful. If insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBanners(final List<MBSecondZoneBannerDBO> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any element rolls back every row.
      __insertionAdapterOfMBSecondZoneBannerDBO.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement must be handed back through release in the outer finally, even when the delete
    // throws, or the shared instance stays held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is ignored, and an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public MBSecondZoneBannerDBO getBannersByCode(final String code) {
    final String _sql = "SELECT * FROM second_zone_banners WHERE code =?";
    // Borrows a pooled query with one argument slot. The finally releases it only after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so table column order does not matter. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      final MBSecondZoneBannerDBO _result;
      // Only the first row is read. Further rows with the same code are ignored, and no match
      // gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpSession;
        _tmpSession = _cursor.getString(_cursorIndexOfSession);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _result = new MBSecondZoneBannerDBO(_tmpCode,_tmpSession,_tmpCancelNumber,_tmpEntersAfterCancel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MBSecondZoneBannerDBO> getSavedBanners() {
    final String _sql = "SELECT * FROM second_zone_banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      // getCount presizes the list. The cursor starts before the first row, so moveToNext visits
      // each row once, and an empty table yields an empty list, not null.
      final List<MBSecondZoneBannerDBO> _result = new ArrayList<MBSecondZoneBannerDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MBSecondZoneBannerDBO _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpSession;
        _tmpSession = _cursor.getString(_cursorIndexOfSession);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _item = new MBSecondZoneBannerDBO(_tmpCode,_tmpSession,_tmpCancelNumber,_tmpEntersAfterCancel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isExists(final String code) {
    // EXISTS always yields one row holding 1 or 0, so no banner columns are loaded.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM second_zone_banners WHERE code =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as true. For example, 1 means a row with this code is present.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO reads and writes only plain strings and ints and needs no supplied
    // converter.
    return Collections.emptyList();
  }
}
