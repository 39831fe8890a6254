/*
 * Stores and reads a list of payment entries in the SQLite table `payments` through Room. The
 * constructor compiles two reusable statements: an insert-or-replace that writes ten columns, and
 * a delete of every row. savePayments writes a whole list inside one transaction. clear empties
 * the table. getSavedPayments maps each row back into a PaymentsModelDBO. The nested ImageDBO
 * shares the payment's row: its four fields are flattened into their own columns on write and
 * gathered back into a new ImageDBO on read.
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
import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentsDao_Impl implements PaymentsDao {
  // Database that every method here runs its transactions and queries against. It also owns the
  // statement pools that the two fields below draw from.
  private final RoomDatabase __db;

  // Compiles the insert once and binds each entity's ten values into it. That way a list insert
  // reuses one statement instead of preparing one per row.
  private final EntityInsertionAdapter<PaymentsModelDBO> __insertionAdapterOfPaymentsModelDBO;

  // One compiled DELETE shared between clear() calls. A caller must acquire it before use and
  // release it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PaymentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentsModelDBO = new EntityInsertionAdapter<PaymentsModelDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder order must match the bind indices 1 to 10 below. OR REPLACE means an
        // entity that conflicts on a key or unique constraint overwrites the existing row instead
        // of raising an error.
        return "INSERT OR REPLACE INTO `payments` (`id`,`order`,`title`,`defaultImage`,`paymentsBackgroundColor`,`bonusPayEnable`,`imageSrc`,`defaultSrc`,`backgroundColor`,`logoNeeded`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentsModelDBO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrder());
        statement.bindString(3, entity.getTitle());
        // Null strings are stored as SQL NULL. getSavedPayments turns them back into null through
        // its isNull checks.
        if (entity.getDefaultImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDefaultImage());
        }
        if (entity.getPaymentsBackgroundColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPaymentsBackgroundColor());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        final int _tmp = entity.getBonusPayEnable() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The image object's four fields go into columns 7 to 10 of the same row, not into a
        // separate table.
        final ImageDBO _tmpImage = entity.getImage();
        if (_tmpImage.getImageSrc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpImage.getImageSrc());
        }
        if (_tmpImage.getDefaultSrc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpImage.getDefaultSrc());
        }
        if (_tmpImage.getBackgroundColor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpImage.getBackgroundColor());
        }
        final int _tmp_1 = _tmpImage.getLogoNeeded() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM payments";
        return _query;
      }
    };
  }

  @Override
  public void savePayments(final List<PaymentsModelDBO> payments) {
    // Fails fast if this blocking call is made from a coroutine context tied to a suspending
    // transaction that this thread does not hold.
    __db.assertNotSuspendingTransaction();
    // All inserts commit together. If the third of five throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the first two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentsModelDBO.insert(payments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. The outer finally gives it back even when the delete
    // throws, so later clear() calls can still use it.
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
  public List<PaymentsModelDBO> getSavedPayments() {
    // There is no ORDER BY, so the list comes back in whatever row order SQLite returns, not
    // sorted by `order`.
    final String _sql = "SELECT * FROM payments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws here instead
      // of producing wrong values later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultImage");
      final int _cursorIndexOfPaymentsBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsBackgroundColor");
      final int _cursorIndexOfBonusPayEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPayEnable");
      final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
      final int _cursorIndexOfDefaultSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSrc");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfLogoNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "logoNeeded");
      // The list is presized to the row count, so adding rows never needs to grow it.
      final List<PaymentsModelDBO> _result = new ArrayList<PaymentsModelDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PaymentsModelDBO _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDefaultImage;
        if (_cursor.isNull(_cursorIndexOfDefaultImage)) {
          _tmpDefaultImage = null;
        } else {
          _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
        }
        final String _tmpPaymentsBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfPaymentsBackgroundColor)) {
          _tmpPaymentsBackgroundColor = null;
        } else {
          _tmpPaymentsBackgroundColor = _cursor.getString(_cursorIndexOfPaymentsBackgroundColor);
        }
        final boolean _tmpBonusPayEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBonusPayEnable);
        // Any nonzero value reads as true. The binder writes only 1 or 0, so 1 maps to true and 0
        // to false.
        _tmpBonusPayEnable = _tmp != 0;
        final ImageDBO _tmpImage;
        final String _tmpImageSrc;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLogoNeeded);
        _tmpLogoNeeded = _tmp_1 != 0;
        // An ImageDBO is built for every row, even when all four image columns are NULL. Each
        // returned payment therefore has a non-null image whose fields may be null.
        _tmpImage = new ImageDBO(_tmpImageSrc,_tmpDefaultSrc,_tmpBackgroundColor,_tmpLogoNeeded);
        // The constructor's argument order differs from the column order: image comes before
        // defaultImage, and bonusPayEnable comes last.
        _item = new PaymentsModelDBO(_tmpId,_tmpOrder,_tmpTitle,_tmpImage,_tmpDefaultImage,_tmpPaymentsBackgroundColor,_tmpBonusPayEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping a row throws. The
      // release returns the query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column holds an int, a string or a boolean
    // stored as an integer.
    return Collections.emptyList();
  }
}
