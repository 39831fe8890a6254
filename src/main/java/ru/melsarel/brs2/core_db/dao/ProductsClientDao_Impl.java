/*
 * Stores ProductsClientDBO records in the products_client table through Room's SQLite layer. Each
 * record is flattened into 24 columns: its nested product id, card image and optional basic-card
 * id are spread across their own columns. Each write method wraps one prebuilt adapter call, or
 * the shared delete-all statement, in its own transaction. Delete and update find rows by
 * productNumber plus contractId. getProducts reads every row back and rebuilds the nested objects,
 * turning a basic-card group whose four columns are all NULL back into null. Every public method
 * first asserts it is not being called from within a suspending transaction.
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

import ru.melsarel.brs2.core_db.model.generals.ImageDBO;
import ru.melsarel.brs2.core_db.model.my_bank.BasicCardProductIdDBO;
import ru.melsarel.brs2.core_db.model.my_bank.ProductIdDbo;
import ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsClientDao_Impl implements ProductsClientDao {
  // Single database handle that every adapter, statement and transaction in this class runs
  // against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that collides with an existing key or unique constraint
  // replaces the old row instead of failing.
  private final EntityInsertionAdapter<ProductsClientDBO> __insertionAdapterOfProductsClientDBO;

  // Deletes by the productNumber and contractId pair only; other fields of the passed object are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ProductsClientDBO> __deletionAdapterOfProductsClientDBO;

  // Rewrites every column of the row matching productNumber and contractId; UPDATE OR ABORT makes
  // a constraint violation throw and undo that statement.
  private final EntityDeletionOrUpdateAdapter<ProductsClientDBO> __updateAdapterOfProductsClientDBO;

  // Statement object reused across clear() calls; each acquire() must be paired with release().
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ProductsClientDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsClientDBO = new EntityInsertionAdapter<ProductsClientDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes parameter indexes 1 to 24 used by bind below, so a column
        // moved here must also be moved there.
        return "INSERT OR REPLACE INTO `products_client` (`label`,`productNumber`,`cardType`,`isMultiCurrency`,`isAdditionalCard`,`sortOrder`,`paymentSystem`,`hideDate`,`endDate`,`isArrested`,`favourite`,`isAvailableForMe2MeTransfer`,`contractId`,`cardId`,`productType`,`cardTypeCode`,`imageSrc`,`defaultSrc`,`backgroundColor`,`logoNeeded`,`basic_contract_id`,`basic_card_id`,`basic_card_owner`,`basic_product_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductsClientDBO value) {
        // label and productNumber go through bindString with no null check, so both must be
        // non-null or the bind throws.
        stmt.bindString(1, value.getLabel());
        stmt.bindString(2, value.getProductNumber());
        if (value.getCardType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardType());
        }
        // isMultiCurrency is a nullable Boolean kept in three states: TRUE binds 1, FALSE binds 0,
        // null binds NULL, which getProducts maps back the same way.
        final Integer _tmp;
        if (value.isMultiCurrency() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMultiCurrency() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        // isAdditionalCard is a primitive flag, so it is always stored as 1 or 0, never NULL.
        _tmp_1 = value.isAdditionalCard() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getSortOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSortOrder());
        }
        if (value.getPaymentSystem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentSystem());
        }
        // hideDate and endDate are nullable longs, stored as integers or NULL.
        if (value.getHideDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHideDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEndDate());
        }
        final int _tmp_2;
        _tmp_2 = value.isArrested() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAvailableForMe2MeTransfer() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // Product id fills columns 13 to 16; contractId and productType are bound with no null
        // check, so getProductId and its productType must be non-null.
        final ProductIdDbo _tmpProductId = value.getProductId();
        stmt.bindLong(13, _tmpProductId.getContractId());
        if (_tmpProductId.getCardId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmpProductId.getCardId());
        }
        stmt.bindString(15, _tmpProductId.getProductType());
        if (_tmpProductId.getCardTypeCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpProductId.getCardTypeCode());
        }
        // Card image fills columns 17 to 20; getCardImageDbo is dereferenced directly, so it must
        // be non-null, while its three string fields may be null.
        final ImageDBO _tmpCardImageDbo = value.getCardImageDbo();
        if (_tmpCardImageDbo.getImageSrc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpCardImageDbo.getImageSrc());
        }
        if (_tmpCardImageDbo.getDefaultSrc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpCardImageDbo.getDefaultSrc());
        }
        if (_tmpCardImageDbo.getBackgroundColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpCardImageDbo.getBackgroundColor());
        }
        final int _tmp_5;
        _tmp_5 = _tmpCardImageDbo.getLogoNeeded() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        // The basic-card group is written all or nothing: an object binds all four values, and
        // null binds four NULLs, which is the exact pattern getProducts tests for to rebuild null.
        final BasicCardProductIdDBO _tmpBasicCardProductId = value.getBasicCardProductId();
        if (_tmpBasicCardProductId != null) {
          stmt.bindLong(21, _tmpBasicCardProductId.getContractId());
          stmt.bindLong(22, _tmpBasicCardProductId.getCardId());
          stmt.bindString(23, _tmpBasicCardProductId.getBasicCardOwner());
          stmt.bindString(24, _tmpBasicCardProductId.getProductType());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__deletionAdapterOfProductsClientDBO = new EntityDeletionOrUpdateAdapter<ProductsClientDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If no row has this productNumber and contractId, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `products_client` WHERE `productNumber` = ? AND `contractId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductsClientDBO value) {
        stmt.bindString(1, value.getProductNumber());
        final ProductIdDbo _tmpProductId = value.getProductId();
        stmt.bindLong(2, _tmpProductId.getContractId());
      }
    };
    this.__updateAdapterOfProductsClientDBO = new EntityDeletionOrUpdateAdapter<ProductsClientDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET list uses indexes 1 to 24 in the same order as the insert; the WHERE clause adds
        // indexes 25 and 26.
        return "UPDATE OR ABORT `products_client` SET `label` = ?,`productNumber` = ?,`cardType` = ?,`isMultiCurrency` = ?,`isAdditionalCard` = ?,`sortOrder` = ?,`paymentSystem` = ?,`hideDate` = ?,`endDate` = ?,`isArrested` = ?,`favourite` = ?,`isAvailableForMe2MeTransfer` = ?,`contractId` = ?,`cardId` = ?,`productType` = ?,`cardTypeCode` = ?,`imageSrc` = ?,`defaultSrc` = ?,`backgroundColor` = ?,`logoNeeded` = ?,`basic_contract_id` = ?,`basic_card_id` = ?,`basic_card_owner` = ?,`basic_product_type` = ? WHERE `productNumber` = ? AND `contractId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ProductsClientDBO value) {
        // Indexes 1 to 24 are bound exactly as in the insertion adapter, so the same non-null
        // rules apply.
        stmt.bindString(1, value.getLabel());
        stmt.bindString(2, value.getProductNumber());
        if (value.getCardType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardType());
        }
        final Integer _tmp;
        if (value.isMultiCurrency() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMultiCurrency() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isAdditionalCard() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getSortOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSortOrder());
        }
        if (value.getPaymentSystem() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentSystem());
        }
        if (value.getHideDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHideDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEndDate());
        }
        final int _tmp_2;
        _tmp_2 = value.isArrested() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAvailableForMe2MeTransfer() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final ProductIdDbo _tmpProductId = value.getProductId();
        stmt.bindLong(13, _tmpProductId.getContractId());
        if (_tmpProductId.getCardId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmpProductId.getCardId());
        }
        stmt.bindString(15, _tmpProductId.getProductType());
        if (_tmpProductId.getCardTypeCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpProductId.getCardTypeCode());
        }
        final ImageDBO _tmpCardImageDbo = value.getCardImageDbo();
        if (_tmpCardImageDbo.getImageSrc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpCardImageDbo.getImageSrc());
        }
        if (_tmpCardImageDbo.getDefaultSrc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpCardImageDbo.getDefaultSrc());
        }
        if (_tmpCardImageDbo.getBackgroundColor() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpCardImageDbo.getBackgroundColor());
        }
        final int _tmp_5;
        _tmp_5 = _tmpCardImageDbo.getLogoNeeded() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final BasicCardProductIdDBO _tmpBasicCardProductId = value.getBasicCardProductId();
        if (_tmpBasicCardProductId != null) {
          stmt.bindLong(21, _tmpBasicCardProductId.getContractId());
          stmt.bindLong(22, _tmpBasicCardProductId.getCardId());
          stmt.bindString(23, _tmpBasicCardProductId.getBasicCardOwner());
          stmt.bindString(24, _tmpBasicCardProductId.getProductType());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The WHERE key is read from the same object as the SET values, so an update always
        // targets the row with the object's own current key; changing productNumber or contractId
        // this way finds no row and updates nothing.
        stmt.bindString(25, value.getProductNumber());
        final ProductIdDbo _tmpProductId_1 = value.getProductId();
        stmt.bindLong(26, _tmpProductId_1.getContractId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row in the table is removed.
        final String _query = "DELETE FROM products_client";
        return _query;
      }
    };
  }

  @Override
  public void addProduct(final ProductsClientDBO productsClientDBO) {
    __db.assertNotSuspendingTransaction();
    // Transaction pattern used by every write here: setTransactionSuccessful runs only if the
    // adapter call returns, so an exception makes endTransaction roll the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductsClientDBO.insert(productsClientDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addProducts(final List<ProductsClientDBO> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list items are inserted inside one transaction, so if one insert throws, none of them
      // are kept; an empty list commits without changes.
      __insertionAdapterOfProductsClientDBO.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProduct(final ProductsClientDBO productsClientDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a missing row passes silently.
      __deletionAdapterOfProductsClientDBO.handle(productsClientDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProducts(final List<ProductsClientDBO> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its own key inside one shared transaction; a failure on any item
      // rolls back all of the deletes.
      __deletionAdapterOfProductsClientDBO.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProduct(final ProductsClientDBO productsClientDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A product with no matching row leaves the table unchanged and raises no error.
      __updateAdapterOfProductsClientDBO.handle(productsClientDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProductS(final List<ProductsClientDBO> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item runs its own UPDATE in one transaction; an ABORT on any item throws and rolls
      // back the whole batch.
      __updateAdapterOfProductsClientDBO.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete throws.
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
  public List<ProductsClientDBO> getProducts() {
    // Reads the whole table with no filter or ORDER BY, so the list follows whatever order SQLite
    // returns the rows in.
    final String _sql = "SELECT * FROM products_client";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes false so the cursor is not copied, and null so the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop; a missing column throws here
      // instead of giving wrong data per row.
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfProductNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "productNumber");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
      final int _cursorIndexOfIsMultiCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "isMultiCurrency");
      final int _cursorIndexOfIsAdditionalCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdditionalCard");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfPaymentSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentSystem");
      final int _cursorIndexOfHideDate = CursorUtil.getColumnIndexOrThrow(_cursor, "hideDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIsArrested = CursorUtil.getColumnIndexOrThrow(_cursor, "isArrested");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfIsAvailableForMe2MeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableForMe2MeTransfer");
      final int _cursorIndexOfContractId = CursorUtil.getColumnIndexOrThrow(_cursor, "contractId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCardTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTypeCode");
      final int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSrc");
      final int _cursorIndexOfDefaultSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSrc");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfLogoNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "logoNeeded");
      // Basic-card columns carry a basic_ prefix in the table, while the _1 suffix separates them
      // from the product id indexes with the same field names.
      final int _cursorIndexOfContractId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_contract_id");
      final int _cursorIndexOfCardId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_card_id");
      final int _cursorIndexOfBasicCardOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_card_owner");
      final int _cursorIndexOfProductType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_product_type");
      // Sized to the row count; an empty table returns an empty list, not null.
      final List<ProductsClientDBO> _result = new ArrayList<ProductsClientDBO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductsClientDBO _item;
        final String _tmpLabel;
        // label and productNumber are read with no NULL check, matching bind, which never writes
        // NULL there.
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpProductNumber;
        _tmpProductNumber = _cursor.getString(_cursorIndexOfProductNumber);
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final Boolean _tmpIsMultiCurrency;
        // Reads the column as a nullable Integer and then maps it: NULL gives null, 0 gives false,
        // and any other value gives true, for example 1.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMultiCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMultiCurrency);
        }
        if (_tmp == null) {
          _tmpIsMultiCurrency = null;
        } else {
          _tmpIsMultiCurrency = _tmp != 0;
        }
        final boolean _tmpIsAdditionalCard;
        final int _tmp_1;
        // Primitive flags are read with getInt and a nonzero test, with no NULL check, since bind
        // always writes 1 or 0 for them.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdditionalCard);
        _tmpIsAdditionalCard = _tmp_1 != 0;
        final Integer _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        }
        final String _tmpPaymentSystem;
        if (_cursor.isNull(_cursorIndexOfPaymentSystem)) {
          _tmpPaymentSystem = null;
        } else {
          _tmpPaymentSystem = _cursor.getString(_cursorIndexOfPaymentSystem);
        }
        final Long _tmpHideDate;
        if (_cursor.isNull(_cursorIndexOfHideDate)) {
          _tmpHideDate = null;
        } else {
          _tmpHideDate = _cursor.getLong(_cursorIndexOfHideDate);
        }
        final Long _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final boolean _tmpIsArrested;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsArrested);
        _tmpIsArrested = _tmp_2 != 0;
        final boolean _tmpFavourite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_3 != 0;
        final boolean _tmpIsAvailableForMe2MeTransfer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAvailableForMe2MeTransfer);
        _tmpIsAvailableForMe2MeTransfer = _tmp_4 != 0;
        final ProductIdDbo _tmpProductId;
        final int _tmpContractId;
        // contractId is read with getInt although bind writes it with bindLong.
        _tmpContractId = _cursor.getInt(_cursorIndexOfContractId);
        final Integer _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        }
        final String _tmpProductType;
        _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        final String _tmpCardTypeCode;
        if (_cursor.isNull(_cursorIndexOfCardTypeCode)) {
          _tmpCardTypeCode = null;
        } else {
          _tmpCardTypeCode = _cursor.getString(_cursorIndexOfCardTypeCode);
        }
        // Rebuilds the product id from columns 13 to 16 in constructor order: contractId, cardId,
        // productType, cardTypeCode.
        _tmpProductId = new ProductIdDbo(_tmpContractId,_tmpCardId,_tmpProductType,_tmpCardTypeCode);
        final ImageDBO _tmpCardImageDbo;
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
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLogoNeeded);
        _tmpLogoNeeded = _tmp_5 != 0;
        // The image object is always built, even when its three string columns are all NULL, since
        // logoNeeded is always present.
        _tmpCardImageDbo = new ImageDBO(_tmpImageSrc,_tmpDefaultSrc,_tmpBackgroundColor,_tmpLogoNeeded);
        final BasicCardProductIdDBO _tmpBasicCardProductId;
        // The basic-card object is null only when all four columns are NULL, which is exactly what
        // bind writes for a null basic card; if at least one is non-NULL, the object is built from
        // all four.
        if (!(_cursor.isNull(_cursorIndexOfContractId_1) && _cursor.isNull(_cursorIndexOfCardId_1) && _cursor.isNull(_cursorIndexOfBasicCardOwner) && _cursor.isNull(_cursorIndexOfProductType_1))) {
          final int _tmpContractId_1;
          _tmpContractId_1 = _cursor.getInt(_cursorIndexOfContractId_1);
          final int _tmpCardId_1;
          _tmpCardId_1 = _cursor.getInt(_cursorIndexOfCardId_1);
          final String _tmpBasicCardOwner;
          _tmpBasicCardOwner = _cursor.getString(_cursorIndexOfBasicCardOwner);
          final String _tmpProductType_1;
          _tmpProductType_1 = _cursor.getString(_cursorIndexOfProductType_1);
          _tmpBasicCardProductId = new BasicCardProductIdDBO(_tmpContractId_1,_tmpCardId_1,_tmpBasicCardOwner,_tmpProductType_1);
        } else {
          _tmpBasicCardProductId = null;
        }
        // Argument order follows the ProductsClientDBO constructor, not the column order, so it
        // must be kept in step with that constructor's parameters.
        _item = new ProductsClientDBO(_tmpProductId,_tmpLabel,_tmpCardImageDbo,_tmpProductNumber,_tmpCardType,_tmpIsMultiCurrency,_tmpBasicCardProductId,_tmpIsAdditionalCard,_tmpSortOrder,_tmpPaymentSystem,_tmpHideDate,_tmpEndDate,_tmpIsArrested,_tmpFavourite,_tmpIsAvailableForMe2MeTransfer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query object are freed in finally, so they are released whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
