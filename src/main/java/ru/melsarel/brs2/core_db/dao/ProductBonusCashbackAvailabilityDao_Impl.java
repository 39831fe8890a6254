/*
 * Records which contract ids have bonus cashback available, one id per row in
 * `product_bonus_cashback_availability`. Adding, deleting one id and looking one id up are suspend
 * calls. Each runs a Callable through CoroutinesRoom.execute and resumes the caller's continuation
 * with the result. clear is an ordinary blocking call. Two reusable DELETE statements are compiled
 * in the constructor: one filtered by contractId and one for the whole table. Each is acquired
 * before use and released in a finally.
 */
package ru.melsarel.brs2.core_db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductBonusCashbackAvailabilityDao_Impl implements ProductBonusCashbackAvailabilityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductBonusCashbackAvailabilityDBO> __insertionAdapterOfProductBonusCashbackAvailabilityDBO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProductWithBonusCashbackAvailability;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProductBonusCashbackAvailabilityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Compiles the single-column insert once. It is reused by
    // addProductWithBonusCashbackAvailability.
    this.__insertionAdapterOfProductBonusCashbackAvailabilityDBO = new EntityInsertionAdapter<ProductBonusCashbackAvailabilityDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The only column is contractId. OR REPLACE means re-adding an id that conflicts on a key
        // replaces the row instead of raising an error.
        return "INSERT OR REPLACE INTO `product_bonus_cashback_availability` (`contractId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductBonusCashbackAvailabilityDBO entity) {
        statement.bindLong(1, entity.getContractId());
      }
    };
    this.__preparedStmtOfDeleteProductWithBonusCashbackAvailability = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deleting an id that is not stored changes no rows and raises no error.
        final String _query = "DELETE FROM product_bonus_cashback_availability WHERE contractId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product_bonus_cashback_availability";
        return _query;
      }
    };
  }

  @Override
  public Object addProductWithBonusCashbackAvailability(final ProductBonusCashbackAvailabilityDBO promotions,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the Callable on Room's transaction dispatcher. The returned Object is
    // either Unit or Kotlin's suspension marker, as for any suspend function.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert runs in its own transaction and is rolled back by endTransaction if it
        // throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductBonusCashbackAvailabilityDBO.insert(promotions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProductWithBonusCashbackAvailability(final int contractId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is borrowed inside the Callable, so it is held only while the
        // delete runs on the dispatcher.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductWithBonusCashbackAvailability.acquire();
        int _argIndex = 1;
        // The id is bound to the single placeholder on every call. This replaces any value left
        // from an earlier use of the reused statement.
        _stmt.bindLong(_argIndex, contractId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing the statement in the outer finally keeps it reusable even if the delete or
          // the transaction throws.
          __preparedStmtOfDeleteProductWithBonusCashbackAvailability.release(_stmt);
        }
      }
    }, $completion);
  }

  // Unlike the other writes here, clear runs and blocks on the caller's thread. It is guarded by
  // the same assertion used for blocking calls.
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
  public Object getProductWithBonusCashbackAvailabilityById(final int contractId,
      final Continuation<? super ProductBonusCashbackAvailabilityDBO> $completion) {
    final String _sql = "SELECT * FROM product_bonus_cashback_availability WHERE contractId =?";
    // Room's query object is acquired with one argument slot, which the contract id fills next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contractId);
    // The signal is passed to both execute and the query. If the calling coroutine is cancelled
    // mid-query, the running query is aborted.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: this read does not run in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProductBonusCashbackAvailabilityDBO>() {
      @Override
      @Nullable
      public ProductBonusCashbackAvailabilityDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
          final ProductBonusCashbackAvailabilityDBO _result;
          // Returns the first matching row as a new object, or null when no row has this
          // contractId.
          if (_cursor.moveToFirst()) {
            final int _tmpContractId;
            _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
            _result = new ProductBonusCashbackAvailabilityDBO(_tmpContractId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released inside the Callable, after the cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
