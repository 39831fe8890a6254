/*
 * Manages payment templates in the templates table through Room. Each TemplateDBO carries a dboId,
 * which is written as NULL when it is 0, alongside its own id, several optional fields, and a
 * nested ImageDBO. The ImageDBO is spread over four columns on write and rebuilt on read. Besides
 * bulk insert and a full read, the class offers delete-by-id, rename-by-id and delete-all. Each of
 * these is backed by a reusable prepared statement that is acquired, bound, executed in a
 * transaction and then released. deleteById and updateName match on the id column, not on dboId.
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
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplatesDao_Impl implements TemplatesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateDBO> __insertionAdapterOfTemplateDBO;

  // The three shared statements each keep one compiled SQL statement for reuse. Every call must
  // release what it acquires, which the finally blocks below guarantee.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  public TemplatesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateDBO = new EntityInsertionAdapter<TemplateDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a dboId of 0 into NULL, so 0 is never stored literally. If dboId is
        // the integer primary key, that NULL lets SQLite assign a new key. For example, dboId 0
        // gives a fresh row, while dboId 7 replaces the row keyed 7.
        return "INSERT OR REPLACE INTO `templates` (`dboId`,`id`,`name`,`actionType`,`targetType`,`dynamic`,`receiverId`,`categoryId`,`imageSrc`,`defaultSrc`,`backgroundColor`,`logoNeeded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TemplateDBO entity) {
        // dboId is bound as it is; the conversion of 0 happens in the SQL, not here.
        statement.bindLong(1, entity.getDboId());
        statement.bindLong(2, entity.getId());
        // bindString has no null check, so every template needs a non-null name.
        statement.bindString(3, entity.getName());
        if (entity.getActionType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getActionType());
        }
        if (entity.getTargetType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTargetType());
        }
        // Stored as 1 or 0; the read path treats any nonzero value as true.
        final int _tmp = entity.getDynamic() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // receiverId and categoryId are nullable Integers. Null becomes SQL NULL so the read path
        // can restore it as null instead of 0.
        if (entity.getReceiverId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReceiverId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCategoryId());
        }
        // The image object is dereferenced without a null check; its fields fill columns 9 to 12.
        final ImageDBO _tmpImage = entity.getImage();
        if (_tmpImage.getImageSrc() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpImage.getImageSrc());
        }
        if (_tmpImage.getDefaultSrc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpImage.getDefaultSrc());
        }
        if (_tmpImage.getBackgroundColor() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpImage.getBackgroundColor());
        }
        final int _tmp_1 = _tmpImage.getLogoNeeded() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM templates";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the id column, not dboId, so every row with that id is deleted.
        final String _query = "DELETE FROM templates WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The new name goes in the first placeholder (SET) and the id in the second (WHERE).
        // Swapping the two indexes would write the wrong values.
        final String _query = "UPDATE templates SET name = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addTemplatesDBO(final List<TemplateDBO> templates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTemplateDBO.insert(templates);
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
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The argument is bound before the transaction starts; it stays on the statement until
    // release.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void updateName(final int id, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    // bindString has no null check, so the new name has to be non-null.
    _stmt.bindString(_argIndex, name);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The returned count of changed rows is discarded. An id with no row changes nothing and
        // raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released whether or not the update succeeded, so later calls can reuse the statement.
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  @Override
  public List<TemplateDBO> getTemplatesDBO() {
    final String _sql = "SELECT * FROM templates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDboId = CursorUtil.getColumnIndexOrThrow(_cursor, "dboId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfDynamic = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamic");
      final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
      final int _cursorIndexOfDefaultSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSrc");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfLogoNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "logoNeeded");
      // Presized to the row count. An empty table gives an empty list, not null.
      final List<TemplateDBO> _result = new ArrayList<TemplateDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TemplateDBO _item;
        final int _tmpDboId;
        _tmpDboId = _cursor.getInt(_cursorIndexOfDboId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpActionType;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmpActionType = null;
        } else {
          _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        }
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        final boolean _tmpDynamic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDynamic);
        _tmpDynamic = _tmp != 0;
        final Integer _tmpReceiverId;
        // The isNull checks matter here: getInt on a NULL column returns 0, so without them a
        // missing receiver or category would read back as the id 0.
        if (_cursor.isNull(_cursorIndexOfReceiverId)) {
          _tmpReceiverId = null;
        } else {
          _tmpReceiverId = _cursor.getInt(_cursorIndexOfReceiverId);
        }
        final Integer _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        }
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
        // The four image columns are gathered back into one ImageDBO.
        _tmpImage = new ImageDBO(_tmpImageSrc,_tmpDefaultSrc,_tmpBackgroundColor,_tmpLogoNeeded);
        // The constructor order differs from the column order: the image comes fourth, before
        // actionType and targetType.
        _item = new TemplateDBO(_tmpDboId,_tmpId,_tmpName,_tmpImage,_tmpActionType,_tmpTargetType,_tmpDynamic,_tmpReceiverId,_tmpCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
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
