/*
 * Saves region reference rows, each with an id, a name, a code string and a session string, into
 * payment_regions and reads them back sorted by name. Saving goes through an INSERT OR REPLACE
 * adapter inside a transaction, so a clashing key overwrites the stored row. clear() empties the
 * table with one reusable DELETE statement. Both write paths roll back on failure.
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

import ru.melsarel.brs2.core_db.model.payments.RegionRefDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentRegionsDao_Impl implements PaymentRegionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegionRefDBO> __insertionAdapterOfRegionRefDBO;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PaymentRegionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionRefDBO = new EntityInsertionAdapter<RegionRefDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `payment_regions` (`id`,`name`,`kladr`,`session`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegionRefDBO entity) {
        // All three strings are bound with no null check, in the same column order as createQuery.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getKladr());
        statement.bindString(4, entity.getSession());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM payment_regions";
        return _query;
      }
    };
  }

  // The list is inserted atomically: any failure rolls back every region from this call. An empty
  // list commits nothing.
  @Override
  public void savePaymentRegions(final List<RegionRefDBO> payments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionRefDBO.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is released in the outer finally, so it returns for reuse even if the
  // delete or the commit throws.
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

  @Override
  public List<RegionRefDBO> getSavedPaymentRegions() {
    // Sorts with SQLite's default BINARY collation, which compares raw bytes. That puts "Zeta"
    // before "alpha", and non-Latin names are ordered by their UTF-8 byte values.
    final String _sql = "SELECT * FROM payment_regions ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfKladr = CursorUtil.getColumnIndexOrThrow(_cursor, "kladr");
      final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
      // Pre-sized to the row count. An empty table yields an empty, non-null list.
      final List<RegionRefDBO> _result = new ArrayList<RegionRefDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RegionRefDBO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpKladr;
        _tmpKladr = _cursor.getString(_cursorIndexOfKladr);
        final String _tmpSession;
        _tmpSession = _cursor.getString(_cursorIndexOfSession);
        _item = new RegionRefDBO(_tmpId,_tmpName,_tmpKladr,_tmpSession);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required, because every column is an int or a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
