/*
 * Saves, clears and reads rows of client_total_balance, each holding a product type, a list of
 * ProductBalanceDBO totals and an update time. saveBalances writes a batch with insert-or-replace
 * in one transaction, clear empties the table, and getBalances reads every row back. The totals
 * list is stored as a single string: one ListProductBalanceDBOConverter instance encodes it in the
 * insert adapter and decodes it in getBalances.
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

import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO;
import ru.melsarel.brs2.core_db.model.my_bank.BalanceProductDBO;
import ru.melsarel.brs2.core_db.model.my_bank.ListProductBalanceDBOConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientTotalBalanceDao_Impl implements ClientTotalBalanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BalanceProductDBO> __insertionAdapterOfBalanceProductDBO;

  // Shared by the insert adapter and getBalances, so the string written to totalAmounts is decoded
  // by the same converter.
  private final ListProductBalanceDBOConverter __listProductBalanceDBOConverter = new ListProductBalanceDBOConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ClientTotalBalanceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalanceProductDBO = new EntityInsertionAdapter<BalanceProductDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A clashing row is replaced rather than rejected, so saving totals again overwrites the
        // earlier row instead of failing.
        return "INSERT OR REPLACE INTO `client_total_balance` (`productType`,`totalAmounts`,`updateTime`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BalanceProductDBO entity) {
        // productType and the encoded totals are bound without null checks, so both must be
        // present on the entity.
        statement.bindString(1, entity.getProductType());
        final String _tmp = __listProductBalanceDBOConverter.fromListSignedDocumentModelDBO(entity.getTotalAmounts());
        statement.bindString(2, _tmp);
        statement.bindLong(3, entity.getUpdateTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM client_total_balance";
        return _query;
      }
    };
  }

  @Override
  public void saveBalances(final List<BalanceProductDBO> balances) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the batch commit together or, if any insert throws, roll back together.
      __insertionAdapterOfBalanceProductDBO.insert(balances);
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
        // Removes all rows in one transaction; the outer finally releases the shared statement
        // even when the delete fails.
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
  public List<BalanceProductDBO> getBalances() {
    final String _sql = "SELECT * FROM client_total_balance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfTotalAmounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmounts");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<BalanceProductDBO> _result = new ArrayList<BalanceProductDBO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalanceProductDBO _item;
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        final List<ProductBalanceDBO> _tmpTotalAmounts;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTotalAmounts);
        // Turns the stored string back into the list that fromListSignedDocumentModelDBO encoded
        // on save.
        _tmpTotalAmounts = __listProductBalanceDBOConverter.toListSignedDocumentModelDBO(_tmp);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item = new BalanceProductDBO(_tmpProductType,_tmpTotalAmounts,_tmpUpdateTime);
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
    // Empty list, because the converter is created directly in this class.
    return Collections.emptyList();
  }
}
