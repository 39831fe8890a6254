/*
 * Persists news items in the news table, where the delete and update statements find a row only by
 * its title. Inserts use INSERT OR REPLACE. Deletes remove every row whose title matches each
 * given item. Updates rewrite all columns of the rows whose title matches, aborting on a
 * constraint conflict. Reads return the full list or a yes/no answer for a title. Each write runs
 * in its own transaction, so a multi-item delete either removes all matched rows or none.
 */
package ru.melsarel.brs2.core_db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.melsarel.brs2.core_db.model.news.NewsDbo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsDbo> __insertionAdapterOfNewsDbo;

  // Matches rows by title alone. Two items with the same title but different dates or text
  // therefore target the same rows.
  private final EntityDeletionOrUpdateAdapter<NewsDbo> __deletionAdapterOfNewsDbo;

  // Uses UPDATE OR ABORT, so a constraint conflict cancels this statement with an error instead of
  // replacing other rows.
  private final EntityDeletionOrUpdateAdapter<NewsDbo> __updateAdapterOfNewsDbo;

  public NewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsDbo = new EntityInsertionAdapter<NewsDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `news` (`date`,`title`,`description`,`isRead`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsDbo entity) {
        // The date, title and description are bound without null checks.
        statement.bindString(1, entity.getDate());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        // Stored as 1 or 0. getNewsList turns any nonzero value back into true.
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfNewsDbo = new EntityDeletionOrUpdateAdapter<NewsDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `news` WHERE `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsDbo entity) {
        // Only the title is bound, matching the single placeholder in the DELETE.
        statement.bindString(1, entity.getTitle());
      }
    };
    this.__updateAdapterOfNewsDbo = new EntityDeletionOrUpdateAdapter<NewsDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `news` SET `date` = ?,`title` = ?,`description` = ?,`isRead` = ? WHERE `title` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsDbo entity) {
        // Placeholders 1 to 4 are the new values and placeholder 5 is the WHERE key. Both 2 and 5
        // take the same title, so this path can never rename an item. If no row has that title,
        // nothing changes and no error is raised.
        statement.bindString(1, entity.getDate());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDescription());
        final int _tmp = entity.isRead() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getTitle());
      }
    };
  }

  @Override
  public void addNews(final NewsDbo newsDbo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsDbo.insert(newsDbo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one delete per list element inside a single transaction. A title with no stored row
  // removes nothing, and an empty list commits with no effect.
  @Override
  public void deleteNews(final List<NewsDbo> newsDboList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewsDbo.handleMultiple(newsDboList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row in a transaction. If the update aborts on a conflict, the exception
  // skips setTransactionSuccessful and the transaction is rolled back.
  @Override
  public void updateNews(final NewsDbo newsDbo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNewsDbo.handle(newsDbo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all news rows with no ORDER BY, so callers must sort if they need order. An empty
  // table gives an empty list.
  @Override
  public List<NewsDbo> getNewsList() {
    final String _sql = "SELECT * FROM news";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final List<NewsDbo> _result = new ArrayList<NewsDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewsDbo _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any nonzero stored value becomes true, for example 1 gives true and 0 gives false.
        _tmpIsRead = _tmp != 0;
        _item = new NewsDbo(_tmpDate,_tmpTitle,_tmpDescription,_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Answers whether any row has exactly this title. The comparison uses SQLite's default equality,
  // which is case-sensitive for text.
  @Override
  public boolean isNewsExists(final String title) {
    final String _sql = "SELECT EXISTS(SELECT * FROM news WHERE title = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, title);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // The lone result column is the unnamed EXISTS value, so it is read by position 0 rather
        // than by name.
        _tmp = _cursor.getInt(0);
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
    return Collections.emptyList();
  }
}
