/*
 * Saves SubscriptionAccrualDBO records in the subscription_accrulas table through Room and reads
 * one back by id. Two fields have no column type of their own and are stored as text. The
 * category-accruals list goes through CategoryAccrualsTypeConverter, and the optional address goes
 * through AddressConverter, in both directions. A value therefore reads back unchanged only if
 * each converter's to-method undoes its from-method. Insert and delete-all each run in their own
 * transaction, and the lookup returns null when no row matches.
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

import ru.melsarel.brs2.core_db.model.payments.AccrualsAddressDBO;
import ru.melsarel.brs2.core_db.model.payments.AddressConverter;
import ru.melsarel.brs2.core_db.model.payments.CategoryAccrualsDBO;
import ru.melsarel.brs2.core_db.model.payments.CategoryAccrualsTypeConverter;
import ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionAccrualsDao_Impl implements SubscriptionAccrualsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscriptionAccrualDBO> __insertionAdapterOfSubscriptionAccrualDBO;

  // Converter instances are created once per DAO and reused for every row written or read.
  private final CategoryAccrualsTypeConverter __categoryAccrualsTypeConverter = new CategoryAccrualsTypeConverter();

  private final AddressConverter __addressConverter = new AddressConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SubscriptionAccrualsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionAccrualDBO = new EntityInsertionAdapter<SubscriptionAccrualDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE: a row that conflicts with an existing one replaces it instead of
        // failing. Columns 1 to 5 match the bind indexes below.
        return "INSERT OR REPLACE INTO `subscription_accrulas` (`id`,`accrualsCount`,`awSessionId`,`categoryAccruals`,`address`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubscriptionAccrualDBO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAccrualsCount());
        // A null session id is stored as SQL NULL; the read path restores it as null.
        if (entity.getAwSessionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAwSessionId());
        }
        // The list is turned into a string and bound with bindString, which has no null check, so
        // the converter's output for this column has to be non-null.
        final String _tmp = __categoryAccrualsTypeConverter.fromCategoryAccruals(entity.getCategoryAccruals());
        statement.bindString(4, _tmp);
        final String _tmp_1;
        // A null address skips the converter entirely. A converter result that is null is also
        // written as NULL.
        if (entity.getAddress() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __addressConverter.fromAddress(entity.getAddress());
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM subscription_accrulas";
        return _query;
      }
    };
  }

  @Override
  public void addSubscriptionAccrualsDBO(final SubscriptionAccrualDBO accruals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity is inserted inside its own transaction, which is rolled back if the insert
      // throws.
      __insertionAdapterOfSubscriptionAccrualDBO.insert(accruals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to Room even if the transaction cannot start.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause: every row in subscription_accrulas is removed.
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
  public SubscriptionAccrualDBO getSubscriptionAccrualsDBO(final int id) {
    // The id is passed as a bound parameter at index 1, not spliced into the SQL text.
    final String _sql = "SELECT * FROM subscription_accrulas WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccrualsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "accrualsCount");
      final int _cursorIndexOfAwSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "awSessionId");
      final int _cursorIndexOfCategoryAccruals = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryAccruals");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final SubscriptionAccrualDBO _result;
      // Only the first matching row is mapped and any further rows are ignored. No matching row
      // gives null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAccrualsCount;
        _tmpAccrualsCount = _cursor.getInt(_cursorIndexOfAccrualsCount);
        final String _tmpAwSessionId;
        if (_cursor.isNull(_cursorIndexOfAwSessionId)) {
          _tmpAwSessionId = null;
        } else {
          _tmpAwSessionId = _cursor.getString(_cursorIndexOfAwSessionId);
        }
        final List<CategoryAccrualsDBO> _tmpCategoryAccruals;
        final String _tmp;
        // This column is read without an isNull check, so a NULL in the column reaches
        // toCategoryAccruals as a null string.
        _tmp = _cursor.getString(_cursorIndexOfCategoryAccruals);
        _tmpCategoryAccruals = __categoryAccrualsTypeConverter.toCategoryAccruals(_tmp);
        final AccrualsAddressDBO _tmpAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
        }
        // A NULL address never reaches toAddress; the entity simply gets a null address.
        if (_tmp_1 == null) {
          _tmpAddress = null;
        } else {
          _tmpAddress = __addressConverter.toAddress(_tmp_1);
        }
        _result = new SubscriptionAccrualDBO(_tmpId,_tmpAccrualsCount,_tmpAwSessionId,_tmpCategoryAccruals,_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are freed even if a converter throws while the row is being mapped.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both converters are instantiated by this class itself, so no converter instances have to be
    // supplied from outside.
    return Collections.emptyList();
  }
}
