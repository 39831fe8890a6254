/*
 * Stores and reads regular-payment rows in the regular_pays table through Room. Each RegularPayDBO
 * is flattened on write: its nested ImageDBO fills the imageSrc, defaultSrc, backgroundColor and
 * logoNeeded columns, and its ProductBalanceDBO fills amount and currency. The read path rebuilds
 * both nested objects from those same columns. The bulk insert and the full-table delete each run
 * in their own transaction on the shared RoomDatabase. Before touching the database, each
 * data-access method first asserts that no suspending transaction is in progress.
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
import ru.melsarel.brs2.core_db.model.payments.RegularPayDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegularPayDao_Impl implements RegularPayDao {
  // Shared database handle; all transactions in this class are begun and ended on it, and the
  // adapters below compile their statements against it.
  private final RoomDatabase __db;

  // Because the statement below uses INSERT OR REPLACE, a row that conflicts with an existing one
  // replaces it instead of making the insert fail.
  private final EntityInsertionAdapter<RegularPayDBO> __insertionAdapterOfRegularPayDBO;

  // Reusable delete-all statement; acquire and release let Room reuse one compiled statement
  // across calls.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RegularPayDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegularPayDBO = new EntityInsertionAdapter<RegularPayDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the 1-based indexes used in bind(): 5 to 8 are the image
        // fields, 9 is amount and 10 is currency. Adding or moving a column means shifting every
        // later index.
        return "INSERT OR REPLACE INTO `regular_pays` (`id`,`label`,`description`,`actionType`,`imageSrc`,`defaultSrc`,`backgroundColor`,`logoNeeded`,`amount`,`currency`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RegularPayDBO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getLabel());
        statement.bindString(3, entity.getDescription());
        statement.bindString(4, entity.getActionType());
        // The image object is dereferenced without a null check, so every entity passed in needs a
        // non-null image.
        final ImageDBO _tmpImage = entity.getImage();
        if (_tmpImage.getImageSrc() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpImage.getImageSrc());
        }
        if (_tmpImage.getDefaultSrc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpImage.getDefaultSrc());
        }
        if (_tmpImage.getBackgroundColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpImage.getBackgroundColor());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read path turns any
        // nonzero value back into true.
        final int _tmp = _tmpImage.getLogoNeeded() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final ProductBalanceDBO _tmpPayAmount = entity.getPayAmount();
        // A null amount is written as SQL NULL rather than 0.0, so the read path can tell "no
        // amount" from a zero amount.
        if (_tmpPayAmount.getAmount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, _tmpPayAmount.getAmount());
        }
        statement.bindString(10, _tmpPayAmount.getCurrency());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM regular_pays";
        return _query;
      }
    };
  }

  @Override
  public void addRegularPaysDBO(final List<RegularPayDBO> regularPays) {
    // Throws if called while a suspending transaction is in progress, because this blocking method
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so an exception part-way through leaves
      // none of the rows committed.
      __insertionAdapterOfRegularPayDBO.insert(regularPays);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception; without the setTransactionSuccessful call above, ending the
      // transaction rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned to Room even if beginTransaction itself throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause: every row in regular_pays is removed.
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
  public List<RegularPayDBO> getRegularPaysDBO() {
    final String _sql = "SELECT * FROM regular_pays";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly and not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop. A missing column throws at this point
      // rather than while rows are being mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
      final int _cursorIndexOfDefaultSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSrc");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfLogoNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "logoNeeded");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<RegularPayDBO> _result = new ArrayList<RegularPayDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RegularPayDBO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        final ImageDBO _tmpImage;
        final String _tmpImageSrc;
        // The isNull checks keep SQL NULL distinct. For amount this matters most, because
        // getDouble on a NULL column returns 0.0, so a stored NULL would otherwise come back as
        // the number 0.0.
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
        _tmpLogoNeeded = _tmp != 0;
        _tmpImage = new ImageDBO(_tmpImageSrc,_tmpDefaultSrc,_tmpBackgroundColor,_tmpLogoNeeded);
        final ProductBalanceDBO _tmpPayAmount;
        final Double _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        _tmpPayAmount = new ProductBalanceDBO(_tmpAmount,_tmpCurrency);
        // The constructor order differs from the column order: image and payAmount are passed
        // before description and actionType.
        _item = new RegularPayDBO(_tmpId,_tmpLabel,_tmpImage,_tmpPayAmount,_tmpDescription,_tmpActionType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is a primitive or a string, so no type converters have to be supplied.
    return Collections.emptyList();
  }
}
