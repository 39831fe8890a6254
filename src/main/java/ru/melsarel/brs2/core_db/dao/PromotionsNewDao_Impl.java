/*
 * Tracks a set of promotion ids in the single-column table `promotions_new` through Room. Ids are
 * added as a list with insert-or-replace and removed as a list by matching on id. Each batch runs
 * inside one transaction, so it applies fully or not at all. clear wipes the table through a
 * reused DELETE statement. getPromotionsNewIds reads every stored id back as PromotionNewDBO
 * objects. All methods block the calling thread.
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

import ru.melsarel.brs2.core_db.model.promotions.PromotionNewDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionsNewDao_Impl implements PromotionsNewDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PromotionNewDBO> __insertionAdapterOfPromotionNewDBO;

  // Deletes one row per entity by binding the entity's id into a compiled DELETE.
  private final EntityDeletionOrUpdateAdapter<PromotionNewDBO> __deletionAdapterOfPromotionNewDBO;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PromotionsNewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionNewDBO = new EntityInsertionAdapter<PromotionNewDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The table holds only the id. OR REPLACE makes re-adding an id that conflicts on a key
        // overwrite the row instead of failing.
        return "INSERT OR REPLACE INTO `promotions_new` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PromotionNewDBO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfPromotionNewDBO = new EntityDeletionOrUpdateAdapter<PromotionNewDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is used to match. A PromotionNewDBO built from just the id is enough to
        // remove its row.
        return "DELETE FROM `promotions_new` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PromotionNewDBO entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM promotions_new";
        return _query;
      }
    };
  }

  @Override
  public void addPromotionsNewIds(final List<PromotionNewDBO> promotions) {
    __db.assertNotSuspendingTransaction();
    // If inserting any id throws, endTransaction rolls back the ids already inserted in this
    // batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionNewDBO.insert(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePromotionsNewIds(final List<PromotionNewDBO> promotions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn. Ids not present match no row, and the returned count of
      // deleted rows is discarded.
      __deletionAdapterOfPromotionNewDBO.handleMultiple(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. The outer finally returns it for later clear() calls.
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
  public List<PromotionNewDBO> getPromotionsNewIds() {
    // No ORDER BY, so the ids come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM promotions_new";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the number of rows. An empty table yields an empty list, never
      // null.
      final List<PromotionNewDBO> _result = new ArrayList<PromotionNewDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PromotionNewDBO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new PromotionNewDBO(_tmpId);
        _result.add(_item);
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
