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

import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailConverter;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailDBO;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.ListProductForOperationDBOConverter;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.ListSignedDocumentModelDBOConverter;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.ProductForOperationDBO;
import ru.melsarel.brs2.core_db.model.deposit_detail_info.SignedDocumentModelDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.ListProductBenefitDBOConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductBenefitDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepositDetailInfoDao_Impl implements DepositDetailInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DepositDetailInfoDBO> __insertionAdapterOfDepositDetailInfoDBO;

  private final DepositDetailConverter __depositDetailConverter = new DepositDetailConverter();

  private final ListProductForOperationDBOConverter __listProductForOperationDBOConverter = new ListProductForOperationDBOConverter();

  private final ListSignedDocumentModelDBOConverter __listSignedDocumentModelDBOConverter = new ListSignedDocumentModelDBOConverter();

  private final ListProductBenefitDBOConverter __listProductBenefitDBOConverter = new ListProductBenefitDBOConverter();

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DepositDetailInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepositDetailInfoDBO = new EntityInsertionAdapter<DepositDetailInfoDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `deposit_detail_info` (`depositId`,`info`,`availableAccounts`,`documents`,`benefits`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DepositDetailInfoDBO entity) {
        statement.bindLong(1, entity.getDepositId());
        final String _tmp = __depositDetailConverter.fromDepositDetailDBO(entity.getInfo());
        statement.bindString(2, _tmp);
        final String _tmp_1 = __listProductForOperationDBOConverter.fromListProductForOperationDBO(entity.getAvailableAccounts());
        statement.bindString(3, _tmp_1);
        final String _tmp_2 = __listSignedDocumentModelDBOConverter.fromListSignedDocumentModelDBO(entity.getDocuments());
        statement.bindString(4, _tmp_2);
        final String _tmp_3 = __listProductBenefitDBOConverter.fromContractRateDBO(entity.getBenefits());
        statement.bindString(5, _tmp_3);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM deposit_detail_info";
        return _query;
      }
    };
  }

  @Override
  public void addDepositDetailInfoDBO(final DepositDetailInfoDBO detail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepositDetailInfoDBO.insert(detail);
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
  public DepositDetailInfoDBO getDepositDetailInfoDBOById(final int depositId) {
    final String _sql = "SELECT * FROM deposit_detail_info WHERE depositId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, depositId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "depositId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfAvailableAccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "availableAccounts");
      final int _cursorIndexOfDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "documents");
      final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
      final DepositDetailInfoDBO _result;
      if (_cursor.moveToFirst()) {
        final int _tmpDepositId;
        _tmpDepositId = _cursor.getInt(_cursorIndexOfDepositId);
        final DepositDetailDBO _tmpInfo;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfInfo);
        final DepositDetailDBO _tmp_1 = __depositDetailConverter.toDepositDetailDBO(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailDBO', but it was NULL.");
        } else {
          _tmpInfo = _tmp_1;
        }
        final List<ProductForOperationDBO> _tmpAvailableAccounts;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAvailableAccounts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAvailableAccounts);
        }
        if (_tmp_2 == null) {
          _tmpAvailableAccounts = null;
        } else {
          _tmpAvailableAccounts = __listProductForOperationDBOConverter.toListProductForOperationDBO(_tmp_2);
        }
        final List<SignedDocumentModelDBO> _tmpDocuments;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDocuments);
        _tmpDocuments = __listSignedDocumentModelDBOConverter.toListSignedDocumentModelDBO(_tmp_3);
        final List<ProductBenefitDBO> _tmpBenefits;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfBenefits);
        _tmpBenefits = __listProductBenefitDBOConverter.toContractRateDBO(_tmp_4);
        _result = new DepositDetailInfoDBO(_tmpDepositId,_tmpInfo,_tmpAvailableAccounts,_tmpDocuments,_tmpBenefits);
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
    return Collections.emptyList();
  }
}
