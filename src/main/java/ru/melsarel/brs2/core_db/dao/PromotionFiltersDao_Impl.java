/*
 * Keeps a set of promotion filter codes in the one-column promotion_filters table.
 * addPromotionFilters inserts a batch in one transaction, replacing any row that clashes on a key.
 * clear empties the table with a shared DELETE statement, and getPromotionFilters reads every code
 * back as a PromotionFilterDBO. Every public method first asserts it is not being called from
 * within a suspending transaction.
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

import ru.melsarel.brs2.core_db.model.promotions.PromotionFilterDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionFiltersDao_Impl implements PromotionFiltersDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE lets a code that clashes with an existing row replace it instead of
  // throwing.
  private final EntityInsertionAdapter<PromotionFilterDBO> __insertionAdapterOfPromotionFilterDBO;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PromotionFiltersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionFilterDBO = new EntityInsertionAdapter<PromotionFilterDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `promotion_filters` (`code`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PromotionFilterDBO value) {
        // code is bound with no null check, so it must be non-null.
        stmt.bindString(1, value.getCode());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM promotion_filters";
        return _query;
      }
    };
  }

  @Override
  public void addPromotionFilters(final List<PromotionFilterDBO> promotionFilters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any item rolls back all of
      // them; an empty list commits without changes.
      __insertionAdapterOfPromotionFilterDBO.insert(promotionFilters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it is returned for reuse even if the
    // delete throws.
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
  public List<PromotionFilterDBO> getPromotionFilters() {
    final String _sql = "SELECT * FROM promotion_filters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<PromotionFilterDBO> _result = new ArrayList<PromotionFilterDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionFilterDBO _item;
        final String _tmpCode;
        // code is read with no NULL check, matching bind, which never writes NULL there.
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item = new PromotionFilterDBO(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are freed whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The single String column needs no type converters.
    return Collections.emptyList();
  }
}
