/*
 * Stores subscription records in the fast_payment_subscription table and reads them back, using
 * the Room database passed to the constructor. Each record is saved as one flat row: the
 * subscription fields and the nested image fields become nine columns. Reading rebuilds the same
 * nested shape, with the image object built first and then wrapped into the subscription. Every
 * operation first asserts that no suspending transaction is open. Writes run inside a begin,
 * mark-successful and end sequence, so a failure partway rolls back everything done in that call.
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
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FastPaymentSubscriptionDao_Impl implements FastPaymentSubscriptionDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an incoming row that clashes with a stored key or unique constraint
  // replaces the stored row instead of raising a conflict error.
  private final EntityInsertionAdapter<FastPaymentSubscriptionDBO> __insertionAdapterOfFastPaymentSubscriptionDBO;

  // One compiled DELETE statement that clear() shares across calls. Each acquire() must be matched
  // by a release() so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public FastPaymentSubscriptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFastPaymentSubscriptionDBO = new EntityInsertionAdapter<FastPaymentSubscriptionDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `fast_payment_subscription` (`contractId`,`subscriptionToken`,`payloadQrc`,`receiverName`,`subscriptionPurpose`,`imageSrc`,`defaultSrc`,`backgroundColor`,`logoNeeded`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 9 follow the column list in createQuery. Reordering one side without the
      // other would write values into the wrong columns.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FastPaymentSubscriptionDBO entity) {
        statement.bindLong(1, entity.getContractId());
        // The four subscription strings are bound with no null check, unlike the image strings
        // below.
        statement.bindString(2, entity.getSubscriptionToken());
        statement.bindString(3, entity.getPayloadQrc());
        statement.bindString(4, entity.getReceiverName());
        statement.bindString(5, entity.getSubscriptionPurpose());
        // The image is dereferenced directly, so every entity must carry one. Only its three
        // string fields may be null, and they are written as SQL NULL.
        final ImageDBO _tmpImage = entity.getImage();
        if (_tmpImage.getImageSrc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpImage.getImageSrc());
        }
        if (_tmpImage.getDefaultSrc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpImage.getDefaultSrc());
        }
        if (_tmpImage.getBackgroundColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpImage.getBackgroundColor());
        }
        // The boolean is stored as the integer 1 or 0, because SQLite has no boolean type.
        final int _tmp = _tmpImage.getLogoNeeded() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM fast_payment_subscription";
        return _query;
      }
    };
  }

  // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the batch. An empty list commits with
  // nothing changed.
  @Override
  public void addFastPaymentSubscriptions(final List<FastPaymentSubscriptionDBO> subscriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFastPaymentSubscriptionDBO.insert(subscriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction. The shared statement is acquired before the
  // transaction begins and released in the outer finally, so it is returned even if the delete or
  // the commit throws.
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

  // Returns every row with no ORDER BY, so the order is whatever SQLite yields. An empty table
  // gives an empty list, never null.
  @Override
  public List<FastPaymentSubscriptionDBO> getFastPaymentSubscriptions() {
    final String _sql = "SELECT * FROM fast_payment_subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the table lacks a column this mapping expects.
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfSubscriptionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionToken");
      final int _cursorIndexOfPayloadQrc = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadQrc");
      final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
      final int _cursorIndexOfSubscriptionPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionPurpose");
      final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
      final int _cursorIndexOfDefaultSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSrc");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfLogoNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "logoNeeded");
      // The list is pre-sized to the row count, so it does not grow while rows are added.
      final List<FastPaymentSubscriptionDBO> _result = new ArrayList<FastPaymentSubscriptionDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FastPaymentSubscriptionDBO _item;
        final int _tmpContractId;
        // The contract id was written with bindLong but is read back with getInt, so it
        // round-trips only within the int range.
        _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        final String _tmpSubscriptionToken;
        _tmpSubscriptionToken = _cursor.getString(_cursorIndexOfSubscriptionToken);
        final String _tmpPayloadQrc;
        _tmpPayloadQrc = _cursor.getString(_cursorIndexOfPayloadQrc);
        final String _tmpReceiverName;
        _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
        final String _tmpSubscriptionPurpose;
        _tmpSubscriptionPurpose = _cursor.getString(_cursorIndexOfSubscriptionPurpose);
        final ImageDBO _tmpImage;
        final String _tmpImageSrc;
        // Each nullable image column is checked with isNull first, so SQL NULL comes back as Java
        // null rather than a default value.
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
        // Any nonzero value counts as true. A stored 1 gives true and a stored 0 gives false,
        // mirroring the encoding in bind.
        _tmpLogoNeeded = _tmp != 0;
        _tmpImage = new ImageDBO(_tmpImageSrc,_tmpDefaultSrc,_tmpBackgroundColor,_tmpLogoNeeded);
        _item = new FastPaymentSubscriptionDBO(_tmpContractId,_tmpSubscriptionToken,_tmpPayloadQrc,_tmpReceiverName,_tmpSubscriptionPurpose,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an int, a string or a boolean, so
  // no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
