/*
 * Implements the abstract AppDatabase on Room's runtime. It declares the SQLite schema for 28
 * tables, checks that an existing file still matches that schema, and hands out 28 DAO
 * implementations, each built the first time it is requested. When the file is opened,
 * RoomOpenHelper calls back into the anonymous delegate built in createOpenHelper, which creates,
 * drops or validates the tables and then attaches the invalidation tracker to the opened
 * connection. The same table names recur in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, removing or renaming a table means
 * editing all five together. Every DAO receives this database, so its queries share one open
 * helper, transaction state and tracker.
 */
package ru.melsarel.brs2.core_db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.melsarel.brs2.core_db.dao.AccountDetailInfoDao;
import ru.melsarel.brs2.core_db.dao.AccountDetailInfoDao_Impl;
import ru.melsarel.brs2.core_db.dao.AutoPayDao;
import ru.melsarel.brs2.core_db.dao.AutoPayDao_Impl;
import ru.melsarel.brs2.core_db.dao.BalancesForProductsDao;
import ru.melsarel.brs2.core_db.dao.BalancesForProductsDao_Impl;
import ru.melsarel.brs2.core_db.dao.ClientTotalBalanceDao;
import ru.melsarel.brs2.core_db.dao.ClientTotalBalanceDao_Impl;
import ru.melsarel.brs2.core_db.dao.ContactTransferFrequencyDao;
import ru.melsarel.brs2.core_db.dao.ContactTransferFrequencyDao_Impl;
import ru.melsarel.brs2.core_db.dao.DepositDetailInfoDao;
import ru.melsarel.brs2.core_db.dao.DepositDetailInfoDao_Impl;
import ru.melsarel.brs2.core_db.dao.FastPaymentSubscriptionDao;
import ru.melsarel.brs2.core_db.dao.FastPaymentSubscriptionDao_Impl;
import ru.melsarel.brs2.core_db.dao.NBASecondZoneBannersDao;
import ru.melsarel.brs2.core_db.dao.NBASecondZoneBannersDao_Impl;
import ru.melsarel.brs2.core_db.dao.NewsDao;
import ru.melsarel.brs2.core_db.dao.NewsDao_Impl;
import ru.melsarel.brs2.core_db.dao.NotificationBannersDao;
import ru.melsarel.brs2.core_db.dao.NotificationBannersDao_Impl;
import ru.melsarel.brs2.core_db.dao.PaymentRegionsDao;
import ru.melsarel.brs2.core_db.dao.PaymentRegionsDao_Impl;
import ru.melsarel.brs2.core_db.dao.PaymentsDao;
import ru.melsarel.brs2.core_db.dao.PaymentsDao_Impl;
import ru.melsarel.brs2.core_db.dao.PersonalDataDao;
import ru.melsarel.brs2.core_db.dao.PersonalDataDao_Impl;
import ru.melsarel.brs2.core_db.dao.ProductBonusCashbackAvailabilityDao;
import ru.melsarel.brs2.core_db.dao.ProductBonusCashbackAvailabilityDao_Impl;
import ru.melsarel.brs2.core_db.dao.ProductDetailInfoDao;
import ru.melsarel.brs2.core_db.dao.ProductDetailInfoDao_Impl;
import ru.melsarel.brs2.core_db.dao.ProductsClientDao;
import ru.melsarel.brs2.core_db.dao.ProductsClientDao_Impl;
import ru.melsarel.brs2.core_db.dao.PromotionFiltersDao;
import ru.melsarel.brs2.core_db.dao.PromotionFiltersDao_Impl;
import ru.melsarel.brs2.core_db.dao.PromotionsNewDao;
import ru.melsarel.brs2.core_db.dao.PromotionsNewDao_Impl;
import ru.melsarel.brs2.core_db.dao.PushNotificationDao;
import ru.melsarel.brs2.core_db.dao.PushNotificationDao_Impl;
import ru.melsarel.brs2.core_db.dao.RegularPayDao;
import ru.melsarel.brs2.core_db.dao.RegularPayDao_Impl;
import ru.melsarel.brs2.core_db.dao.SecondZoneBannersDao;
import ru.melsarel.brs2.core_db.dao.SecondZoneBannersDao_Impl;
import ru.melsarel.brs2.core_db.dao.SpendOperationsDao;
import ru.melsarel.brs2.core_db.dao.SpendOperationsDao_Impl;
import ru.melsarel.brs2.core_db.dao.StoriesDao;
import ru.melsarel.brs2.core_db.dao.StoriesDao_Impl;
import ru.melsarel.brs2.core_db.dao.SubscriptionAccrualsDao;
import ru.melsarel.brs2.core_db.dao.SubscriptionAccrualsDao_Impl;
import ru.melsarel.brs2.core_db.dao.SuggestionsDao;
import ru.melsarel.brs2.core_db.dao.SuggestionsDao_Impl;
import ru.melsarel.brs2.core_db.dao.TemplatesDao;
import ru.melsarel.brs2.core_db.dao.TemplatesDao_Impl;
import ru.melsarel.brs2.core_db.dao.TransfersDao;
import ru.melsarel.brs2.core_db.dao.TransfersDao_Impl;
import ru.melsarel.brs2.core_db.dao.UserBannerDao;
import ru.melsarel.brs2.core_db.dao.UserBannerDao_Impl;

/**
 * Each volatile DAO field below starts null and is assigned once by its getter. After that the
 * same instance is returned for the life of this database object, because nothing in this class
 * ever sets a field back to null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached result of newsDao(). It is volatile so that a thread taking the getter's unlocked fast
  // path sees a fully constructed instance, not a half-initialised one.
  private volatile NewsDao _newsDao;

  // Filled once by productsClientDao(); every later call reads it without locking.
  private volatile ProductsClientDao _productsClientDao;

  // Assigned by suggestionsDao() while holding the monitor of this database, and never cleared
  // afterwards.
  private volatile SuggestionsDao _suggestionsDao;

  // Backs secondZoneBannersDao(); it stays null until that method is first called.
  private volatile SecondZoneBannersDao _secondZoneBannersDao;

  // Backs storiesDao(). The volatile write inside the getter's lock is what publishes it to other
  // threads.
  private volatile StoriesDao _storiesDao;

  // Backs notificationBannersDao(), using the same one-time creation as the fields above.
  private volatile NotificationBannersDao _notificationBannersDao;

  // Backs nbaSecondZoneBannersDao(). The field keeps the capitalised prefix of its type even
  // though the getter spells it in lower case.
  private volatile NBASecondZoneBannersDao _nBASecondZoneBannersDao;

  // Backs personalDataDao(); null until first requested.
  private volatile PersonalDataDao _personalDataDao;

  // Backs paymentsDao(); it is created on demand and reused afterwards.
  private volatile PaymentsDao _paymentsDao;

  // Backs promotionsNewDao().
  private volatile PromotionsNewDao _promotionsNewDao;

  // Backs promotionFiltersDao().
  private volatile PromotionFiltersDao _promotionFiltersDao;

  // Backs pushNotificationsDao(). The getter's name is plural while this field and its type are
  // singular, so search by type when tracing its uses.
  private volatile PushNotificationDao _pushNotificationDao;

  // Backs paymentRegionsDao().
  private volatile PaymentRegionsDao _paymentRegionsDao;

  // Backs subscriptionAccrualsDao().
  private volatile SubscriptionAccrualsDao _subscriptionAccrualsDao;

  // Backs templatesDao().
  private volatile TemplatesDao _templatesDao;

  // Backs autoPaysDao(). That getter name differs from the AutoPayDao type, so look it up by type
  // rather than by name.
  private volatile AutoPayDao _autoPayDao;

  // Backs transfersDao().
  private volatile TransfersDao _transfersDao;

  // Backs contactTransferFrequencyDao().
  private volatile ContactTransferFrequencyDao _contactTransferFrequencyDao;

  // Backs fastPaymentSubscriptionsDao(), another getter whose name is pluralised relative to its
  // type.
  private volatile FastPaymentSubscriptionDao _fastPaymentSubscriptionDao;

  // Backs productBonusCashbackAvailabilityDao().
  private volatile ProductBonusCashbackAvailabilityDao _productBonusCashbackAvailabilityDao;

  // Backs balancesForProductsDao().
  private volatile BalancesForProductsDao _balancesForProductsDao;

  // Backs spendOperationsDao().
  private volatile SpendOperationsDao _spendOperationsDao;

  // Backs productDetailDao(). That getter omits the Info suffix that both the type and this field
  // carry.
  private volatile ProductDetailInfoDao _productDetailInfoDao;

  // Backs depositDetailInfoDao().
  private volatile DepositDetailInfoDao _depositDetailInfoDao;

  // Backs accountDetailInfoDao().
  private volatile AccountDetailInfoDao _accountDetailInfoDao;

  // Backs clientTotalBalanceDao().
  private volatile ClientTotalBalanceDao _clientTotalBalanceDao;

  // Backs regularPaysDao(), whose name is plural while the type is singular.
  private volatile RegularPayDao _regularPayDao;

  // Backs userBannerDao().
  private volatile UserBannerDao _userBannerDao;

  // Called by RoomDatabase while it initialises from the builder's configuration. It only builds
  // the helper and does not open the file; the file is opened later, when a readable or writable
  // database is first requested from the returned helper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // RoomOpenHelper bridges the platform's open callbacks to this delegate. The 30 passed to
    // Delegate is the schema version the file is created at or upgraded to. The first hash string
    // passed after the delegate is compared with the value stored in room_master_table, so a
    // schema change made without a version bump is caught, and the second string is accepted as an
    // alternative match. If the stored value matches neither, opening fails instead of reading
    // tables with another layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Runs only for a brand-new file, inside the creation transaction and before onCreate. Each
      // statement uses IF NOT EXISTS, so running it over tables that already exist leaves their
      // rows untouched. After a destructive fallback the library calls it again once dropAllTables
      // has removed the old tables.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Keyed by title alone, so two news items with the same title map to one row. Which one
        // survives depends on the DAO's insert conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`date` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        // Three NOT NULL integers keyed by id; an insert must supply both counters, even as zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggestions` (`id` INTEGER NOT NULL, `cancelNumber` INTEGER NOT NULL, `entersAfterCancel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key in the order productNumber, then contractId, so one product number may
        // appear once per contract. The validator below expects exactly key positions 1 and 2 for
        // these columns. The four basic_* columns are nullable, so a row without them is still
        // valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_client` (`label` TEXT NOT NULL, `productNumber` TEXT NOT NULL, `cardType` TEXT, `isMultiCurrency` INTEGER, `isAdditionalCard` INTEGER NOT NULL, `sortOrder` INTEGER, `paymentSystem` TEXT, `hideDate` INTEGER, `endDate` INTEGER, `isArrested` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `isAvailableForMe2MeTransfer` INTEGER NOT NULL, `contractId` INTEGER NOT NULL, `cardId` INTEGER, `productType` TEXT NOT NULL, `cardTypeCode` TEXT, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL, `basic_contract_id` INTEGER, `basic_card_id` INTEGER, `basic_card_owner` TEXT, `basic_product_type` TEXT, PRIMARY KEY(`productNumber`, `contractId`))");
        // Same counter columns as suggestions plus a NOT NULL session string, but keyed by a TEXT
        // code rather than an integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `second_zone_banners` (`code` TEXT NOT NULL, `session` TEXT NOT NULL, `cancelNumber` INTEGER NOT NULL, `entersAfterCancel` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // Every column is NOT NULL, including the TEXT columns lightTheme, darkTheme and slides.
        // An insert that leaves any of them null fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`storyId` INTEGER NOT NULL, `isDarkEnable` INTEGER NOT NULL, `isLightEnable` INTEGER NOT NULL, `isFixedOrder` INTEGER NOT NULL, `isViewTrackingEnabled` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, `name` TEXT NOT NULL, `storyType` TEXT NOT NULL, `orderNum` INTEGER NOT NULL, `lightTheme` TEXT NOT NULL, `darkTheme` TEXT NOT NULL, `isSlidesEnabled` INTEGER NOT NULL, `slides` TEXT NOT NULL, PRIMARY KEY(`storyId`))");
        // Same four columns as second_zone_banners, but keyed by an INTEGER id instead of a TEXT
        // code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_banners` (`id` INTEGER NOT NULL, `session` TEXT NOT NULL, `cancelNumber` INTEGER NOT NULL, `entersAfterCancel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Shape is identical to notification_banners. The two stay separate tables, so their rows
        // never collide even when ids coincide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nba_second_zone_banners` (`id` INTEGER NOT NULL, `session` TEXT NOT NULL, `cancelNumber` INTEGER NOT NULL, `entersAfterCancel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id is NOT NULL. fullName, nickName, avatar and clientId may all be null, so a row
        // holding nothing but its key can be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_info` (`fullName` TEXT, `nickName` TEXT, `avatar` TEXT, `clientId` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `order` is wrapped in backticks because ORDER is an SQL keyword; unquoted, this
        // statement would not parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `defaultImage` TEXT, `paymentsBackgroundColor` TEXT, `bonusPayEnable` INTEGER NOT NULL, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds only the key, so the sole fact recorded for an id is whether its row exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotions_new` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Single-column table keyed by a TEXT code. As with promotions_new, presence is the only
        // information stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_filters` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Unlike most tables here, the key is TEXT. date is stored as INTEGER, and every column is
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_notification` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `shortMessage` TEXT NOT NULL, `fullMessage` TEXT NOT NULL, `isRead` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_regions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `kladr` TEXT NOT NULL, `session` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The name subscription_accrulas is repeated verbatim in the drop, validation, tracker and
        // clear code. Changing it in only one place would make validation or the tracker look for
        // a table that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_accrulas` (`id` INTEGER NOT NULL, `accrualsCount` INTEGER NOT NULL, `awSessionId` TEXT, `categoryAccruals` TEXT NOT NULL, `address` TEXT, PRIMARY KEY(`id`))");
        // dboId is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite assigns it and does not
        // reuse values from deleted rows. The id column has no uniqueness constraint, so several
        // rows may share one id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `templates` (`dboId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `actionType` TEXT, `targetType` TEXT, `dynamic` INTEGER NOT NULL, `receiverId` INTEGER, `categoryId` INTEGER, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL)");
        // amount and limit_amount_amount are nullable REAL, while both currency columns are NOT
        // NULL. A row may therefore lack a sum but must still name its currencies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auto_pays` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL, `amount` REAL, `currency` TEXT NOT NULL, `limit_amount_amount` REAL, `limit_amount_currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by name even though type is declared first; `order` again needs backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transfers` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // One row per phone string. Both counters are NOT NULL integers, so any insert has to
        // provide values for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_transfer_frequency` (`phone` TEXT NOT NULL, `fastPaymentCount` INTEGER NOT NULL, `mobilePaymentCount` INTEGER NOT NULL, PRIMARY KEY(`phone`))");
        // At most one row per contractId. The token, payload, receiver and purpose texts are all
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fast_payment_subscription` (`contractId` INTEGER NOT NULL, `subscriptionToken` TEXT NOT NULL, `payloadQrc` TEXT NOT NULL, `receiverName` TEXT NOT NULL, `subscriptionPurpose` TEXT NOT NULL, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL, PRIMARY KEY(`contractId`))");
        // Another key-only table: a contractId either has a row here or it does not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_bonus_cashback_availability` (`contractId` INTEGER NOT NULL, PRIMARY KEY(`contractId`))");
        // Composite key contractId then cardId. cardId is NOT NULL here, whereas it is nullable in
        // products_client, so a product without a card id cannot be stored in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balances_for_products` (`contractId` INTEGER NOT NULL, `cardId` INTEGER NOT NULL, `productType` TEXT NOT NULL, `cardTypeCode` TEXT, `amount` REAL NOT NULL, `currency` TEXT NOT NULL, `card_status_list` TEXT NOT NULL, `time_receive` INTEGER NOT NULL, PRIMARY KEY(`contractId`, `cardId`))");
        // One row per contractId with a single NOT NULL TEXT column holding that contract's
        // spendOperations value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spend_operations` (`contractId` INTEGER NOT NULL, `spendOperations` TEXT NOT NULL, PRIMARY KEY(`contractId`))");
        // Keyed by cardId. detail, more and insuranceList are required; the other five TEXT
        // columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_detail_info` (`cardId` INTEGER NOT NULL, `detail` TEXT NOT NULL, `more` TEXT NOT NULL, `smsStatus` TEXT, `insuranceList` TEXT NOT NULL, `limits` TEXT, `rate` TEXT, `benefits` TEXT, `coolingOffPeriod` TEXT, PRIMARY KEY(`cardId`))");
        // Keyed by depositId; only availableAccounts may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deposit_detail_info` (`depositId` INTEGER NOT NULL, `info` TEXT NOT NULL, `availableAccounts` TEXT, `documents` TEXT NOT NULL, `benefits` TEXT NOT NULL, PRIMARY KEY(`depositId`))");
        // Keyed by accountId, with all four columns NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_detail_info` (`accountId` INTEGER NOT NULL, `detail` TEXT NOT NULL, `documents` TEXT NOT NULL, `benefits` TEXT NOT NULL, PRIMARY KEY(`accountId`))");
        // Keyed by the TEXT productType, so there is one row per product type. updateTime is
        // stored as a NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client_total_balance` (`productType` TEXT NOT NULL, `totalAmounts` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`productType`))");
        // Like auto_pays but without the limit columns; amount may be null while currency may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `regular_pays` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `actionType` TEXT NOT NULL, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL, `amount` REAL, `currency` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same four columns as the other banner tables, but the id is TEXT, so lookups must pass a
        // string key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_banners` (`id` TEXT NOT NULL, `session` TEXT NOT NULL, `cancelNumber` INTEGER NOT NULL, `entersAfterCancel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table that RoomOpenHelper reads on every open to compare hashes. It maps to
        // no entity and appears in neither the drop nor the clear statements, so it survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id is the primary key, so INSERT OR REPLACE overwrites the single row rather
        // than adding another. The string written here must stay identical to the first hash
        // handed to RoomOpenHelper, or the next open would report a mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ead85bfe14309c6d39f5537886d0c4f7')");
      }

      // Used when the library falls back to a destructive migration. Every entity table is
      // dropped, the registered callbacks are notified, and the library then rebuilds the schema
      // through createAllTables. IF EXISTS keeps the drop from failing on a file that never
      // contained one of these tables.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `suggestions`");
        _db.execSQL("DROP TABLE IF EXISTS `products_client`");
        _db.execSQL("DROP TABLE IF EXISTS `second_zone_banners`");
        _db.execSQL("DROP TABLE IF EXISTS `stories`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_banners`");
        _db.execSQL("DROP TABLE IF EXISTS `nba_second_zone_banners`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_info`");
        _db.execSQL("DROP TABLE IF EXISTS `payments`");
        _db.execSQL("DROP TABLE IF EXISTS `promotions_new`");
        _db.execSQL("DROP TABLE IF EXISTS `promotion_filters`");
        _db.execSQL("DROP TABLE IF EXISTS `push_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_regions`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_accrulas`");
        _db.execSQL("DROP TABLE IF EXISTS `templates`");
        _db.execSQL("DROP TABLE IF EXISTS `auto_pays`");
        _db.execSQL("DROP TABLE IF EXISTS `transfers`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_transfer_frequency`");
        _db.execSQL("DROP TABLE IF EXISTS `fast_payment_subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `product_bonus_cashback_availability`");
        _db.execSQL("DROP TABLE IF EXISTS `balances_for_products`");
        _db.execSQL("DROP TABLE IF EXISTS `spend_operations`");
        _db.execSQL("DROP TABLE IF EXISTS `product_detail_info`");
        _db.execSQL("DROP TABLE IF EXISTS `deposit_detail_info`");
        _db.execSQL("DROP TABLE IF EXISTS `account_detail_info`");
        _db.execSQL("DROP TABLE IF EXISTS `client_total_balance`");
        _db.execSQL("DROP TABLE IF EXISTS `regular_pays`");
        _db.execSQL("DROP TABLE IF EXISTS `user_banners`");
        // mCallbacks is null when none were added on the builder, hence the guard. The indexed
        // loop notifies them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file so callbacks can act on the new, empty tables;
      // this method does nothing else.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, after creation or migration has finished.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker is initialised, since the tracker sets up its
        // bookkeeping on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so anything they do already goes through a database with the
        // invalidation tracker in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, removes the FTS content-sync triggers Room may have installed,
      // so that migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migrations. createAllTables declares no FTS tables, so there are
      // no sync triggers to rebuild.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Column arguments are name, SQLite affinity, notNull, primary-key position and default
        // value, where position 0 means the column is outside the key. For news, title has
        // position 1, matching PRIMARY KEY(`title`); the capacity 4 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(4);
        _columnsNews.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared. These empty sets still take part in the
        // comparison, so they must agree with what is read back from the file.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        // Reads the live layout. For a table missing from the file, the result has no columns and
        // therefore cannot equal the expected description.
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        // TableInfo equality covers the table name, the columns by name with their affinity,
        // nullability and key position, and the foreign keys and indices.
        if (!_infoNews.equals(_existingNews)) {
          // The message names the table and its entity class, then prints both descriptions so the
          // differing column can be found in the crash text.
          return new RoomOpenHelper.ValidationResult(false, "news(ru.melsarel.brs2.core_db.model.news.NewsDbo).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // Three NOT NULL integer columns with id at key position 1. Capacity 3 matches the number
        // of put calls.
        final HashMap<String, TableInfo.Column> _columnsSuggestions = new HashMap<String, TableInfo.Column>(3);
        _columnsSuggestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestions.put("cancelNumber", new TableInfo.Column("cancelNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestions.put("entersAfterCancel", new TableInfo.Column("entersAfterCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestions = new TableInfo("suggestions", _columnsSuggestions, _foreignKeysSuggestions, _indicesSuggestions);
        final TableInfo _existingSuggestions = TableInfo.read(_db, "suggestions");
        if (!_infoSuggestions.equals(_existingSuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "suggestions(ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo).\n"
                  + " Expected:\n" + _infoSuggestions + "\n"
                  + " Found:\n" + _existingSuggestions);
        }
        // Capacity 24 equals the column count. productNumber has key position 1 and contractId
        // position 2. Swapping those numbers, or declaring the key in the other order in
        // createAllTables, would make the two descriptions differ. Nullable columns such as
        // cardType, sortOrder and the basic_* group are passed notNull false.
        final HashMap<String, TableInfo.Column> _columnsProductsClient = new HashMap<String, TableInfo.Column>(24);
        _columnsProductsClient.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("productNumber", new TableInfo.Column("productNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("isMultiCurrency", new TableInfo.Column("isMultiCurrency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("isAdditionalCard", new TableInfo.Column("isAdditionalCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("paymentSystem", new TableInfo.Column("paymentSystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("hideDate", new TableInfo.Column("hideDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("isArrested", new TableInfo.Column("isArrested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("isAvailableForMe2MeTransfer", new TableInfo.Column("isAvailableForMe2MeTransfer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("cardId", new TableInfo.Column("cardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("cardTypeCode", new TableInfo.Column("cardTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("defaultSrc", new TableInfo.Column("defaultSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("logoNeeded", new TableInfo.Column("logoNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("basic_contract_id", new TableInfo.Column("basic_contract_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("basic_card_id", new TableInfo.Column("basic_card_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("basic_card_owner", new TableInfo.Column("basic_card_owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsClient.put("basic_product_type", new TableInfo.Column("basic_product_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsClient = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsClient = new TableInfo("products_client", _columnsProductsClient, _foreignKeysProductsClient, _indicesProductsClient);
        final TableInfo _existingProductsClient = TableInfo.read(_db, "products_client");
        if (!_infoProductsClient.equals(_existingProductsClient)) {
          return new RoomOpenHelper.ValidationResult(false, "products_client(ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO).\n"
                  + " Expected:\n" + _infoProductsClient + "\n"
                  + " Found:\n" + _existingProductsClient);
        }
        // The TEXT column code is the key (position 1). session and both counters are NOT NULL,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSecondZoneBanners = new HashMap<String, TableInfo.Column>(4);
        _columnsSecondZoneBanners.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondZoneBanners.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondZoneBanners.put("cancelNumber", new TableInfo.Column("cancelNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondZoneBanners.put("entersAfterCancel", new TableInfo.Column("entersAfterCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondZoneBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondZoneBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondZoneBanners = new TableInfo("second_zone_banners", _columnsSecondZoneBanners, _foreignKeysSecondZoneBanners, _indicesSecondZoneBanners);
        final TableInfo _existingSecondZoneBanners = TableInfo.read(_db, "second_zone_banners");
        if (!_infoSecondZoneBanners.equals(_existingSecondZoneBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "second_zone_banners(ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO).\n"
                  + " Expected:\n" + _infoSecondZoneBanners + "\n"
                  + " Found:\n" + _existingSecondZoneBanners);
        }
        // Thirteen columns, all with notNull true. storyId is the only one with a non-zero key
        // position.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(13);
        _columnsStories.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("isDarkEnable", new TableInfo.Column("isDarkEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("isLightEnable", new TableInfo.Column("isLightEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("isFixedOrder", new TableInfo.Column("isFixedOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("isViewTrackingEnabled", new TableInfo.Column("isViewTrackingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("storyType", new TableInfo.Column("storyType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("lightTheme", new TableInfo.Column("lightTheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("darkTheme", new TableInfo.Column("darkTheme", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("isSlidesEnabled", new TableInfo.Column("isSlidesEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("slides", new TableInfo.Column("slides", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(_db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(ru.melsarel.brs2.core_db.model.stories.StoryModelDBO).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        // INTEGER id as the key, plus session and two counters. The layout is identical to the
        // next table's, but each is validated against its own name.
        final HashMap<String, TableInfo.Column> _columnsNotificationBanners = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBanners.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBanners.put("cancelNumber", new TableInfo.Column("cancelNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationBanners.put("entersAfterCancel", new TableInfo.Column("entersAfterCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationBanners = new TableInfo("notification_banners", _columnsNotificationBanners, _foreignKeysNotificationBanners, _indicesNotificationBanners);
        final TableInfo _existingNotificationBanners = TableInfo.read(_db, "notification_banners");
        if (!_infoNotificationBanners.equals(_existingNotificationBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_banners(ru.melsarel.brs2.core_db.model.notifications.NotificationBannerDBO).\n"
                  + " Expected:\n" + _infoNotificationBanners + "\n"
                  + " Found:\n" + _existingNotificationBanners);
        }
        // Same column set as notification_banners, checked separately against
        // nba_second_zone_banners.
        final HashMap<String, TableInfo.Column> _columnsNbaSecondZoneBanners = new HashMap<String, TableInfo.Column>(4);
        _columnsNbaSecondZoneBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNbaSecondZoneBanners.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNbaSecondZoneBanners.put("cancelNumber", new TableInfo.Column("cancelNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNbaSecondZoneBanners.put("entersAfterCancel", new TableInfo.Column("entersAfterCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNbaSecondZoneBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNbaSecondZoneBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNbaSecondZoneBanners = new TableInfo("nba_second_zone_banners", _columnsNbaSecondZoneBanners, _foreignKeysNbaSecondZoneBanners, _indicesNbaSecondZoneBanners);
        final TableInfo _existingNbaSecondZoneBanners = TableInfo.read(_db, "nba_second_zone_banners");
        if (!_infoNbaSecondZoneBanners.equals(_existingNbaSecondZoneBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "nba_second_zone_banners(ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO).\n"
                  + " Expected:\n" + _infoNbaSecondZoneBanners + "\n"
                  + " Found:\n" + _existingNbaSecondZoneBanners);
        }
        // id is put last while fullName is first. Order does not matter, because the columns live
        // in a HashMap keyed by name and matching is by name, not by declaration position.
        final HashMap<String, TableInfo.Column> _columnsPersonalInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsPersonalInfo.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfo.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfo.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalInfo = new TableInfo("personal_info", _columnsPersonalInfo, _foreignKeysPersonalInfo, _indicesPersonalInfo);
        final TableInfo _existingPersonalInfo = TableInfo.read(_db, "personal_info");
        if (!_infoPersonalInfo.equals(_existingPersonalInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_info(ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO).\n"
                  + " Expected:\n" + _infoPersonalInfo + "\n"
                  + " Found:\n" + _existingPersonalInfo);
        }
        // The column name order appears unquoted here; the backticks are only needed inside SQL
        // text, not in these descriptions.
        final HashMap<String, TableInfo.Column> _columnsPayments = new HashMap<String, TableInfo.Column>(10);
        _columnsPayments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("defaultImage", new TableInfo.Column("defaultImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("paymentsBackgroundColor", new TableInfo.Column("paymentsBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("bonusPayEnable", new TableInfo.Column("bonusPayEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("defaultSrc", new TableInfo.Column("defaultSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("logoNeeded", new TableInfo.Column("logoNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayments = new TableInfo("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
        final TableInfo _existingPayments = TableInfo.read(_db, "payments");
        if (!_infoPayments.equals(_existingPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "payments(ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO).\n"
                  + " Expected:\n" + _infoPayments + "\n"
                  + " Found:\n" + _existingPayments);
        }
        // The map holds a single entry: the key column id.
        final HashMap<String, TableInfo.Column> _columnsPromotionsNew = new HashMap<String, TableInfo.Column>(1);
        _columnsPromotionsNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionsNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionsNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionsNew = new TableInfo("promotions_new", _columnsPromotionsNew, _foreignKeysPromotionsNew, _indicesPromotionsNew);
        final TableInfo _existingPromotionsNew = TableInfo.read(_db, "promotions_new");
        if (!_infoPromotionsNew.equals(_existingPromotionsNew)) {
          return new RoomOpenHelper.ValidationResult(false, "promotions_new(ru.melsarel.brs2.core_db.model.promotions.PromotionNewDBO).\n"
                  + " Expected:\n" + _infoPromotionsNew + "\n"
                  + " Found:\n" + _existingPromotionsNew);
        }
        // The single TEXT key column code, NOT NULL at position 1.
        final HashMap<String, TableInfo.Column> _columnsPromotionFilters = new HashMap<String, TableInfo.Column>(1);
        _columnsPromotionFilters.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionFilters = new TableInfo("promotion_filters", _columnsPromotionFilters, _foreignKeysPromotionFilters, _indicesPromotionFilters);
        final TableInfo _existingPromotionFilters = TableInfo.read(_db, "promotion_filters");
        if (!_infoPromotionFilters.equals(_existingPromotionFilters)) {
          return new RoomOpenHelper.ValidationResult(false, "promotion_filters(ru.melsarel.brs2.core_db.model.promotions.PromotionFilterDBO).\n"
                  + " Expected:\n" + _infoPromotionFilters + "\n"
                  + " Found:\n" + _existingPromotionFilters);
        }
        // TEXT id at key position 1, alongside an INTEGER date and two NOT NULL message texts.
        final HashMap<String, TableInfo.Column> _columnsPushNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsPushNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("shortMessage", new TableInfo.Column("shortMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("fullMessage", new TableInfo.Column("fullMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotification = new TableInfo("push_notification", _columnsPushNotification, _foreignKeysPushNotification, _indicesPushNotification);
        final TableInfo _existingPushNotification = TableInfo.read(_db, "push_notification");
        if (!_infoPushNotification.equals(_existingPushNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "push_notification(ru.melsarel.brs2.core_db.model.push_notification.PushNotificationDBO).\n"
                  + " Expected:\n" + _infoPushNotification + "\n"
                  + " Found:\n" + _existingPushNotification);
        }
        // Four NOT NULL columns keyed by the INTEGER id, including the kladr and session texts.
        final HashMap<String, TableInfo.Column> _columnsPaymentRegions = new HashMap<String, TableInfo.Column>(4);
        _columnsPaymentRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRegions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRegions.put("kladr", new TableInfo.Column("kladr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRegions.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentRegions = new TableInfo("payment_regions", _columnsPaymentRegions, _foreignKeysPaymentRegions, _indicesPaymentRegions);
        final TableInfo _existingPaymentRegions = TableInfo.read(_db, "payment_regions");
        if (!_infoPaymentRegions.equals(_existingPaymentRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_regions(ru.melsarel.brs2.core_db.model.payments.RegionRefDBO).\n"
                  + " Expected:\n" + _infoPaymentRegions + "\n"
                  + " Found:\n" + _existingPaymentRegions);
        }
        // Uses the table name exactly as spelled in createAllTables. awSessionId and address are
        // the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionAccrulas = new HashMap<String, TableInfo.Column>(5);
        _columnsSubscriptionAccrulas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionAccrulas.put("accrualsCount", new TableInfo.Column("accrualsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionAccrulas.put("awSessionId", new TableInfo.Column("awSessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionAccrulas.put("categoryAccruals", new TableInfo.Column("categoryAccruals", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionAccrulas.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionAccrulas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionAccrulas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionAccrulas = new TableInfo("subscription_accrulas", _columnsSubscriptionAccrulas, _foreignKeysSubscriptionAccrulas, _indicesSubscriptionAccrulas);
        final TableInfo _existingSubscriptionAccrulas = TableInfo.read(_db, "subscription_accrulas");
        if (!_infoSubscriptionAccrulas.equals(_existingSubscriptionAccrulas)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_accrulas(ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO).\n"
                  + " Expected:\n" + _infoSubscriptionAccrulas + "\n"
                  + " Found:\n" + _existingSubscriptionAccrulas);
        }
        // dboId has key position 1 even though the CREATE statement declares it inline with
        // AUTOINCREMENT; validation treats it as an ordinary one-column key. id has position 0,
        // confirming it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTemplates = new HashMap<String, TableInfo.Column>(12);
        _columnsTemplates.put("dboId", new TableInfo.Column("dboId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("dynamic", new TableInfo.Column("dynamic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("receiverId", new TableInfo.Column("receiverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("defaultSrc", new TableInfo.Column("defaultSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplates.put("logoNeeded", new TableInfo.Column("logoNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplates = new TableInfo("templates", _columnsTemplates, _foreignKeysTemplates, _indicesTemplates);
        final TableInfo _existingTemplates = TableInfo.read(_db, "templates");
        if (!_infoTemplates.equals(_existingTemplates)) {
          return new RoomOpenHelper.ValidationResult(false, "templates(ru.melsarel.brs2.core_db.model.payments.TemplateDBO).\n"
                  + " Expected:\n" + _infoTemplates + "\n"
                  + " Found:\n" + _existingTemplates);
        }
        // amount and limit_amount_amount carry REAL affinity with notNull false. Both currency
        // columns are NOT NULL TEXT.
        final HashMap<String, TableInfo.Column> _columnsAutoPays = new HashMap<String, TableInfo.Column>(11);
        _columnsAutoPays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("receiverName", new TableInfo.Column("receiverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("defaultSrc", new TableInfo.Column("defaultSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("logoNeeded", new TableInfo.Column("logoNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("limit_amount_amount", new TableInfo.Column("limit_amount_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoPays.put("limit_amount_currency", new TableInfo.Column("limit_amount_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoPays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoPays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoPays = new TableInfo("auto_pays", _columnsAutoPays, _foreignKeysAutoPays, _indicesAutoPays);
        final TableInfo _existingAutoPays = TableInfo.read(_db, "auto_pays");
        if (!_infoAutoPays.equals(_existingAutoPays)) {
          return new RoomOpenHelper.ValidationResult(false, "auto_pays(ru.melsarel.brs2.core_db.model.payments.AutoPayDBO).\n"
                  + " Expected:\n" + _infoAutoPays + "\n"
                  + " Found:\n" + _existingAutoPays);
        }
        // name is the key (position 1), while type, declared first in SQL, has position 0.
        final HashMap<String, TableInfo.Column> _columnsTransfers = new HashMap<String, TableInfo.Column>(7);
        _columnsTransfers.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransfers.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransfers.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransfers.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransfers.put("defaultSrc", new TableInfo.Column("defaultSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransfers.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransfers.put("logoNeeded", new TableInfo.Column("logoNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransfers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransfers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransfers = new TableInfo("transfers", _columnsTransfers, _foreignKeysTransfers, _indicesTransfers);
        final TableInfo _existingTransfers = TableInfo.read(_db, "transfers");
        if (!_infoTransfers.equals(_existingTransfers)) {
          return new RoomOpenHelper.ValidationResult(false, "transfers(ru.melsarel.brs2.core_db.model.payments.TransferDBO).\n"
                  + " Expected:\n" + _infoTransfers + "\n"
                  + " Found:\n" + _existingTransfers);
        }
        // phone is the TEXT key; both counters are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsContactTransferFrequency = new HashMap<String, TableInfo.Column>(3);
        _columnsContactTransferFrequency.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTransferFrequency.put("fastPaymentCount", new TableInfo.Column("fastPaymentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTransferFrequency.put("mobilePaymentCount", new TableInfo.Column("mobilePaymentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTransferFrequency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTransferFrequency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTransferFrequency = new TableInfo("contact_transfer_frequency", _columnsContactTransferFrequency, _foreignKeysContactTransferFrequency, _indicesContactTransferFrequency);
        final TableInfo _existingContactTransferFrequency = TableInfo.read(_db, "contact_transfer_frequency");
        if (!_infoContactTransferFrequency.equals(_existingContactTransferFrequency)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_transfer_frequency(ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO).\n"
                  + " Expected:\n" + _infoContactTransferFrequency + "\n"
                  + " Found:\n" + _existingContactTransferFrequency);
        }
        // contractId is the INTEGER key. The four image and colour related columns are the only
        // nullable ones besides nothing else, matching the CREATE text.
        final HashMap<String, TableInfo.Column> _columnsFastPaymentSubscription = new HashMap<String, TableInfo.Column>(9);
        _columnsFastPaymentSubscription.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("subscriptionToken", new TableInfo.Column("subscriptionToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("payloadQrc", new TableInfo.Column("payloadQrc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("receiverName", new TableInfo.Column("receiverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("subscriptionPurpose", new TableInfo.Column("subscriptionPurpose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("defaultSrc", new TableInfo.Column("defaultSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastPaymentSubscription.put("logoNeeded", new TableInfo.Column("logoNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastPaymentSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastPaymentSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastPaymentSubscription = new TableInfo("fast_payment_subscription", _columnsFastPaymentSubscription, _foreignKeysFastPaymentSubscription, _indicesFastPaymentSubscription);
        final TableInfo _existingFastPaymentSubscription = TableInfo.read(_db, "fast_payment_subscription");
        if (!_infoFastPaymentSubscription.equals(_existingFastPaymentSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "fast_payment_subscription(ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO).\n"
                  + " Expected:\n" + _infoFastPaymentSubscription + "\n"
                  + " Found:\n" + _existingFastPaymentSubscription);
        }
        // A single-column check on the NOT NULL INTEGER key contractId.
        final HashMap<String, TableInfo.Column> _columnsProductBonusCashbackAvailability = new HashMap<String, TableInfo.Column>(1);
        _columnsProductBonusCashbackAvailability.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductBonusCashbackAvailability = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductBonusCashbackAvailability = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductBonusCashbackAvailability = new TableInfo("product_bonus_cashback_availability", _columnsProductBonusCashbackAvailability, _foreignKeysProductBonusCashbackAvailability, _indicesProductBonusCashbackAvailability);
        final TableInfo _existingProductBonusCashbackAvailability = TableInfo.read(_db, "product_bonus_cashback_availability");
        if (!_infoProductBonusCashbackAvailability.equals(_existingProductBonusCashbackAvailability)) {
          return new RoomOpenHelper.ValidationResult(false, "product_bonus_cashback_availability(ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO).\n"
                  + " Expected:\n" + _infoProductBonusCashbackAvailability + "\n"
                  + " Found:\n" + _existingProductBonusCashbackAvailability);
        }
        // Composite key with contractId at position 1 and cardId at 2, mirroring PRIMARY
        // KEY(`contractId`, `cardId`). amount is REAL and NOT NULL here, unlike the nullable
        // amounts in auto_pays and regular_pays.
        final HashMap<String, TableInfo.Column> _columnsBalancesForProducts = new HashMap<String, TableInfo.Column>(8);
        _columnsBalancesForProducts.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesForProducts.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesForProducts.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesForProducts.put("cardTypeCode", new TableInfo.Column("cardTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesForProducts.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesForProducts.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesForProducts.put("card_status_list", new TableInfo.Column("card_status_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalancesForProducts.put("time_receive", new TableInfo.Column("time_receive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalancesForProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalancesForProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalancesForProducts = new TableInfo("balances_for_products", _columnsBalancesForProducts, _foreignKeysBalancesForProducts, _indicesBalancesForProducts);
        final TableInfo _existingBalancesForProducts = TableInfo.read(_db, "balances_for_products");
        if (!_infoBalancesForProducts.equals(_existingBalancesForProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "balances_for_products(ru.melsarel.brs2.core_db.model.my_bank.BalancesForProductsDBO).\n"
                  + " Expected:\n" + _infoBalancesForProducts + "\n"
                  + " Found:\n" + _existingBalancesForProducts);
        }
        // Two columns: the contractId key and a NOT NULL TEXT spendOperations.
        final HashMap<String, TableInfo.Column> _columnsSpendOperations = new HashMap<String, TableInfo.Column>(2);
        _columnsSpendOperations.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpendOperations.put("spendOperations", new TableInfo.Column("spendOperations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpendOperations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpendOperations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpendOperations = new TableInfo("spend_operations", _columnsSpendOperations, _foreignKeysSpendOperations, _indicesSpendOperations);
        final TableInfo _existingSpendOperations = TableInfo.read(_db, "spend_operations");
        if (!_infoSpendOperations.equals(_existingSpendOperations)) {
          return new RoomOpenHelper.ValidationResult(false, "spend_operations(ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationsDBO).\n"
                  + " Expected:\n" + _infoSpendOperations + "\n"
                  + " Found:\n" + _existingSpendOperations);
        }
        // cardId is the key. Six of the nine columns are nullable TEXT, and the capacity 9 matches
        // the put calls.
        final HashMap<String, TableInfo.Column> _columnsProductDetailInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsProductDetailInfo.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("more", new TableInfo.Column("more", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("smsStatus", new TableInfo.Column("smsStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("insuranceList", new TableInfo.Column("insuranceList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("limits", new TableInfo.Column("limits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("benefits", new TableInfo.Column("benefits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDetailInfo.put("coolingOffPeriod", new TableInfo.Column("coolingOffPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductDetailInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductDetailInfo = new TableInfo("product_detail_info", _columnsProductDetailInfo, _foreignKeysProductDetailInfo, _indicesProductDetailInfo);
        final TableInfo _existingProductDetailInfo = TableInfo.read(_db, "product_detail_info");
        if (!_infoProductDetailInfo.equals(_existingProductDetailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "product_detail_info(ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailInfoDBO).\n"
                  + " Expected:\n" + _infoProductDetailInfo + "\n"
                  + " Found:\n" + _existingProductDetailInfo);
        }
        // depositId is the key; availableAccounts is the only column passed notNull false.
        final HashMap<String, TableInfo.Column> _columnsDepositDetailInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsDepositDetailInfo.put("depositId", new TableInfo.Column("depositId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositDetailInfo.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositDetailInfo.put("availableAccounts", new TableInfo.Column("availableAccounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositDetailInfo.put("documents", new TableInfo.Column("documents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepositDetailInfo.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepositDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepositDetailInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepositDetailInfo = new TableInfo("deposit_detail_info", _columnsDepositDetailInfo, _foreignKeysDepositDetailInfo, _indicesDepositDetailInfo);
        final TableInfo _existingDepositDetailInfo = TableInfo.read(_db, "deposit_detail_info");
        if (!_infoDepositDetailInfo.equals(_existingDepositDetailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "deposit_detail_info(ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO).\n"
                  + " Expected:\n" + _infoDepositDetailInfo + "\n"
                  + " Found:\n" + _existingDepositDetailInfo);
        }
        // accountId is the key, and every column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAccountDetailInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsAccountDetailInfo.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDetailInfo.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDetailInfo.put("documents", new TableInfo.Column("documents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountDetailInfo.put("benefits", new TableInfo.Column("benefits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountDetailInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountDetailInfo = new TableInfo("account_detail_info", _columnsAccountDetailInfo, _foreignKeysAccountDetailInfo, _indicesAccountDetailInfo);
        final TableInfo _existingAccountDetailInfo = TableInfo.read(_db, "account_detail_info");
        if (!_infoAccountDetailInfo.equals(_existingAccountDetailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "account_detail_info(ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailInfoDBO).\n"
                  + " Expected:\n" + _infoAccountDetailInfo + "\n"
                  + " Found:\n" + _existingAccountDetailInfo);
        }
        // productType is a TEXT key at position 1; updateTime has INTEGER affinity.
        final HashMap<String, TableInfo.Column> _columnsClientTotalBalance = new HashMap<String, TableInfo.Column>(3);
        _columnsClientTotalBalance.put("productType", new TableInfo.Column("productType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientTotalBalance.put("totalAmounts", new TableInfo.Column("totalAmounts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientTotalBalance.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientTotalBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientTotalBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientTotalBalance = new TableInfo("client_total_balance", _columnsClientTotalBalance, _foreignKeysClientTotalBalance, _indicesClientTotalBalance);
        final TableInfo _existingClientTotalBalance = TableInfo.read(_db, "client_total_balance");
        if (!_infoClientTotalBalance.equals(_existingClientTotalBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "client_total_balance(ru.melsarel.brs2.core_db.model.my_bank.BalanceProductDBO).\n"
                  + " Expected:\n" + _infoClientTotalBalance + "\n"
                  + " Found:\n" + _existingClientTotalBalance);
        }
        // Ten columns keyed by id. amount is nullable REAL, while currency and actionType are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsRegularPays = new HashMap<String, TableInfo.Column>(10);
        _columnsRegularPays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("actionType", new TableInfo.Column("actionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("imageSrc", new TableInfo.Column("imageSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("defaultSrc", new TableInfo.Column("defaultSrc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("logoNeeded", new TableInfo.Column("logoNeeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularPays.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularPays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegularPays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularPays = new TableInfo("regular_pays", _columnsRegularPays, _foreignKeysRegularPays, _indicesRegularPays);
        final TableInfo _existingRegularPays = TableInfo.read(_db, "regular_pays");
        if (!_infoRegularPays.equals(_existingRegularPays)) {
          return new RoomOpenHelper.ValidationResult(false, "regular_pays(ru.melsarel.brs2.core_db.model.payments.RegularPayDBO).\n"
                  + " Expected:\n" + _infoRegularPays + "\n"
                  + " Found:\n" + _existingRegularPays);
        }
        // id is checked as TEXT. A file where this table's id had INTEGER affinity would fail here
        // even though the other banner tables use INTEGER ids.
        final HashMap<String, TableInfo.Column> _columnsUserBanners = new HashMap<String, TableInfo.Column>(4);
        _columnsUserBanners.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBanners.put("session", new TableInfo.Column("session", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBanners.put("cancelNumber", new TableInfo.Column("cancelNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBanners.put("entersAfterCancel", new TableInfo.Column("entersAfterCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBanners = new TableInfo("user_banners", _columnsUserBanners, _foreignKeysUserBanners, _indicesUserBanners);
        final TableInfo _existingUserBanners = TableInfo.read(_db, "user_banners");
        if (!_infoUserBanners.equals(_existingUserBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "user_banners(ru.melsarel.brs2.core_db.model.user_banner.UserBannerDBO).\n"
                  + " Expected:\n" + _infoUserBanners + "\n"
                  + " Found:\n" + _existingUserBanners);
        }
        // Reached only when every table matched; a valid result needs no message, so null is
        // passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ead85bfe14309c6d39f5537886d0c4f7", "551ac859d138eed9d68504de0883e2fc");
    // configuration.name is the file name chosen on the builder; with the platform helper factory
    // a null name gives an in-memory database. The callback wires RoomOpenHelper into the open
    // sequence.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so a custom SupportSQLiteOpenHelper.Factory
    // supplied to the builder replaces the platform SQLite helper here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the listed tables so observable queries can be refreshed after writes; the
  // names must match the real table names exactly. Both maps are empty because the schema declares
  // no FTS shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news","suggestions","products_client","second_zone_banners","stories","notification_banners","nba_second_zone_banners","personal_info","payments","promotions_new","promotion_filters","push_notification","payment_regions","subscription_accrulas","templates","auto_pays","transfers","contact_transfer_frequency","fast_payment_subscription","product_bonus_cashback_availability","balances_for_products","spend_operations","product_detail_info","deposit_detail_info","account_detail_info","client_total_balance","regular_pays","user_banners");
  }

  // Deletes every row from every entity table in one transaction, keeping the schema and
  // room_master_table intact.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the connection's own, so the
      // invalidation tracker is synced and observers refresh after the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `suggestions`");
      _db.execSQL("DELETE FROM `products_client`");
      _db.execSQL("DELETE FROM `second_zone_banners`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `notification_banners`");
      _db.execSQL("DELETE FROM `nba_second_zone_banners`");
      _db.execSQL("DELETE FROM `personal_info`");
      _db.execSQL("DELETE FROM `payments`");
      _db.execSQL("DELETE FROM `promotions_new`");
      _db.execSQL("DELETE FROM `promotion_filters`");
      _db.execSQL("DELETE FROM `push_notification`");
      _db.execSQL("DELETE FROM `payment_regions`");
      _db.execSQL("DELETE FROM `subscription_accrulas`");
      _db.execSQL("DELETE FROM `templates`");
      _db.execSQL("DELETE FROM `auto_pays`");
      _db.execSQL("DELETE FROM `transfers`");
      _db.execSQL("DELETE FROM `contact_transfer_frequency`");
      _db.execSQL("DELETE FROM `fast_payment_subscription`");
      _db.execSQL("DELETE FROM `product_bonus_cashback_availability`");
      _db.execSQL("DELETE FROM `balances_for_products`");
      _db.execSQL("DELETE FROM `spend_operations`");
      _db.execSQL("DELETE FROM `product_detail_info`");
      _db.execSQL("DELETE FROM `deposit_detail_info`");
      _db.execSQL("DELETE FROM `account_detail_info`");
      _db.execSQL("DELETE FROM `client_total_balance`");
      _db.execSQL("DELETE FROM `regular_pays`");
      _db.execSQL("DELETE FROM `user_banners`");
      // Marks the deletes for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back, so no table is left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, ending the transaction before the maintenance steps
      // below.
      super.endTransaction();
      // A FULL checkpoint copies committed pages from the write-ahead log into the main file
      // before VACUUM compacts it. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction above closed only the nested level, so the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks these
  // against the converters given to the builder and fails early when one is missing.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, 28 in all, matching the DAO getters below; the insertion order has no
    // effect on a HashMap.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsClientDao.class, ProductsClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SuggestionsDao.class, SuggestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecondZoneBannersDao.class, SecondZoneBannersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoriesDao.class, StoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationBannersDao.class, NotificationBannersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NBASecondZoneBannersDao.class, NBASecondZoneBannersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PersonalDataDao.class, PersonalDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentsDao.class, PaymentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionAccrualsDao.class, SubscriptionAccrualsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplatesDao.class, TemplatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AutoPayDao.class, AutoPayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransfersDao.class, TransfersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionsNewDao.class, PromotionsNewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionFiltersDao.class, PromotionFiltersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushNotificationDao.class, PushNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentRegionsDao.class, PaymentRegionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactTransferFrequencyDao.class, ContactTransferFrequencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FastPaymentSubscriptionDao.class, FastPaymentSubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductBonusCashbackAvailabilityDao.class, ProductBonusCashbackAvailabilityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalancesForProductsDao.class, BalancesForProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpendOperationsDao.class, SpendOperationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDetailInfoDao.class, ProductDetailInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DepositDetailInfoDao.class, DepositDetailInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDetailInfoDao.class, AccountDetailInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientTotalBalanceDao.class, ClientTotalBalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegularPayDao.class, RegularPayDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserBannerDao.class, UserBannerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so the builder does not need to supply any AutoMigrationSpec instances.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is empty, so moving from an older schema version relies on Migration objects or on
  // the destructive fallback supplied through the configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read serves every call after the first, and the
  // second null check inside the lock stops two threads that both saw null from building two
  // instances. Without volatile on the field, a thread could see the reference before the
  // constructor's writes were visible.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  // Same pattern as newsDao(). All getters lock on this database object, so the first-time
  // construction of different DAOs is serialised, while later calls take no lock at all.
  @Override
  public ProductsClientDao productsClientDao() {
    if (_productsClientDao != null) {
      return _productsClientDao;
    } else {
      synchronized(this) {
        if(_productsClientDao == null) {
          _productsClientDao = new ProductsClientDao_Impl(this);
        }
        return _productsClientDao;
      }
    }
  }

  // The implementation receives this database, so its statements run through the same open helper
  // and transaction methods that clearAllTables uses.
  @Override
  public SuggestionsDao suggestionsDao() {
    if (_suggestionsDao != null) {
      return _suggestionsDao;
    } else {
      synchronized(this) {
        if(_suggestionsDao == null) {
          _suggestionsDao = new SuggestionsDao_Impl(this);
        }
        return _suggestionsDao;
      }
    }
  }

  // Returning from inside the synchronized block is fine, because the monitor is released on
  // return and the value returned has just been written or re-read under the lock.
  @Override
  public SecondZoneBannersDao secondZoneBannersDao() {
    if (_secondZoneBannersDao != null) {
      return _secondZoneBannersDao;
    } else {
      synchronized(this) {
        if(_secondZoneBannersDao == null) {
          _secondZoneBannersDao = new SecondZoneBannersDao_Impl(this);
        }
        return _secondZoneBannersDao;
      }
    }
  }

  // The constructor runs at most once per database object, however many threads call this at the
  // same time.
  @Override
  public StoriesDao storiesDao() {
    if (_storiesDao != null) {
      return _storiesDao;
    } else {
      synchronized(this) {
        if(_storiesDao == null) {
          _storiesDao = new StoriesDao_Impl(this);
        }
        return _storiesDao;
      }
    }
  }

  // If the constructor throws, the field stays null and the next call tries again under the lock.
  @Override
  public NotificationBannersDao notificationBannersDao() {
    if (_notificationBannersDao != null) {
      return _notificationBannersDao;
    } else {
      synchronized(this) {
        if(_notificationBannersDao == null) {
          _notificationBannersDao = new NotificationBannersDao_Impl(this);
        }
        return _notificationBannersDao;
      }
    }
  }

  // Uses the lower-case nba prefix in the method name but assigns the field named with the
  // capitalised prefix.
  @Override
  public NBASecondZoneBannersDao nbaSecondZoneBannersDao() {
    if (_nBASecondZoneBannersDao != null) {
      return _nBASecondZoneBannersDao;
    } else {
      synchronized(this) {
        if(_nBASecondZoneBannersDao == null) {
          _nBASecondZoneBannersDao = new NBASecondZoneBannersDao_Impl(this);
        }
        return _nBASecondZoneBannersDao;
      }
    }
  }

  // Each call after the first returns the very same instance, so any state the implementation
  // keeps is shared by every caller.
  @Override
  public PersonalDataDao personalDataDao() {
    if (_personalDataDao != null) {
      return _personalDataDao;
    } else {
      synchronized(this) {
        if(_personalDataDao == null) {
          _personalDataDao = new PersonalDataDao_Impl(this);
        }
        return _personalDataDao;
      }
    }
  }

  // The null check outside the lock is only an optimisation; correctness rests on the check
  // repeated inside it.
  @Override
  public PaymentsDao paymentsDao() {
    if (_paymentsDao != null) {
      return _paymentsDao;
    } else {
      synchronized(this) {
        if(_paymentsDao == null) {
          _paymentsDao = new PaymentsDao_Impl(this);
        }
        return _paymentsDao;
      }
    }
  }

  // Same lazy creation, here for promotionsNewDao().
  @Override
  public PromotionsNewDao promotionsNewDao() {
    if (_promotionsNewDao != null) {
      return _promotionsNewDao;
    } else {
      synchronized(this) {
        if(_promotionsNewDao == null) {
          _promotionsNewDao = new PromotionsNewDao_Impl(this);
        }
        return _promotionsNewDao;
      }
    }
  }

  // Same lazy creation for the promotion filters DAO.
  @Override
  public PromotionFiltersDao promotionFiltersDao() {
    if (_promotionFiltersDao != null) {
      return _promotionFiltersDao;
    } else {
      synchronized(this) {
        if(_promotionFiltersDao == null) {
          _promotionFiltersDao = new PromotionFiltersDao_Impl(this);
        }
        return _promotionFiltersDao;
      }
    }
  }

  // Satisfies the abstract pushNotificationsDao() of AppDatabase while filling the singular-named
  // field.
  @Override
  public PushNotificationDao pushNotificationsDao() {
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationDao_Impl(this);
        }
        return _pushNotificationDao;
      }
    }
  }

  // Same lazy creation for the payment regions DAO.
  @Override
  public PaymentRegionsDao paymentRegionsDao() {
    if (_paymentRegionsDao != null) {
      return _paymentRegionsDao;
    } else {
      synchronized(this) {
        if(_paymentRegionsDao == null) {
          _paymentRegionsDao = new PaymentRegionsDao_Impl(this);
        }
        return _paymentRegionsDao;
      }
    }
  }

  // Same lazy creation, for the DAO whose name pairs with the subscription_accrulas table
  // spelling.
  @Override
  public SubscriptionAccrualsDao subscriptionAccrualsDao() {
    if (_subscriptionAccrualsDao != null) {
      return _subscriptionAccrualsDao;
    } else {
      synchronized(this) {
        if(_subscriptionAccrualsDao == null) {
          _subscriptionAccrualsDao = new SubscriptionAccrualsDao_Impl(this);
        }
        return _subscriptionAccrualsDao;
      }
    }
  }

  // Same lazy creation for templatesDao().
  @Override
  public TemplatesDao templatesDao() {
    if (_templatesDao != null) {
      return _templatesDao;
    } else {
      synchronized(this) {
        if(_templatesDao == null) {
          _templatesDao = new TemplatesDao_Impl(this);
        }
        return _templatesDao;
      }
    }
  }

  // autoPaysDao() fills _autoPayDao. Callers use the plural method name, while the field and type
  // are singular.
  @Override
  public AutoPayDao autoPaysDao() {
    if (_autoPayDao != null) {
      return _autoPayDao;
    } else {
      synchronized(this) {
        if(_autoPayDao == null) {
          _autoPayDao = new AutoPayDao_Impl(this);
        }
        return _autoPayDao;
      }
    }
  }

  // Same lazy creation for transfersDao().
  @Override
  public TransfersDao transfersDao() {
    if (_transfersDao != null) {
      return _transfersDao;
    } else {
      synchronized(this) {
        if(_transfersDao == null) {
          _transfersDao = new TransfersDao_Impl(this);
        }
        return _transfersDao;
      }
    }
  }

  // Same lazy creation for contactTransferFrequencyDao().
  @Override
  public ContactTransferFrequencyDao contactTransferFrequencyDao() {
    if (_contactTransferFrequencyDao != null) {
      return _contactTransferFrequencyDao;
    } else {
      synchronized(this) {
        if(_contactTransferFrequencyDao == null) {
          _contactTransferFrequencyDao = new ContactTransferFrequencyDao_Impl(this);
        }
        return _contactTransferFrequencyDao;
      }
    }
  }

  // Same lazy creation for fastPaymentSubscriptionsDao().
  @Override
  public FastPaymentSubscriptionDao fastPaymentSubscriptionsDao() {
    if (_fastPaymentSubscriptionDao != null) {
      return _fastPaymentSubscriptionDao;
    } else {
      synchronized(this) {
        if(_fastPaymentSubscriptionDao == null) {
          _fastPaymentSubscriptionDao = new FastPaymentSubscriptionDao_Impl(this);
        }
        return _fastPaymentSubscriptionDao;
      }
    }
  }

  // Same lazy creation for productBonusCashbackAvailabilityDao().
  @Override
  public ProductBonusCashbackAvailabilityDao productBonusCashbackAvailabilityDao() {
    if (_productBonusCashbackAvailabilityDao != null) {
      return _productBonusCashbackAvailabilityDao;
    } else {
      synchronized(this) {
        if(_productBonusCashbackAvailabilityDao == null) {
          _productBonusCashbackAvailabilityDao = new ProductBonusCashbackAvailabilityDao_Impl(this);
        }
        return _productBonusCashbackAvailabilityDao;
      }
    }
  }

  // Same lazy creation for balancesForProductsDao().
  @Override
  public BalancesForProductsDao balancesForProductsDao() {
    if (_balancesForProductsDao != null) {
      return _balancesForProductsDao;
    } else {
      synchronized(this) {
        if(_balancesForProductsDao == null) {
          _balancesForProductsDao = new BalancesForProductsDao_Impl(this);
        }
        return _balancesForProductsDao;
      }
    }
  }

  // Same lazy creation for spendOperationsDao().
  @Override
  public SpendOperationsDao spendOperationsDao() {
    if (_spendOperationsDao != null) {
      return _spendOperationsDao;
    } else {
      synchronized(this) {
        if(_spendOperationsDao == null) {
          _spendOperationsDao = new SpendOperationsDao_Impl(this);
        }
        return _spendOperationsDao;
      }
    }
  }

  // productDetailDao() returns a ProductDetailInfoDao; the method name drops the Info suffix used
  // by the type and field.
  @Override
  public ProductDetailInfoDao productDetailDao() {
    if (_productDetailInfoDao != null) {
      return _productDetailInfoDao;
    } else {
      synchronized(this) {
        if(_productDetailInfoDao == null) {
          _productDetailInfoDao = new ProductDetailInfoDao_Impl(this);
        }
        return _productDetailInfoDao;
      }
    }
  }

  // Same lazy creation for depositDetailInfoDao().
  @Override
  public DepositDetailInfoDao depositDetailInfoDao() {
    if (_depositDetailInfoDao != null) {
      return _depositDetailInfoDao;
    } else {
      synchronized(this) {
        if(_depositDetailInfoDao == null) {
          _depositDetailInfoDao = new DepositDetailInfoDao_Impl(this);
        }
        return _depositDetailInfoDao;
      }
    }
  }

  // Same lazy creation for accountDetailInfoDao().
  @Override
  public AccountDetailInfoDao accountDetailInfoDao() {
    if (_accountDetailInfoDao != null) {
      return _accountDetailInfoDao;
    } else {
      synchronized(this) {
        if(_accountDetailInfoDao == null) {
          _accountDetailInfoDao = new AccountDetailInfoDao_Impl(this);
        }
        return _accountDetailInfoDao;
      }
    }
  }

  // Same lazy creation for clientTotalBalanceDao().
  @Override
  public ClientTotalBalanceDao clientTotalBalanceDao() {
    if (_clientTotalBalanceDao != null) {
      return _clientTotalBalanceDao;
    } else {
      synchronized(this) {
        if(_clientTotalBalanceDao == null) {
          _clientTotalBalanceDao = new ClientTotalBalanceDao_Impl(this);
        }
        return _clientTotalBalanceDao;
      }
    }
  }

  // regularPaysDao() builds a RegularPayDao_Impl on first use and caches it in _regularPayDao.
  @Override
  public RegularPayDao regularPaysDao() {
    if (_regularPayDao != null) {
      return _regularPayDao;
    } else {
      synchronized(this) {
        if(_regularPayDao == null) {
          _regularPayDao = new RegularPayDao_Impl(this);
        }
        return _regularPayDao;
      }
    }
  }

  // Last of the getters; it follows the same locking rule, so a new DAO getter added here should
  // repeat this exact pattern and use a volatile field.
  @Override
  public UserBannerDao userBannerDao() {
    if (_userBannerDao != null) {
      return _userBannerDao;
    } else {
      synchronized(this) {
        if(_userBannerDao == null) {
          _userBannerDao = new UserBannerDao_Impl(this);
        }
        return _userBannerDao;
      }
    }
  }
}
