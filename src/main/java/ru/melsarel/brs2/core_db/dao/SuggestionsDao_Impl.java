/*
 * Keeps per-suggestion counters in the suggestions table through Room; each SuggestionDbo row
 * holds an id plus the cancelNumber and entersAfterCancel integers. Saving goes through an INSERT
 * OR REPLACE adapter. Removal goes through a delete adapter that matches rows by id alone, for one
 * entity or a list. Each write call runs in its own transaction. Reads return all rows, a single
 * row by id (null when absent) or a boolean existence check.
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

import ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionsDao_Impl implements SuggestionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SuggestionDbo> __insertionAdapterOfSuggestionDbo;

  // This adapter binds only the id, so the other fields of the entity passed in are ignored. An
  // entity with outdated counters still deletes the row with its id.
  private final EntityDeletionOrUpdateAdapter<SuggestionDbo> __deletionAdapterOfSuggestionDbo;

  public SuggestionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestionDbo = new EntityInsertionAdapter<SuggestionDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict with an existing row the old row is replaced. Saving an entity again
        // therefore overwrites its counters instead of failing.
        return "INSERT OR REPLACE INTO `suggestions` (`id`,`cancelNumber`,`entersAfterCancel`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SuggestionDbo entity) {
        // Indexes 1 to 3 follow the column order in the INSERT above; all three values are plain
        // ints.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCancelNumber());
        statement.bindLong(3, entity.getEntersAfterCancel());
      }
    };
    this.__deletionAdapterOfSuggestionDbo = new EntityDeletionOrUpdateAdapter<SuggestionDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `suggestions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SuggestionDbo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void saveSuggestion(final SuggestionDbo suggestionDbo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One entity is written inside its own transaction, which is rolled back if the insert
      // throws.
      __insertionAdapterOfSuggestionDbo.insert(suggestionDbo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSuggestions(final List<SuggestionDbo> suggestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either all rows are committed or, on
      // an exception, none are.
      __insertionAdapterOfSuggestionDbo.insert(suggestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSuggestion(final SuggestionDbo suggestion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used, so an entity whose id has no row is a silent no-op.
      __deletionAdapterOfSuggestionDbo.handle(suggestion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnavailableSuggestion(final List<SuggestionDbo> unavailableSuggestions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each element inside one transaction. Ids that have no row affect
      // nothing, and an exception rolls back the earlier deletes too.
      __deletionAdapterOfSuggestionDbo.handleMultiple(unavailableSuggestions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SuggestionDbo> getSavedSuggestions() {
    final String _sql = "SELECT * FROM suggestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      // Presized to the row count. An empty table gives an empty list, not null.
      final List<SuggestionDbo> _result = new ArrayList<SuggestionDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SuggestionDbo _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _item = new SuggestionDbo(_tmpId,_tmpCancelNumber,_tmpEntersAfterCancel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SuggestionDbo getSuggestionById(final int id) {
    final String _sql = "SELECT * FROM suggestions WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCancelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelNumber");
      final int _cursorIndexOfEntersAfterCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "entersAfterCancel");
      final SuggestionDbo _result;
      // Only the first row is mapped. No row with this id gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCancelNumber;
        _tmpCancelNumber = _cursor.getInt(_cursorIndexOfCancelNumber);
        final int _tmpEntersAfterCancel;
        _tmpEntersAfterCancel = _cursor.getInt(_cursorIndexOfEntersAfterCancel);
        _result = new SuggestionDbo(_tmpId,_tmpCancelNumber,_tmpEntersAfterCancel);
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
  public boolean isExists(final int id) {
    // EXISTS always produces exactly one row holding 0 or 1. That value is read by position
    // (column 0) because the expression has no column name.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM suggestions WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as present. The else branch only covers a cursor that
        // unexpectedly has no row.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // Cursor and query are freed in every case, including an exception while reading.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
