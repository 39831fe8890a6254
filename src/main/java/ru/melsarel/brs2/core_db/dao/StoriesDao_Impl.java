/*
 * Caches stories in the stories table, with flags held as 0 or 1 integers and each story's slides
 * held in one string column. The insert adapter writes a StoryModelDBO into thirteen positional
 * columns, turning booleans into 1 or 0 and slides into text via StorySlideConverter. getStories
 * and getStory reverse this, reading columns by name and treating any nonzero integer as true.
 * markStoryAsViewed changes only the viewed flag in place, while the save methods write whole
 * rows, so a later save stores whatever isViewed the saved object holds. Each write has its own
 * transaction, and each read releases its pooled query in a finally block.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.melsarel.brs2.core_db.model.stories.StoryModelDBO;
import ru.melsarel.brs2.core_db.model.stories.StorySlideConverter;
import ru.melsarel.brs2.core_db.model.stories.StorySlideModelDBO;

public final class StoriesDao_Impl implements StoriesDao {
  private final RoomDatabase __db;

  /**
   * Shared by saveStory and saveStories. INSERT OR REPLACE drops a clashing row and writes the new
   * one in full, so no column of the old row survives.
   */
  private final EntityInsertionAdapter<StoryModelDBO> __insertionAdapterOfStoryModelDBO;

  /**
   * One converter instance serves both writing and reading slides. It is constructed here, so
   * getRequiredConverters has nothing to list.
   */
  private final StorySlideConverter __storySlideConverter = new StorySlideConverter();

  /**
   * Compiled once and reused by markStoryAsViewed. Its placeholders are the new flag first, then
   * the story id.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkStoryAsViewed;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryModelDBO = new EntityInsertionAdapter<StoryModelDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stories` (`storyId`,`isDarkEnable`,`isLightEnable`,`isFixedOrder`,`isViewTrackingEnabled`,`isViewed`,`name`,`storyType`,`orderNum`,`lightTheme`,`darkTheme`,`isSlidesEnabled`,`slides`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StoryModelDBO value) {
        // Bind indexes must follow the column list in createQuery exactly, or values land under
        // the wrong columns.
        statement.bindLong(1, value.getStoryId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The read side turns any
        // nonzero value back into true.
        _tmp = value.isDarkEnable() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLightEnable() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isFixedOrder() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isViewTrackingEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isViewed() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        // bindString rejects null, so name, storyType and both theme strings must be non-null when
        // saving.
        statement.bindString(7, value.getName());
        statement.bindString(8, value.getStoryType());
        statement.bindLong(9, value.getOrderNum());
        statement.bindString(10, value.getLightTheme());
        statement.bindString(11, value.getDarkTheme());
        final int _tmp_5;
        _tmp_5 = value.isSlidesEnabled() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final String _tmp_6;
        // The slide list becomes one string here. toSlidesModel in the read methods must accept
        // the same format.
        _tmp_6 = __storySlideConverter.fromSlidesModel(value.getSlides());
        statement.bindString(13, _tmp_6);
      }
    };
    this.__preparedStmtOfMarkStoryAsViewed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE stories SET isViewed = ? WHERE storyId =?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stories";
        return _query;
      }
    };
  }

  @Override
  public void saveStories(final List<StoryModelDBO> stories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch goes in one transaction, so one failing story rolls back all of them.
      __insertionAdapterOfStoryModelDBO.insert(stories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveStory(final StoryModelDBO story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryModelDBO.insert(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markStoryAsViewed(final int storyId, final boolean isViewed) {
    __db.assertNotSuspendingTransaction();
    // Once acquired, the statement must be returned by release in the outer finally so the next
    // caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkStoryAsViewed.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Converted the same way as in the insert adapter, so false is stored as 0.
    _tmp = isViewed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Fills the WHERE storyId slot. An id with no row updates nothing and raises no error.
    _stmt.bindLong(_argIndex, storyId);
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is discarded. Only isViewed is touched, and the rest of the row
        // stays as it was.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfMarkStoryAsViewed.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every story, viewed flags included, in one transaction.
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
  public List<StoryModelDBO> getStories() throws IOException {
    final String _sql = "SELECT * FROM stories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop, so rows are read without repeated
      // lookups. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfIsDarkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDarkEnable");
      final int _cursorIndexOfIsLightEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLightEnable");
      final int _cursorIndexOfIsFixedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixedOrder");
      final int _cursorIndexOfIsViewTrackingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewTrackingEnabled");
      final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "storyType");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfLightTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTheme");
      final int _cursorIndexOfDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "darkTheme");
      final int _cursorIndexOfIsSlidesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSlidesEnabled");
      final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "slides");
      // getCount presizes the list. moveToNext starts before the first row, so an empty table
      // yields an empty list.
      final List<StoryModelDBO> _result = new ArrayList<StoryModelDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StoryModelDBO _item;
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final boolean _tmpIsDarkEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDarkEnable);
        // A stored 1 gives true and 0 gives false, and any other nonzero value also reads as true.
        _tmpIsDarkEnable = _tmp != 0;
        final boolean _tmpIsLightEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLightEnable);
        _tmpIsLightEnable = _tmp_1 != 0;
        final boolean _tmpIsFixedOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFixedOrder);
        _tmpIsFixedOrder = _tmp_2 != 0;
        final boolean _tmpIsViewTrackingEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsViewTrackingEnabled);
        _tmpIsViewTrackingEnabled = _tmp_3 != 0;
        final boolean _tmpIsViewed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsViewed);
        _tmpIsViewed = _tmp_4 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStoryType;
        _tmpStoryType = _cursor.getString(_cursorIndexOfStoryType);
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        final String _tmpLightTheme;
        _tmpLightTheme = _cursor.getString(_cursorIndexOfLightTheme);
        final String _tmpDarkTheme;
        _tmpDarkTheme = _cursor.getString(_cursorIndexOfDarkTheme);
        final boolean _tmpIsSlidesEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSlidesEnabled);
        _tmpIsSlidesEnabled = _tmp_5 != 0;
        final List<StorySlideModelDBO> _tmpSlides;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSlides);
        // Slides are rebuilt per row from the stored text. If the converter throws, the finally
        // still closes the cursor and releases the query.
        _tmpSlides = __storySlideConverter.toSlidesModel(_tmp_6);
        // Arguments must stay in this order to match StoryModelDBO's parameters. Several
        // neighbours share a type, so a swap would compile but mix up fields.
        _item = new StoryModelDBO(_tmpStoryId,_tmpIsDarkEnable,_tmpIsLightEnable,_tmpIsFixedOrder,_tmpIsViewTrackingEnabled,_tmpIsViewed,_tmpName,_tmpStoryType,_tmpOrderNum,_tmpLightTheme,_tmpDarkTheme,_tmpIsSlidesEnabled,_tmpSlides);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoryModelDBO getStory(final int storyId) throws IOException {
    // LIMIT 1 stops the query after one match, and no match leaves the cursor empty, so null is
    // returned.
    final String _sql = "SELECT * FROM stories WHERE storyId =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int story id is widened to long for the single placeholder.
    _statement.bindLong(_argIndex, storyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfIsDarkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isDarkEnable");
      final int _cursorIndexOfIsLightEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isLightEnable");
      final int _cursorIndexOfIsFixedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isFixedOrder");
      final int _cursorIndexOfIsViewTrackingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewTrackingEnabled");
      final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "storyType");
      final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
      final int _cursorIndexOfLightTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "lightTheme");
      final int _cursorIndexOfDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "darkTheme");
      final int _cursorIndexOfIsSlidesEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isSlidesEnabled");
      final int _cursorIndexOfSlides = CursorUtil.getColumnIndexOrThrow(_cursor, "slides");
      final StoryModelDBO _result;
      if (_cursor.moveToFirst()) {
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final boolean _tmpIsDarkEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDarkEnable);
        _tmpIsDarkEnable = _tmp != 0;
        final boolean _tmpIsLightEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLightEnable);
        _tmpIsLightEnable = _tmp_1 != 0;
        final boolean _tmpIsFixedOrder;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFixedOrder);
        _tmpIsFixedOrder = _tmp_2 != 0;
        final boolean _tmpIsViewTrackingEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsViewTrackingEnabled);
        _tmpIsViewTrackingEnabled = _tmp_3 != 0;
        final boolean _tmpIsViewed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsViewed);
        _tmpIsViewed = _tmp_4 != 0;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStoryType;
        _tmpStoryType = _cursor.getString(_cursorIndexOfStoryType);
        final int _tmpOrderNum;
        _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
        final String _tmpLightTheme;
        _tmpLightTheme = _cursor.getString(_cursorIndexOfLightTheme);
        final String _tmpDarkTheme;
        _tmpDarkTheme = _cursor.getString(_cursorIndexOfDarkTheme);
        final boolean _tmpIsSlidesEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSlidesEnabled);
        _tmpIsSlidesEnabled = _tmp_5 != 0;
        final List<StorySlideModelDBO> _tmpSlides;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSlides);
        // This mapping mirrors the loop body in getStories, so a change to the columns or the
        // constructor must be made in both places.
        _tmpSlides = __storySlideConverter.toSlidesModel(_tmp_6);
        _result = new StoryModelDBO(_tmpStoryId,_tmpIsDarkEnable,_tmpIsLightEnable,_tmpIsFixedOrder,_tmpIsViewTrackingEnabled,_tmpIsViewed,_tmpName,_tmpStoryType,_tmpOrderNum,_tmpLightTheme,_tmpDarkTheme,_tmpIsSlidesEnabled,_tmpSlides);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only converter is created in a field rather than provided to the database.
    return Collections.emptyList();
  }
}
