/*
 * Stores notification banner records in notification_banners, each holding an id, a session string
 * and two integer counters. The insertion adapter is shared by the list and single-item save
 * methods and writes with INSERT OR REPLACE, so resaving an entity with an existing key overwrites
 * its stored values. Reads load every banner or look one up by id, and clear() removes all rows
 * with a reusable DELETE statement. Every method asserts that no suspending transaction is open
 * before touching the database.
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

import ru.melsarel.brs2.core_db.model.notifications.NotificationBannerDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationBannersDao_Impl implements NotificationBannersDao {
  private final RoomDatabase __db;

  // Compiled once and reused for every save. bind writes the four fields into placeholders 1 to 4
  // in column order.
  private final EntityInsertionAdapter<NotificationBannerDBO> __insertionAdapterOfNotificationBannerDBO;

  // Held for the life of this object so repeated clear() calls reuse one compiled statement. Each
  // acquire is paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NotificationBannersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationBannerDBO = new EntityInsertionAdapter<NotificationBannerDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `notification_banners` (`id`,`session`,`cancelNumber`,`entersAfterCancel`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationBannerDBO entity) {
        statement.bindLong(1, entity.getId());
        // The session string is bound with no null check.
        statement.bindString(2, entity.getSession());
        statement.bindLong(3, entity.getCancelNumber());
        statement.bindLong(4, entity.getEntersAfterCancel());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notification_banners";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. An exception on any element skips
  // setTransactionSuccessful, so endTransaction rolls back the earlier inserts too.
  @Override
  public void saveNotifications(final List<NotificationBannerDBO> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationBannerDBO.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-item form of saveNotifications, with the same conflict rule and transaction wrapping.
  @Override
  public void saveNotification(final NotificationBannerDBO notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationBannerDBO.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquire comes first and release sits in the outermost finally. This ordering guarantees the
  // shared statement goes back for reuse even when the transaction fails.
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

  // Lists every stored banner in unspecified order. An empty table gives an empty list rather than
  // null.
  @Override
  public List<NotificationBannerDBO> getSavedNotifications() {
    final String _sql = "SELECT * FROM notification_banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, because SELECT * does not promise a column order. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      // Capacity equals the cursor's row count, so adding rows never resizes the list.
      final List<NotificationBannerDBO> _result = new ArrayList<NotificationBannerDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationBannerDBO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSession;
        _tmpSession = _cursor.getString(_cursorIndexOfSession);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _item = new NotificationBannerDBO(_tmpId,_tmpSession,_tmpCancelNumber,_tmpEntersAfterCancel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the banner with this id, or null when no row matches.
  @Override
  public NotificationBannerDBO getNotificationById(final int id) {
    final String _sql = "SELECT * FROM notification_banners WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as a parameter rather than concatenated into the SQL text, so the cached
    // query string stays the same for every id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      final NotificationBannerDBO _result;
      // Only the first row is mapped. If the cursor is empty, the method falls through to null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSession;
        _tmpSession = _cursor.getString(_cursorIndexOfSession);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _result = new NotificationBannerDBO(_tmpId,_tmpSession,_tmpCancelNumber,_tmpEntersAfterCancel);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both, even if a getter
      // throws mid-row.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
