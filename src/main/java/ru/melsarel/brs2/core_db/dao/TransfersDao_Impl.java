/*
 * Stores and reads transfer entries in the `transfers` table through Room, flattening each entry's
 * nested image into four columns on write and rebuilding it on read. The constructor prepares two
 * reusable statements on the shared database: an insert-or-replace adapter used by addTransfers
 * and a delete-all statement used by clear. getTransfers builds a fresh pooled query on each call.
 * Every method first asserts that it is not running inside a suspending (coroutine) transaction,
 * then works synchronously on the calling thread. Writes commit only after the statement
 * completes, so an exception rolls back the whole write.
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
import ru.melsarel.brs2.core_db.model.payments.TransferDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransfersDao_Impl implements TransfersDao {
  // Database shared by the insert adapter, the delete statement and every query; its
  // beginTransaction/endTransaction pair brackets each write.
  private final RoomDatabase __db;

  // Reusable insert that binds one TransferDBO per execution; a row that conflicts with an
  // existing key or unique column replaces that row, because the SQL uses OR REPLACE.
  private final EntityInsertionAdapter<TransferDBO> __insertionAdapterOfTransferDBO;

  // Shared compiled delete statement; each use must pair acquire with release so that the next
  // clear call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TransfersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferDBO = new EntityInsertionAdapter<TransferDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind indices 1 to 7 in bind below, so a column added or
        // moved must be changed in both places together.
        return "INSERT OR REPLACE INTO `transfers` (`type`,`name`,`order`,`imageSrc`,`defaultSrc`,`backgroundColor`,`logoNeeded`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TransferDBO entity) {
        // Type and name are bound without a null check, unlike the image columns below, so every
        // entity is expected to carry both values.
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.getName());
        statement.bindLong(3, entity.getOrder());
        // The nested image is stored in the same row as columns 4 to 7; getImage() is dereferenced
        // without a check, so each entity needs an image object even when all its strings are
        // null.
        final ImageDBO _tmpImage = entity.getImage();
        // A missing image string is stored as SQL NULL, not as a string; getTransfers checks
        // isNull to return it as Java null.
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
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getTransfers maps any
        // non-zero value back to true.
        final int _tmp = _tmpImage.getLogoNeeded() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM  transfers";
        return _query;
      }
    };
  }

  @Override
  public void addTransfers(final List<TransferDBO> transfers) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so if any single insert throws, none of the rows are
    // kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferDBO.insert(transfers);
      // Only this call makes endTransaction commit; when insert throws, this line is skipped and
      // the finally block rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally returns it even when
    // the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row, because the statement has no WHERE clause; the count of removed rows
        // is returned by the call but not used here.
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
  public List<TransferDBO> getTransfers() {
    final String _sql = "SELECT * FROM transfers";
    // The query has no placeholders, so it takes zero bind arguments; the pooled query object is
    // handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
      final int _cursorIndexOfDefaultSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSrc");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfLogoNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "logoNeeded");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<TransferDBO> _result = new ArrayList<TransferDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransferDBO _item;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final ImageDBO _tmpImage;
        final String _tmpImageSrc;
        // Nullable image columns are tested with isNull first, so SQL NULL comes back as Java
        // null, which matches how bind stored it.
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
        // Reverses the 1/0 encoding: a stored 1 gives true, a stored 0 gives false, and any other
        // non-zero value also gives true.
        _tmpLogoNeeded = _tmp != 0;
        // The image is built before its transfer, mirroring how bind flattened it.
        _tmpImage = new ImageDBO(_tmpImageSrc,_tmpDefaultSrc,_tmpBackgroundColor,_tmpLogoNeeded);
        _item = new TransferDBO(_tmpType,_tmpName,_tmpOrder,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to text or an integer, with no custom type
    // converter.
    return Collections.emptyList();
  }
}
