/*
 * Keeps a single personal-profile record in the `personal_info` table through Room. saveInfo
 * writes one entity with insert-or-replace inside a transaction. clear deletes every row using a
 * reused DELETE statement. getInfo reads at most one row and returns null when the table is empty.
 * On read, the id is not passed to the constructor; it is set on the new object afterwards.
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

import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonalDataDao_Impl implements PersonalDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PersonalDataDBO> __insertionAdapterOfPersonalDataDBO;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PersonalDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Compiles the five-column insert once and reuses it for each saveInfo call.
    this.__insertionAdapterOfPersonalDataDBO = new EntityInsertionAdapter<PersonalDataDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is listed last, so it is bound at index 5. OR REPLACE overwrites a row that conflicts
        // on a key instead of failing.
        return "INSERT OR REPLACE INTO `personal_info` (`fullName`,`nickName`,`avatar`,`clientId`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PersonalDataDBO entity) {
        if (entity.getFullName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFullName());
        }
        if (entity.getNickName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        // clientId is a nullable Long. It is bound as an integer when present and as SQL NULL
        // otherwise.
        if (entity.getClientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getClientId());
        }
        // id is a primitive, so it is bound as an integer with no null check.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM personal_info";
        return _query;
      }
    };
  }

  @Override
  public void saveInfo(final PersonalDataDBO info) {
    __db.assertNotSuspendingTransaction();
    // The write commits only if insert returns normally. If it throws, endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersonalDataDBO.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE statement. The outer finally returns it even if the delete fails.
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
  public PersonalDataDBO getInfo() {
    // LIMIT 1 returns at most one row. Without ORDER BY, which row that is is not defined when the
    // table holds several.
    final String _sql = "SELECT * FROM personal_info LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if called from a coroutine context tied to a suspending transaction that this
    // thread does not hold.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All five column positions are resolved before reading. A missing column throws here.
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final PersonalDataDBO _result;
      // moveToFirst is false on an empty table, so getInfo returns null in that case.
      if (_cursor.moveToFirst()) {
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        // The boxed Long keeps NULL distinct from 0. A row whose clientId is NULL yields null, not
        // 0.
        final Long _tmpClientId;
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _tmpClientId = null;
        } else {
          _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor takes only the four data fields, so the stored id is copied in through
        // setId.
        _result = new PersonalDataDBO(_tmpFullName,_tmpNickName,_tmpAvatar,_tmpClientId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query object whether mapping succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
