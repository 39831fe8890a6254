/*
 * Stores, updates, deletes and reads rows of balances_for_products, each holding a contract id,
 * card id, product type, optional card type code, amount, currency, a list of card statuses and a
 * receive time. The constructor builds one insert adapter, one update adapter and two reusable
 * delete statements against the shared RoomDatabase, and every write runs in its own transaction.
 * Reads map each row into a BalancesForProductsDBO column by column. The same StringListConverter
 * instance encodes card_status_list on write and decodes it on read, and a null cardId in deletes
 * and single lookups is matched as -100.
 */
package ru.melsarel.brs2.core_db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import ru.melsarel.brs2.core_db.model.StringListConverter;
import ru.melsarel.brs2.core_db.model.my_bank.BalancesForProductsDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BalancesForProductsDao_Impl implements BalancesForProductsDao {
  // Database whose transactions and statements every method here uses.
  private final RoomDatabase __db;

  // Insert adapter with REPLACE conflict handling, used by both addBalance and addBalances.
  private final EntityInsertionAdapter<BalancesForProductsDBO> __insertionAdapterOfBalancesForProductsDBO;

  // One converter instance shared by inserts, updates and all three read methods, so the format
  // written to card_status_list is the format read back.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Update adapter that finds the row by contractId and cardId; used only by updateBalance.
  private final EntityDeletionOrUpdateAdapter<BalancesForProductsDBO> __updateAdapterOfBalancesForProductsDBO;

  // Reusable compiled delete for one contract and card pair, acquired and released around each
  // deleteBalance call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBalance;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BalancesForProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalancesForProductsDBO = new EntityInsertionAdapter<BalancesForProductsDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing key removes the old row and
        // takes its place instead of failing, so adding a balance again overwrites it.
        return "INSERT OR REPLACE INTO `balances_for_products` (`contractId`,`cardId`,`productType`,`cardTypeCode`,`amount`,`currency`,`card_status_list`,`time_receive`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BalancesForProductsDBO entity) {
        // Positions 1 to 8 follow the column order in the query above; changing one without the
        // other writes values into the wrong columns.
        statement.bindLong(1, entity.getContractId());
        statement.bindLong(2, entity.getCardId());
        // productType and currency are bound without a null check, unlike cardTypeCode, so the
        // entity must supply them.
        statement.bindString(3, entity.getProductType());
        // cardTypeCode is the only column given a null branch; a null is stored as SQL NULL and
        // the read methods turn it back into null.
        if (entity.getCardTypeCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCardTypeCode());
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindString(6, entity.getCurrency());
        // The status list is stored as one string from fromSlidesModel; the read methods turn it
        // back with toSlidesModel.
        final String _tmp = __stringListConverter.fromSlidesModel(entity.getCardStatusList());
        statement.bindString(7, _tmp);
        statement.bindLong(8, entity.getTimeReceive());
      }
    };
    this.__updateAdapterOfBalancesForProductsDBO = new EntityDeletionOrUpdateAdapter<BalancesForProductsDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, while a key with no matching
        // row simply changes nothing.
        return "UPDATE OR ABORT `balances_for_products` SET `contractId` = ?,`cardId` = ?,`productType` = ?,`cardTypeCode` = ?,`amount` = ?,`currency` = ?,`card_status_list` = ?,`time_receive` = ? WHERE `contractId` = ? AND `cardId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BalancesForProductsDBO entity) {
        statement.bindLong(1, entity.getContractId());
        statement.bindLong(2, entity.getCardId());
        statement.bindString(3, entity.getProductType());
        if (entity.getCardTypeCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCardTypeCode());
        }
        statement.bindDouble(5, entity.getAmount());
        statement.bindString(6, entity.getCurrency());
        final String _tmp = __stringListConverter.fromSlidesModel(entity.getCardStatusList());
        statement.bindString(7, _tmp);
        statement.bindLong(8, entity.getTimeReceive());
        // Positions 9 and 10 fill the WHERE clause with the same contractId and cardId written in
        // positions 1 and 2, so the key of a row never changes through this update.
        statement.bindLong(9, entity.getContractId());
        statement.bindLong(10, entity.getCardId());
      }
    };
    this.__preparedStmtOfDeleteBalance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IFNULL turns a null cardId argument into -100, so null deletes only rows stored with
        // cardId -100; contractId has no such fallback.
        final String _query = "DELETE FROM balances_for_products WHERE contractId = ? AND cardId = IFNULL(?, -100)";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM balances_for_products";
        return _query;
      }
    };
  }

  @Override
  public void addBalance(final BalancesForProductsDBO balancesForProductsDBO) {
    // Room check that rejects a call made from inside a suspending transaction, done before any
    // write begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBalancesForProductsDBO.insert(balancesForProductsDBO);
      // Marking success lets endTransaction commit; if insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addBalances(final List<BalancesForProductsDBO> balancesForProductsDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any item also undoes the
      // items before it in the same call.
      __insertionAdapterOfBalancesForProductsDBO.insert(balancesForProductsDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBalance(final BalancesForProductsDBO balancesForProductsDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped here, so a balance with no
      // matching row updates nothing and raises no error.
      __updateAdapterOfBalancesForProductsDBO.handle(balancesForProductsDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBalance(final Integer contractId, final Integer cardId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the finally below must release it so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBalance.acquire();
    // A null contractId is bound as NULL, and because NULL equals nothing in SQL the delete then
    // removes no rows.
    if (contractId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, contractId);
    }
    if (cardId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, cardId);
    }
    // Arguments are bound before the transaction starts, and the outer finally releases the
    // statement even when the delete or commit throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBalance.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row of the table inside one transaction, then returns the statement to its
    // shared slot.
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
  public List<BalancesForProductsDBO> getBalancesByType(final String type) {
    final String _sql = "SELECT * FROM balances_for_products WHERE productType = ?";
    // Pooled query object with one argument slot, released in the finally only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is bound as text without a null check, so a non-null product type must be passed.
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // false skips wrapping the result in a copied cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once per query; a column missing from the result
      // throws instead of giving -1.
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCardTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCardStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status_list");
      final int _cursorIndexOfTimeReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "time_receive");
      // Capacity equals the row count, so the list does not grow in the loop; no matching rows
      // yield an empty list, never null.
      final List<BalancesForProductsDBO> _result = new ArrayList<BalancesForProductsDBO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalancesForProductsDBO _item;
        final int _tmpContractId;
        _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        final String _tmpCardTypeCode;
        // Only cardTypeCode is checked for NULL; the other columns are read directly.
        if (_cursor.isNull(_cursorIndexOfCardTypeCode)) {
          _tmpCardTypeCode = null;
        } else {
          _tmpCardTypeCode = _cursor.getString(_cursorIndexOfCardTypeCode);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final List<String> _tmpCardStatusList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCardStatusList);
        // Reverses the fromSlidesModel encoding done by the insert and update adapters.
        _tmpCardStatusList = __stringListConverter.toSlidesModel(_tmp);
        final long _tmpTimeReceive;
        _tmpTimeReceive = _cursor.getLong(_cursorIndexOfTimeReceive);
        // Argument order must match the field order the constructor expects, since all the values
        // are positional.
        _item = new BalancesForProductsDBO(_tmpContractId,_tmpCardId,_tmpProductType,_tmpCardTypeCode,_tmpAmount,_tmpCurrency,_tmpCardStatusList,_tmpTimeReceive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BalancesForProductsDBO getBalanceByProductId(final Integer contractId,
      final Integer cardId) {
    // LIMIT 1 stops SQLite after the first match, since moveToFirst below reads only one row
    // anyway.
    final String _sql = "SELECT * FROM balances_for_products WHERE contractId = ? AND cardId = IFNULL(?, -100) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null contractId is bound as NULL, which matches no row, so the method returns null; a null
    // cardId is looked up as the stored -100.
    if (contractId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, contractId);
    }
    _argIndex = 2;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cardId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCardTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCardStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status_list");
      final int _cursorIndexOfTimeReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "time_receive");
      final BalancesForProductsDBO _result;
      // An empty cursor means no row matched, so the method returns null instead of throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpContractId;
        _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        final String _tmpCardTypeCode;
        if (_cursor.isNull(_cursorIndexOfCardTypeCode)) {
          _tmpCardTypeCode = null;
        } else {
          _tmpCardTypeCode = _cursor.getString(_cursorIndexOfCardTypeCode);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final List<String> _tmpCardStatusList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCardStatusList);
        _tmpCardStatusList = __stringListConverter.toSlidesModel(_tmp);
        final long _tmpTimeReceive;
        _tmpTimeReceive = _cursor.getLong(_cursorIndexOfTimeReceive);
        _result = new BalancesForProductsDBO(_tmpContractId,_tmpCardId,_tmpProductType,_tmpCardTypeCode,_tmpAmount,_tmpCurrency,_tmpCardStatusList,_tmpTimeReceive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BalancesForProductsDBO> getAll() {
    // Reads every row with no filter and no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM balances_for_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCardTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeCode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCardStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "card_status_list");
      final int _cursorIndexOfTimeReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "time_receive");
      final List<BalancesForProductsDBO> _result = new ArrayList<BalancesForProductsDBO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BalancesForProductsDBO _item;
        final int _tmpContractId;
        _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        final String _tmpCardTypeCode;
        if (_cursor.isNull(_cursorIndexOfCardTypeCode)) {
          _tmpCardTypeCode = null;
        } else {
          _tmpCardTypeCode = _cursor.getString(_cursorIndexOfCardTypeCode);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final List<String> _tmpCardStatusList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCardStatusList);
        _tmpCardStatusList = __stringListConverter.toSlidesModel(_tmp);
        final long _tmpTimeReceive;
        _tmpTimeReceive = _cursor.getLong(_cursorIndexOfTimeReceive);
        _item = new BalancesForProductsDBO(_tmpContractId,_tmpCardId,_tmpProductType,_tmpCardTypeCode,_tmpAmount,_tmpCurrency,_tmpCardStatusList,_tmpTimeReceive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty list: no converter is supplied from outside, because StringListConverter is created
    // directly in this class.
    return Collections.emptyList();
  }
}
