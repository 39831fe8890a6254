/*
 * Persists and loads one SpendOperationsDBO per contract id in the spend_operations table, with
 * its operation list stored as a single string column. SpendOperationTypeConverter turns the list
 * into that string on insert and back into a list on read, so both directions must agree on the
 * format. Writes run in their own transactions. The read borrows a pooled query and returns null
 * when the contract has no row.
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

import java.util.Collections;
import java.util.List;

import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationDBO;
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationTypeConverter;
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationsDBO;

public final class SpendOperationsDao_Impl implements SpendOperationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpendOperationsDBO> __insertionAdapterOfSpendOperationsDBO;

  /**
   * One converter instance is shared by the insert adapter and getSpendOperation. It is created
   * here rather than provided, which is why getRequiredConverters is empty.
   */
  private final SpendOperationTypeConverter __spendOperationTypeConverter = new SpendOperationTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SpendOperationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpendOperationsDBO = new EntityInsertionAdapter<SpendOperationsDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If the new row clashes with an existing one on a unique or primary key, the old row is
        // replaced whole, operations string included. Lists are never merged.
        return "INSERT OR REPLACE INTO `spend_operations` (`contractId`,`spendOperations`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SpendOperationsDBO value) {
        statement.bindLong(1, value.getContractId());
        final String _tmp;
        // The list is serialized before binding. bindString rejects null, so the converter must
        // return a non-null string.
        _tmp = __spendOperationTypeConverter.fromSpendCategoryDBO(value.getSpendOperations());
        statement.bindString(2, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM spend_operations";
        return _query;
      }
    };
  }

  @Override
  public void addSpendOperations(final SpendOperationsDBO spendOperation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      __insertionAdapterOfSpendOperationsDBO.insert(spendOperation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every contract's row in one statement and ignores the affected count.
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
  public SpendOperationsDBO getSpendOperation(final int contractId) {
    final String _sql = "SELECT * FROM spend_operations WHERE contractId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long to fill the single placeholder.
    _statement.bindLong(_argIndex, contractId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfSpendOperations = CursorUtil.getColumnIndexOrThrow(_cursor, "spendOperations");
      final SpendOperationsDBO _result;
      if (_cursor.moveToFirst()) {
        final int _tmpContractId;
        _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        final List<SpendOperationDBO> _tmpSpendOperations;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSpendOperations);
        // Conversion happens inside the try, so the cursor and pooled query are released even if
        // the converter throws.
        _tmpSpendOperations = __spendOperationTypeConverter.toSpendCategoryDBO(_tmp);
        _result = new SpendOperationsDBO(_tmpContractId,_tmpSpendOperations);
      } else {
        // No row for the contract id gives null, not an empty operations list.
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
    return Collections.emptyList();
  }
}
