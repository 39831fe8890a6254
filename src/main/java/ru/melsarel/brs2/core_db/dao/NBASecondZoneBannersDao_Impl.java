/*
 * Keeps one row per banner in nba_second_zone_banners: an id, a session string, and two integer
 * counters, cancelNumber and entersAfterCancel. Banners are saved in bulk or one at a time through
 * a shared INSERT OR REPLACE adapter, so saving an entity whose key already exists overwrites the
 * stored counters. Rows can be read as a full list, fetched by id, or tested for existence by id.
 * clear() wipes the table. Each call checks that it is not inside a suspending transaction and
 * brackets its writes in a transaction, so a failed write leaves the table unchanged.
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

import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NBASecondZoneBannersDao_Impl implements NBASecondZoneBannersDao {
  private final RoomDatabase __db;

  // Shared by saveBanners and saveBanner. It compiles one INSERT OR REPLACE statement and binds
  // each entity's four fields in column order.
  private final EntityInsertionAdapter<NBASecondZoneBannerDBO> __insertionAdapterOfNBASecondZoneBannerDBO;

  // Reusable DELETE statement for clear(). Every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NBASecondZoneBannersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNBASecondZoneBannerDBO = new EntityInsertionAdapter<NBASecondZoneBannerDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `nba_second_zone_banners` (`id`,`session`,`cancelNumber`,`entersAfterCancel`) VALUES (?,?,?,?)";
      }

      // Binds id, session and the two counters to placeholders 1 to 4. The session string is bound
      // with no null check.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NBASecondZoneBannerDBO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSession());
        statement.bindLong(3, entity.getCancelNumber());
        statement.bindLong(4, entity.getEntersAfterCancel());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM nba_second_zone_banners";
        return _query;
      }
    };
  }

  // The whole list is inserted under one transaction, so either every banner is stored or, on an
  // exception, none is.
  @Override
  public void saveBanners(final List<NBASecondZoneBannerDBO> banners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNBASecondZoneBannerDBO.insert(banners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form of saveBanners. It uses the same adapter and the same replace-on-conflict
  // rule.
  @Override
  public void saveBanner(final NBASecondZoneBannerDBO banner) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNBASecondZoneBannerDBO.insert(banner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired outside the transaction and released in the outer finally. The inner
  // finally always ends the transaction, rolling back if the delete threw.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Returns every stored banner in unspecified order. An empty table yields an empty list.
  @Override
  public List<NBASecondZoneBannerDBO> getSavedBanners() {
    final String _sql = "SELECT * FROM nba_second_zone_banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up column indexes by name keeps the mapping correct whatever order SELECT *
      // returns the columns in.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      final List<NBASecondZoneBannerDBO> _result = new ArrayList<NBASecondZoneBannerDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NBASecondZoneBannerDBO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSession;
        _tmpSession = _cursor.getString(_cursorIndexOfSession);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _item = new NBASecondZoneBannerDBO(_tmpId,_tmpSession,_tmpCancelNumber,_tmpEntersAfterCancel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one banner or null. The query has no LIMIT, so if several rows matched, only the first
  // the cursor yields would be mapped.
  @Override
  public NBASecondZoneBannerDBO getBannersById(final int id) {
    final String _sql = "SELECT * FROM nba_second_zone_banners WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      final NBASecondZoneBannerDBO _result;
      // moveToFirst returns false on an empty result. That is the only case where the method
      // returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSession;
        _tmpSession = _cursor.getString(_cursorIndexOfSession);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _result = new NBASecondZoneBannerDBO(_tmpId,_tmpSession,_tmpCancelNumber,_tmpEntersAfterCancel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns true when at least one row has the given id, without loading the row.
  @Override
  public boolean isExists(final int id) {
    // EXISTS yields exactly one row holding 0 or 1. For example, an unknown id gives 0, which maps
    // to false.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM nba_second_zone_banners WHERE id =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Reads by position 0 because the single result column is the unnamed EXISTS expression.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // Reached only if the cursor is empty, which is treated as the id not existing.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is a plain int or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
