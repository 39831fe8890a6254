/*
 * Persists push notifications in the `push_notification` table through Room. Every method blocks
 * the calling thread. Writes go through three compiled statements: an insert-or-replace used for
 * both single and list saves, an UPDATE keyed on id for batch updates, and a full-table DELETE for
 * clear. Each write runs in a transaction that endTransaction rolls back unless the write
 * completed. Four read methods run SELECTs over the same five columns: all rows, a date-ordered
 * page, one notification by id, and only unread ones. Each maps rows with the same
 * column-by-column code.
 */
package ru.melsarel.brs2.core_db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import ru.melsarel.brs2.core_db.model.push_notification.PushNotificationDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushNotificationDao_Impl implements PushNotificationDao {
  private final RoomDatabase __db;

  // Shared by savePushNotifications and savePushNotification, so both write rows identically.
  private final EntityInsertionAdapter<PushNotificationDBO> __insertionAdapterOfPushNotificationDBO;

  // Despite its type, this adapter only performs the UPDATE below. The same type is used for
  // deletes elsewhere.
  private final EntityDeletionOrUpdateAdapter<PushNotificationDBO> __updateAdapterOfPushNotificationDBO;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PushNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationDBO = new EntityInsertionAdapter<PushNotificationDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is bound as a string here. OR REPLACE overwrites a row that conflicts on a key
        // instead of failing.
        return "INSERT OR REPLACE INTO `push_notification` (`id`,`date`,`shortMessage`,`fullMessage`,`isRead`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PushNotificationDBO entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        statement.bindString(3, entity.getShortMessage());
        statement.bindString(4, entity.getFullMessage());
        // isRead is stored as 1 or 0. getOnlyNotReadingPushNotifications relies on the stored 0
        // for unread rows.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfPushNotificationDBO = new EntityDeletionOrUpdateAdapter<PushNotificationDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is bound twice: once as the new value and once in WHERE. An UPDATE never inserts, so
        // a notification absent from the table is left out silently. OR ABORT makes a constraint
        // violation throw.
        return "UPDATE OR ABORT `push_notification` SET `id` = ?,`date` = ?,`shortMessage` = ?,`fullMessage` = ?,`isRead` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PushNotificationDBO entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        statement.bindString(3, entity.getShortMessage());
        statement.bindString(4, entity.getFullMessage());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The sixth placeholder is the WHERE id, so each entity updates the row whose id equals
        // its own.
        statement.bindString(6, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM push_notification";
        return _query;
      }
    };
  }

  @Override
  public void savePushNotifications(final List<PushNotificationDBO> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All notifications in the list commit together. If one insert throws, the whole batch is
      // rolled back.
      __insertionAdapterOfPushNotificationDBO.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePushNotification(final PushNotificationDBO notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Saves a single notification through the same adapter and statement used for lists.
      __insertionAdapterOfPushNotificationDBO.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePushNotifications(final List<PushNotificationDBO> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each entity in turn. If one throws, for example under OR ABORT, endTransaction
      // rolls back the updates already applied in this batch.
      __updateAdapterOfPushNotificationDBO.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. The outer finally releases it even if the delete
    // throws.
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

  @Override
  public List<PushNotificationDBO> getPushNotifications() {
    // No ORDER BY, unlike the paged query, so the row order here is not defined.
    final String _sql = "SELECT * FROM push_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfShortMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shortMessage");
      final int _cursorIndexOfFullMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullMessage");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      // The list is presized to the row count. An empty table yields an empty list.
      final List<PushNotificationDBO> _result = new ArrayList<PushNotificationDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushNotificationDBO _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpShortMessage;
        _tmpShortMessage = _cursor.getString(_cursorIndexOfShortMessage);
        final String _tmpFullMessage;
        _tmpFullMessage = _cursor.getString(_cursorIndexOfFullMessage);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any nonzero value reads as read. The binder stores only 1 or 0.
        _tmpIsRead = _tmp != 0;
        _item = new PushNotificationDBO(_tmpId,_tmpDate,_tmpShortMessage,_tmpFullMessage,_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PushNotificationDBO> getPushNotifications(final int offset, final int limit) {
    // In SQLite, LIMIT a,b means skip a rows and return at most b. For example, offset 20 and
    // limit 10 give the 21st to 30th notifications by ascending date. Rows with equal dates have
    // no defined order among themselves, so they may fall differently across pages.
    final String _sql = "SELECT * FROM push_notification ORDER BY date ASC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Offset fills the first placeholder and limit the second. Swapping them would swap their
    // meaning in LIMIT a,b.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfShortMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shortMessage");
      final int _cursorIndexOfFullMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullMessage");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final List<PushNotificationDBO> _result = new ArrayList<PushNotificationDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushNotificationDBO _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpShortMessage;
        _tmpShortMessage = _cursor.getString(_cursorIndexOfShortMessage);
        final String _tmpFullMessage;
        _tmpFullMessage = _cursor.getString(_cursorIndexOfFullMessage);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item = new PushNotificationDBO(_tmpId,_tmpDate,_tmpShortMessage,_tmpFullMessage,_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PushNotificationDBO getPushNotificationById(final int id) {
    // Returns only the first matching row, even if several rows share the id.
    final String _sql = "SELECT * FROM push_notification WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id argument is an int and is bound as an integer.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfShortMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shortMessage");
      final int _cursorIndexOfFullMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullMessage");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final PushNotificationDBO _result;
      // moveToFirst is false when nothing matches, and null is returned then.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpShortMessage;
        _tmpShortMessage = _cursor.getString(_cursorIndexOfShortMessage);
        final String _tmpFullMessage;
        _tmpFullMessage = _cursor.getString(_cursorIndexOfFullMessage);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _result = new PushNotificationDBO(_tmpId,_tmpDate,_tmpShortMessage,_tmpFullMessage,_tmpIsRead);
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
  public List<PushNotificationDBO> getOnlyNotReadingPushNotifications() {
    // Matches rows stored with isRead 0, which is what the binders write for false. Rows holding
    // any other value are excluded.
    final String _sql = "SELECT * FROM push_notification WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfShortMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "shortMessage");
      final int _cursorIndexOfFullMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "fullMessage");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final List<PushNotificationDBO> _result = new ArrayList<PushNotificationDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PushNotificationDBO _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpShortMessage;
        _tmpShortMessage = _cursor.getString(_cursorIndexOfShortMessage);
        final String _tmpFullMessage;
        _tmpFullMessage = _cursor.getString(_cursorIndexOfFullMessage);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        _item = new PushNotificationDBO(_tmpId,_tmpDate,_tmpShortMessage,_tmpFullMessage,_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query object even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a string, a long or a boolean stored
    // as an integer.
    return Collections.emptyList();
  }
}
