/*
 * Keeps per-phone counts of two kinds of payment in contact_transfer_frequency and reads them back
 * either all at once or for one phone. addContact writes a whole row with insert-or-replace, so
 * raising a count means reading the row with getContact, changing it and writing it back; no query
 * here increments in SQL. clear removes every row. Each write runs in its own transaction, and
 * both reads map rows into ContactTransferFrequencyDBO objects.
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

import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactTransferFrequencyDao_Impl implements ContactTransferFrequencyDao {
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling, used only by addContact.
  private final EntityInsertionAdapter<ContactTransferFrequencyDBO> __insertionAdapterOfContactTransferFrequencyDBO;

  // Reusable compiled statement that empties the table, acquired and released around each clear
  // call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ContactTransferFrequencyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactTransferFrequencyDBO = new EntityInsertionAdapter<ContactTransferFrequencyDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replacing on conflict overwrites both counts with the entity's values; the new counts
        // are not added to the stored ones.
        return "INSERT OR REPLACE INTO `contact_transfer_frequency` (`phone`,`fastPaymentCount`,`mobilePaymentCount`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactTransferFrequencyDBO entity) {
        // phone is bound as text without a null check, so the entity must carry one.
        statement.bindString(1, entity.getPhone());
        // Counts are bound as long and read back with getLong, so values beyond the int range keep
        // their value.
        statement.bindLong(2, entity.getFastPaymentCount());
        statement.bindLong(3, entity.getMobilePaymentCount());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM contact_transfer_frequency";
        return _query;
      }
    };
  }

  @Override
  public void addContact(final ContactTransferFrequencyDBO contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful and endTransaction leaves
      // the table unchanged.
      __insertionAdapterOfContactTransferFrequencyDBO.insert(contact);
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
        // Deletes every row inside one transaction; the outer finally returns the statement to its
        // shared slot.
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
  public List<ContactTransferFrequencyDBO> getTransferContacts() {
    final String _sql = "SELECT * FROM contact_transfer_frequency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfFastPaymentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPaymentCount");
      final int _cursorIndexOfMobilePaymentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePaymentCount");
      // Sized to the row count; an empty table yields an empty list, not null.
      final List<ContactTransferFrequencyDBO> _result = new ArrayList<ContactTransferFrequencyDBO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactTransferFrequencyDBO _item;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final long _tmpFastPaymentCount;
        _tmpFastPaymentCount = _cursor.getLong(_cursorIndexOfFastPaymentCount);
        final long _tmpMobilePaymentCount;
        _tmpMobilePaymentCount = _cursor.getLong(_cursorIndexOfMobilePaymentCount);
        // Argument order phone, fast count, mobile count must match the constructor's positional
        // parameters.
        _item = new ContactTransferFrequencyDBO(_tmpPhone,_tmpFastPaymentCount,_tmpMobilePaymentCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactTransferFrequencyDBO getContact(final String phone) {
    // Exact text comparison, so a row is found only when the stored phone string is identical to
    // the argument.
    final String _sql = "SELECT * FROM contact_transfer_frequency WHERE phone =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // phone is bound directly as text, so a non-null value must be passed.
    _statement.bindString(_argIndex, phone);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfFastPaymentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastPaymentCount");
      final int _cursorIndexOfMobilePaymentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePaymentCount");
      final ContactTransferFrequencyDBO _result;
      // Only the first row is read; with no match the cursor is empty and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final long _tmpFastPaymentCount;
        _tmpFastPaymentCount = _cursor.getLong(_cursorIndexOfFastPaymentCount);
        final long _tmpMobilePaymentCount;
        _tmpMobilePaymentCount = _cursor.getLong(_cursorIndexOfMobilePaymentCount);
        _result = new ContactTransferFrequencyDBO(_tmpPhone,_tmpFastPaymentCount,_tmpMobilePaymentCount);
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
    // Empty list, because this DAO uses no type converters.
    return Collections.emptyList();
  }
}
