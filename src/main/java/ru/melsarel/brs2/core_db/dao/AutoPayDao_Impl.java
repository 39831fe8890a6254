/*
 * Room DAO implementation for the auto_pays table, where each AutoPayDBO is flattened into eleven
 * columns: its id, label and receiver name, the four image fields, and two amount-plus-currency
 * pairs for the payment and the limit. addAutoPaysDBO writes a whole list in one transaction with
 * INSERT OR REPLACE, clear deletes every row through a reused shared statement, and getAutoPaysDBO
 * reads all rows back, rebuilding the nested ImageDBO and ProductBalanceDBO objects from the flat
 * columns. Nullable fields map to SQL NULL in both directions.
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

import ru.melsarel.brs2.core_db.model.generals.ImageDBO;
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO;
import ru.melsarel.brs2.core_db.model.payments.AutoPayDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoPayDao_Impl implements AutoPayDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AutoPayDBO> __insertionAdapterOfAutoPayDBO;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AutoPayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoPayDBO = new EntityInsertionAdapter<AutoPayDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The limit amount's fields carry the limit_amount_ prefix so they do not clash with the
        // payment's amount and currency columns.
        return "INSERT OR REPLACE INTO `auto_pays` (`id`,`label`,`receiverName`,`imageSrc`,`defaultSrc`,`backgroundColor`,`logoNeeded`,`amount`,`currency`,`limit_amount_amount`,`limit_amount_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AutoPayDBO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getLabel());
        statement.bindString(3, entity.getReceiverName());
        final ImageDBO _tmpImage = entity.getImage();
        // Image source, default source and background colour may be null, and in that case they
        // are bound as SQL NULL instead of through bindString.
        if (_tmpImage.getImageSrc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpImage.getImageSrc());
        }
        if (_tmpImage.getDefaultSrc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpImage.getDefaultSrc());
        }
        if (_tmpImage.getBackgroundColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpImage.getBackgroundColor());
        }
        // SQLite has no boolean storage class, so logoNeeded is stored as 1 for true and 0 for
        // false.
        final int _tmp = _tmpImage.getLogoNeeded() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final ProductBalanceDBO _tmpPayAmount = entity.getPayAmount();
        // A null amount is stored as NULL so it reads back as null and not as 0.0. The currency
        // beside it is bound without a null check.
        if (_tmpPayAmount.getAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _tmpPayAmount.getAmount());
        }
        statement.bindString(9, _tmpPayAmount.getCurrency());
        final ProductBalanceDBO _tmpLimitAmount = entity.getLimitAmount();
        if (_tmpLimitAmount.getAmount() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmpLimitAmount.getAmount());
        }
        statement.bindString(11, _tmpLimitAmount.getCurrency());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM auto_pays";
        return _query;
      }
    };
  }

  @Override
  public void addAutoPaysDBO(final List<AutoPayDBO> autoPaysDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction. If any row fails, setTransactionSuccessful is
      // skipped and none of the list is kept.
      __insertionAdapterOfAutoPayDBO.insert(autoPaysDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The DELETE statement is borrowed and returned in the outer finally, so it goes back for
    // reuse even if the delete fails.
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
  public List<AutoPayDBO> getAutoPaysDBO() {
    // With no WHERE or ORDER BY, every row is returned in whatever order SQLite yields.
    final String _sql = "SELECT * FROM auto_pays";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
      final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
      final int _cursorIndexOfDefaultSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSrc");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfLogoNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "logoNeeded");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      // The _1 suffixes mark the limit amount's columns, which are read into the second
      // ProductBalanceDBO.
      final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_amount_amount");
      final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_amount_currency");
      // Presized from the row count; an empty table gives an empty list, never null.
      final List<AutoPayDBO> _result = new ArrayList<AutoPayDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AutoPayDBO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpReceiverName;
        _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
        final ImageDBO _tmpImage;
        final String _tmpImageSrc;
        // isNull is checked before getString so that a stored NULL becomes a Java null for the
        // nullable image fields.
        if (_cursor.isNull(_cursorIndexOfImageSrc)) {
          _tmpImageSrc = null;
        } else {
          _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
        }
        final String _tmpDefaultSrc;
        if (_cursor.isNull(_cursorIndexOfDefaultSrc)) {
          _tmpDefaultSrc = null;
        } else {
          _tmpDefaultSrc = _cursor.getString(_cursorIndexOfDefaultSrc);
        }
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        final boolean _tmpLogoNeeded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLogoNeeded);
        // Any non-zero value reads as true, so the 1 written by bind round-trips; a stored 2 would
        // also read as true.
        _tmpLogoNeeded = _tmp != 0;
        _tmpImage = new ImageDBO(_tmpImageSrc,_tmpDefaultSrc,_tmpBackgroundColor,_tmpLogoNeeded);
        final ProductBalanceDBO _tmpPayAmount;
        final Double _tmpAmount;
        // The null check keeps a missing amount apart from a real value, since getDouble alone
        // cannot return null.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _tmpPayAmount = new ProductBalanceDBO(_tmpAmount,_tmpCurrency);
        final ProductBalanceDBO _tmpLimitAmount;
        final Double _tmpAmount_1;
        if (_cursor.isNull(_cursorIndexOfAmount_1)) {
          _tmpAmount_1 = null;
        } else {
          _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
        }
        final String _tmpCurrency_1;
        _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
        _tmpLimitAmount = new ProductBalanceDBO(_tmpAmount_1,_tmpCurrency_1);
        // The constructor order is id, label, image, pay amount, limit amount, receiver name,
        // which differs from the column order. A change to either must keep the arguments matched.
        _item = new AutoPayDBO(_tmpId,_tmpLabel,_tmpImage,_tmpPayAmount,_tmpLimitAmount,_tmpReceiverName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions
      // while mapping rows.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no classes, so the database needs no converter instances for this DAO.
    return Collections.emptyList();
  }
}
