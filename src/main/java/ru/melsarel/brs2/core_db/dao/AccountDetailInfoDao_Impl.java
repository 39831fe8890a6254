/*
 * Room DAO implementation that keeps account detail info in account_detail_info, with the detail,
 * the document list and the benefit list each serialized to a string column by a converter. Writes
 * use INSERT OR REPLACE, so a new row overwrites one that clashes on a key, and clear deletes
 * every row through a reusable shared statement; both run inside a transaction. Reads look up a
 * row by accountId and rebuild the object with the same converters in reverse, returning null when
 * no row matches.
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

import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailConverter;
import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailDBO;
import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailInfoDBO;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.ListSignedDocumentModelDBOConverter;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.SignedDocumentModelDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.ListProductBenefitDBOConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductBenefitDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDetailInfoDao_Impl implements AccountDetailInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountDetailInfoDBO> __insertionAdapterOfAccountDetailInfoDBO;

  // Each converter is created once per DAO and shared by the insert binder and the reader, so the
  // string written by each from... method must be readable by the matching to... method.
  private final AccountDetailConverter __accountDetailConverter = new AccountDetailConverter();

  private final ListSignedDocumentModelDBOConverter __listSignedDocumentModelDBOConverter = new ListSignedDocumentModelDBOConverter();

  private final ListProductBenefitDBOConverter __listProductBenefitDBOConverter = new ListProductBenefitDBOConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AccountDetailInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDetailInfoDBO = new EntityInsertionAdapter<AccountDetailInfoDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 4 follow this column list, and bind below must match it position for
        // position.
        return "INSERT OR REPLACE INTO `account_detail_info` (`accountId`,`detail`,`documents`,`benefits`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountDetailInfoDBO entity) {
        statement.bindLong(1, entity.getAccountId());
        final String _tmp = __accountDetailConverter.fromAccountDetailDBO(entity.getDetail());
        statement.bindString(2, _tmp);
        final String _tmp_1 = __listSignedDocumentModelDBOConverter.fromListSignedDocumentModelDBO(entity.getDocuments());
        statement.bindString(3, _tmp_1);
        // Benefits go through the converter's fromContractRateDBO method, the counterpart of the
        // toContractRateDBO call used when reading.
        final String _tmp_2 = __listProductBenefitDBOConverter.fromContractRateDBO(entity.getBenefits());
        statement.bindString(4, _tmp_2);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM account_detail_info";
        return _query;
      }
    };
  }

  @Override
  public void addAccountDetailInfoDBO(final AccountDetailInfoDBO accountDetailInfoDBO) {
    // Fails fast if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountDetailInfoDBO.insert(accountDetailInfoDBO);
      // endTransaction commits only after this mark. If insert throws, the finally block ends the
      // transaction without it and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is borrowed from the shared statement and returned in the outer finally,
    // so it is released even when the delete or the transaction throws.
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
  public AccountDetailInfoDBO getAccountDetailInfoDBOById(final int accountId) {
    final String _sql = "SELECT * FROM account_detail_info WHERE accountId =?";
    // Pooled query object sized for one bind argument; the release call in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
      final AccountDetailInfoDBO _result;
      // Only the first matching row is used, and an empty result yields null rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        final int _tmpAccountId;
        _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
        final AccountDetailDBO _tmpDetail;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDetail);
        final AccountDetailDBO _tmp_1 = __accountDetailConverter.toAccountDetailDBO(_tmp);
        // detail is required, so a converter that returns null fails here with
        // IllegalStateException. documents and benefits are passed on without a null check.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailDBO', but it was NULL.");
        } else {
          _tmpDetail = _tmp_1;
        }
        final List<SignedDocumentModelDBO> _tmpDocuments;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDocuments);
        _tmpDocuments = __listSignedDocumentModelDBOConverter.toListSignedDocumentModelDBO(_tmp_2);
        final List<ProductBenefitDBO> _tmpBenefits;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfBenefits);
        _tmpBenefits = __listProductBenefitDBOConverter.toContractRateDBO(_tmp_3);
        _result = new AccountDetailInfoDBO(_tmpAccountId,_tmpDetail,_tmpDocuments,_tmpBenefits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on every path, including the
      // exception above.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no classes, so the database needs no converter instances registered for this DAO.
    return Collections.emptyList();
  }
}
