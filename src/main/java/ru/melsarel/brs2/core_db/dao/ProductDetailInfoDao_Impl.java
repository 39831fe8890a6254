/*
 * Stores and reads one row per card in the product_detail_info table through Room. Each complex
 * field of ProductDetailInfoDBO is turned into a string column and back by its own converter. The
 * constructor wires an insertion adapter and two shared delete statements to one RoomDatabase, and
 * the DAO methods use these or a pooled query. Writes run inside a transaction that commits only
 * after the statement finishes without throwing. Reads return null when no row matches, and each
 * method first asserts it is not running inside a suspending transaction.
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

import ru.melsarel.brs2.core_db.model.product_detail_info.ContractRateConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.ContractRateDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.CoolingOffPeriodConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.CoolingOffPeriodDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.InsuranceProgramDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitListConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.LimitListDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.ListInsuranceProgramDBOConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.ListProductBenefitDBOConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailAdditionalConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailAdditionalDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailInfoDBO;
import ru.melsarel.brs2.core_db.model.product_detail_info.SmsNotificationStatusConverter;
import ru.melsarel.brs2.core_db.model.product_detail_info.SmsNotificationStatusDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDetailInfoDao_Impl implements ProductDetailInfoDao {
    // Database whose transactions and statement pool every method uses; it is set once by the
    // constructor.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and binds an entity's nine fields to it; because of
    // REPLACE, a row whose key already exists is overwritten instead of making the insert fail.
    private final EntityInsertionAdapter<ProductDetailInfoDBO> __insertionAdapterOfProductDetailInfoDBO;

    // One converter instance per serialized column, shared by insert and read; each pair of
    // methods turns a field into the string kept in its column and back.
    private final ProductDetailConverter __productDetailConverter = new ProductDetailConverter();

    private final ProductDetailAdditionalConverter __productDetailAdditionalConverter = new ProductDetailAdditionalConverter();

    private final SmsNotificationStatusConverter __smsNotificationStatusConverter = new SmsNotificationStatusConverter();

    private final ListInsuranceProgramDBOConverter __listInsuranceProgramDBOConverter = new ListInsuranceProgramDBOConverter();

    private final LimitListConverter __limitListConverter = new LimitListConverter();

    private final ContractRateConverter __contractRateConverter = new ContractRateConverter();

    private final ListProductBenefitDBOConverter __listProductBenefitDBOConverter = new ListProductBenefitDBOConverter();

    private final CoolingOffPeriodConverter __coolingOffPeriodConverter = new CoolingOffPeriodConverter();

    // Reusable statement: acquire hands it out and release must follow on every path so later
    // calls can take it again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductDetailById;

    private final SharedSQLiteStatement __preparedStmtOfClear;

    // Only attaches the insertion adapter and the delete statements to __db; no SQL is executed
    // here.
    public ProductDetailInfoDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProductDetailInfoDBO = new EntityInsertionAdapter<ProductDetailInfoDBO>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The column order fixes the placeholder indexes used in bind: cardId is 1, detail
                // 2, more 3, and so on up to coolingOffPeriod at 9.
                return "INSERT OR REPLACE INTO `product_detail_info` (`cardId`,`detail`,`more`,`smsStatus`,`insuranceList`,`limits`,`rate`,`benefits`,`coolingOffPeriod`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final ProductDetailInfoDBO entity) {
                // Columns 2, 3 and 5 are bound with bindString and have no NULL branch, while
                // columns 4 and 6 to 9 write SQL NULL when their converter returns null.
                stmt.bindLong(1, entity.getCardId());
                final String _tmp = __productDetailConverter.fromProductDetailDBO(entity.getDetail());
                stmt.bindString(2, _tmp);
                final String _tmp_1 = __productDetailAdditionalConverter.fromProductDetailAdditionalDBO(entity.getMore());
                stmt.bindString(3, _tmp_1);
                final String _tmp_2 = __smsNotificationStatusConverter.fromSmsNotificationStatusDBO(entity.getSmsStatus());
                // A null string here is stored as SQL NULL, which getProductDetailById reads back
                // as a null smsStatus without calling the converter.
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __listInsuranceProgramDBOConverter.fromListInsuranceProgramDBO(entity.getInsuranceList());
                stmt.bindString(5, _tmp_3);
                final String _tmp_4 = __limitListConverter.fromLimitListDBO(entity.getLimits());
                if (_tmp_4 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_4);
                }
                final String _tmp_5 = __contractRateConverter.fromContractRateDBO(entity.getRate());
                if (_tmp_5 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_5);
                }
                final String _tmp_6 = __listProductBenefitDBOConverter.fromContractRateDBO(entity.getBenefits());
                if (_tmp_6 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_6);
                }
                final String _tmp_7 = __coolingOffPeriodConverter.fromContractRateDBO(entity.getCoolingOffPeriod());
                if (_tmp_7 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_7);
                }
            }
        };
        this.__preparedStmtOfDeleteProductDetailById = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Placeholder 1 receives the id given to deleteProductDetailById; an id with no
                // row deletes nothing and raises no error.
                final String _query = "DELETE FROM product_detail_info WHERE cardId =?";
                return _query;
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM product_detail_info";
                return _query;
            }
        };
    }

    @Override
    public void addProductDetailDBO(final ProductDetailInfoDBO productDetailInfoDBO) {
        // Throws if called while a suspending transaction is in progress, before any transaction
        // or statement is touched.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfProductDetailInfoDBO.insert(productDetailInfoDBO);
            // Success is marked only after insert returns; if insert throws, endTransaction in the
            // finally block rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteProductDetailById(final int id) {
        __db.assertNotSuspendingTransaction();
        // The id is bound before the transaction opens; the outer finally returns the statement
        // even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductDetailById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // The affected row count is discarded, so callers cannot tell whether the id
                // existed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteProductDetailById.release(_stmt);
        }
    }

    @Override
    public void clear() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release nesting as deleteProductDetailById, with no
        // argument to bind.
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
    public ProductDetailInfoDBO getProductDetailById(final int id) {
        final String _sql = "SELECT * FROM product_detail_info WHERE cardId =?";
        // Pooled query sized for one bound argument; it goes back to the pool in the finally block
        // together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Unlike the write methods, the read runs without an explicit transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once before any row is read; a missing column
            // throws IllegalArgumentException here.
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
            final int _cursorIndexOfSmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "smsStatus");
            final int _cursorIndexOfInsuranceList = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceList");
            final int _cursorIndexOfLimits = CursorUtil.getColumnIndexOrThrow(_cursor, "limits");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
            final int _cursorIndexOfCoolingOffPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "coolingOffPeriod");
            final ProductDetailInfoDBO _result;
            // Only the first row is read; with no matching row the method returns null rather than
            // throwing.
            if(_cursor.moveToFirst()) {
                final int _tmpCardId;
                _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                final ProductDetailDBO _tmpDetail;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDetail);
                _tmpDetail = __productDetailConverter.toProductDetailDBO(_tmp);
                // detail and more must decode to objects, so a null from either converter aborts
                // the read with IllegalStateException instead of building a partial entity.
                if (_tmpDetail == null) {
                    throw new IllegalStateException("Expected NON-NULL 'ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailDBO', but it was NULL.");
                }
                final ProductDetailAdditionalDBO _tmpMore;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMore);
                _tmpMore = __productDetailAdditionalConverter.toProductDetailAdditionalDBO(_tmp_1);
                if (_tmpMore == null) {
                    throw new IllegalStateException("Expected NON-NULL 'ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailAdditionalDBO', but it was NULL.");
                }
                final SmsNotificationStatusDBO _tmpSmsStatus;
                final String _tmp_2;
                // For nullable columns a SQL NULL skips the converter and yields a null field, for
                // example a row written with a null smsStatus string comes back with smsStatus
                // null.
                if (_cursor.isNull(_cursorIndexOfSmsStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSmsStatus);
                }
                if (_tmp_2 == null) {
                    _tmpSmsStatus = null;
                } else {
                    _tmpSmsStatus = __smsNotificationStatusConverter.toSmsNotificationStatusDBO(_tmp_2);
                }
                final List<InsuranceProgramDBO> _tmpInsuranceList;
                final String _tmp_3;
                // insuranceList is read without an isNull check, passed straight to its converter,
                // and its result is not checked for null.
                _tmp_3 = _cursor.getString(_cursorIndexOfInsuranceList);
                _tmpInsuranceList = __listInsuranceProgramDBOConverter.toListInsuranceProgramDBO(_tmp_3);
                final LimitListDBO _tmpLimits;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLimits)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfLimits);
                }
                if (_tmp_4 == null) {
                    _tmpLimits = null;
                } else {
                    _tmpLimits = __limitListConverter.toLimitListDBO(_tmp_4);
                }
                final ContractRateDBO _tmpRate;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfRate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfRate);
                }
                if (_tmp_5 == null) {
                    _tmpRate = null;
                } else {
                    _tmpRate = __contractRateConverter.toContractRateDBO(_tmp_5);
                }
                // Declared as a raw List; it holds whatever toContractRateDBO of the benefits
                // converter returns and is passed unchanged to the entity constructor.
                final List _tmpBenefits;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfBenefits)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfBenefits);
                }
                if (_tmp_6 == null) {
                    _tmpBenefits = null;
                } else {
                    _tmpBenefits = __listProductBenefitDBOConverter.toContractRateDBO(_tmp_6);
                }
                final CoolingOffPeriodDBO _tmpCoolingOffPeriod;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCoolingOffPeriod)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfCoolingOffPeriod);
                }
                if (_tmp_7 == null) {
                    _tmpCoolingOffPeriod = null;
                } else {
                    _tmpCoolingOffPeriod = __coolingOffPeriodConverter.toContractRateDBO(_tmp_7);
                }
                // Arguments follow the same order as the table columns in the insert query, from
                // cardId to coolingOffPeriod.
                _result = new ProductDetailInfoDBO(_tmpCardId,_tmpDetail,_tmpMore,_tmpSmsStatus,_tmpInsuranceList,_tmpLimits,_tmpRate,_tmpBenefits,_tmpCoolingOffPeriod);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including the
            // IllegalStateException throws above.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list, since every converter used here is created in this class's own fields
    // rather than supplied to the database.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
