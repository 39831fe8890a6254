/*
 * Declares the app's single Room database: its entity tables, the type converters that turn
 * non-primitive fields into column values, and one accessor per DAO, each implemented in Room's
 * generated code. Callers get the database only through getInstance, which builds it lazily on
 * first use with the manual migrations and afterwards hands back the same object. Schema changes
 * need a higher version and a matching migration from manualMigrations, because no auto-migrations
 * are declared; without a migration path, Room fails when it opens an older database.
 */
package ru.melsarel.brs2.core_db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.melsarel.brs2.core_db.dao.AccountDetailInfoDao
import ru.melsarel.brs2.core_db.dao.AutoPayDao
import ru.melsarel.brs2.core_db.dao.BalancesForProductsDao
import ru.melsarel.brs2.core_db.dao.ClientTotalBalanceDao
import ru.melsarel.brs2.core_db.dao.ContactTransferFrequencyDao
import ru.melsarel.brs2.core_db.dao.DepositDetailInfoDao
import ru.melsarel.brs2.core_db.dao.FastPaymentSubscriptionDao
import ru.melsarel.brs2.core_db.dao.NBASecondZoneBannersDao
import ru.melsarel.brs2.core_db.dao.NewsDao
import ru.melsarel.brs2.core_db.dao.NotificationBannersDao
import ru.melsarel.brs2.core_db.dao.PaymentRegionsDao
import ru.melsarel.brs2.core_db.dao.PaymentsDao
import ru.melsarel.brs2.core_db.dao.PersonalDataDao
import ru.melsarel.brs2.core_db.dao.ProductBonusCashbackAvailabilityDao
import ru.melsarel.brs2.core_db.dao.ProductDetailInfoDao
import ru.melsarel.brs2.core_db.dao.ProductsClientDao
import ru.melsarel.brs2.core_db.dao.PromotionFiltersDao
import ru.melsarel.brs2.core_db.dao.PromotionsNewDao
import ru.melsarel.brs2.core_db.dao.PushNotificationDao
import ru.melsarel.brs2.core_db.dao.RegularPayDao
import ru.melsarel.brs2.core_db.dao.SecondZoneBannersDao
import ru.melsarel.brs2.core_db.dao.SpendOperationsDao
import ru.melsarel.brs2.core_db.dao.StoriesDao
import ru.melsarel.brs2.core_db.dao.SubscriptionAccrualsDao
import ru.melsarel.brs2.core_db.dao.SuggestionsDao
import ru.melsarel.brs2.core_db.dao.TemplatesDao
import ru.melsarel.brs2.core_db.dao.TransfersDao
import ru.melsarel.brs2.core_db.dao.UserBannerDao
import ru.melsarel.brs2.core_db.migration.manualMigrations
import ru.melsarel.brs2.core_db.model.StringListConverter
import ru.melsarel.brs2.core_db.model.account_detail_info.AccountDetailInfoDBO
import ru.melsarel.brs2.core_db.model.deposit_detail_info.DepositDetailInfoDBO
import ru.melsarel.brs2.core_db.model.my_bank.BalanceProductDBO
import ru.melsarel.brs2.core_db.model.my_bank.BalancesForProductsDBO
import ru.melsarel.brs2.core_db.model.my_bank.ProductsClientDBO
import ru.melsarel.brs2.core_db.model.news.NewsDbo
import ru.melsarel.brs2.core_db.model.notifications.NotificationBannerDBO
import ru.melsarel.brs2.core_db.model.payments.AutoPayDBO
import ru.melsarel.brs2.core_db.model.payments.CategoryAccrualsTypeConverter
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.core_db.model.payments.FastPaymentSubscriptionDBO
import ru.melsarel.brs2.core_db.model.payments.PaymentsModelDBO
import ru.melsarel.brs2.core_db.model.payments.RegionRefDBO
import ru.melsarel.brs2.core_db.model.payments.RegularPayDBO
import ru.melsarel.brs2.core_db.model.payments.SubscriptionAccrualDBO
import ru.melsarel.brs2.core_db.model.payments.TemplateDBO
import ru.melsarel.brs2.core_db.model.payments.TransferDBO
import ru.melsarel.brs2.core_db.model.personal.PersonalDataDBO
import ru.melsarel.brs2.core_db.model.product_bonus_cashback.ProductBonusCashbackAvailabilityDBO
import ru.melsarel.brs2.core_db.model.product_detail_info.ProductDetailInfoDBO
import ru.melsarel.brs2.core_db.model.promotions.PromotionFilterDBO
import ru.melsarel.brs2.core_db.model.promotions.PromotionNewDBO
import ru.melsarel.brs2.core_db.model.push_notification.PushNotificationDBO
import ru.melsarel.brs2.core_db.model.second_zone_banners.MBSecondZoneBannerDBO
import ru.melsarel.brs2.core_db.model.second_zone_banners.NBASecondZoneBannerDBO
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationTypeConverter
import ru.melsarel.brs2.core_db.model.spend_operations.SpendOperationsDBO
import ru.melsarel.brs2.core_db.model.stories.StoryModelDBO
import ru.melsarel.brs2.core_db.model.stories.StorySlideConverter
import ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo
import ru.melsarel.brs2.core_db.model.user_banner.UserBannerDBO

/**
 * Each listed class becomes a table. Version 30 is compared with the version stored on the device;
 * when the stored one is lower, Room runs the registered migrations in steps up to 30. Setting
 * exportSchema to false writes no schema file at build time, and the empty autoMigrations list
 * leaves every upgrade to manualMigrations.
 */
@Database(
    entities = [
        NewsDbo::class,
        SuggestionDbo::class,
        ProductsClientDBO::class,
        MBSecondZoneBannerDBO::class,
        StoryModelDBO::class,
        NotificationBannerDBO::class,
        NBASecondZoneBannerDBO::class,
        PersonalDataDBO::class,
        PaymentsModelDBO::class,
        PromotionNewDBO::class,
        PromotionFilterDBO::class,
        PushNotificationDBO::class,
        RegionRefDBO::class,
        SubscriptionAccrualDBO::class,
        TemplateDBO::class,
        AutoPayDBO::class,
        TransferDBO::class,
        ContactTransferFrequencyDBO::class,
        FastPaymentSubscriptionDBO::class,
        ProductBonusCashbackAvailabilityDBO::class,
        BalancesForProductsDBO::class,
        SpendOperationsDBO::class,
        ProductDetailInfoDBO::class,
        DepositDetailInfoDBO::class,
        AccountDetailInfoDBO::class,
        BalanceProductDBO::class,
        RegularPayDBO::class,
        UserBannerDBO::class,
    ],
    version = 30,
    exportSchema = false,
    autoMigrations = []
)
/**
 * Room applies these converters to every entity and DAO in this database, so any field type they
 * handle can be stored as a column without per-field annotations.
 */
@TypeConverters(
    StorySlideConverter::class,
    CategoryAccrualsTypeConverter::class,
    StringListConverter::class,
    SpendOperationTypeConverter::class,
)
/**
 * Abstract so that Room can generate the implementing subclass; every abstract DAO getter below is
 * implemented there against this same database.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun newsDao(): NewsDao

    abstract fun suggestionsDao(): SuggestionsDao

    abstract fun productsClientDao(): ProductsClientDao

    abstract fun secondZoneBannersDao(): SecondZoneBannersDao

    abstract fun storiesDao(): StoriesDao

    abstract fun notificationBannersDao(): NotificationBannersDao

    abstract fun nbaSecondZoneBannersDao(): NBASecondZoneBannersDao

    abstract fun personalDataDao(): PersonalDataDao

    abstract fun pushNotificationsDao(): PushNotificationDao

    abstract fun paymentRegionsDao(): PaymentRegionsDao

    abstract fun subscriptionAccrualsDao(): SubscriptionAccrualsDao

    abstract fun templatesDao(): TemplatesDao

    abstract fun autoPaysDao(): AutoPayDao

    abstract fun transfersDao(): TransfersDao

    abstract fun contactTransferFrequencyDao(): ContactTransferFrequencyDao

    abstract fun fastPaymentSubscriptionsDao(): FastPaymentSubscriptionDao

    abstract fun paymentsDao(): PaymentsDao

    abstract fun productBonusCashbackAvailabilityDao(): ProductBonusCashbackAvailabilityDao

    abstract fun balancesForProductsDao(): BalancesForProductsDao

    abstract fun promotionsNewDao(): PromotionsNewDao
    /**
     * No entity named for a client total balance is listed above, so this DAO's queries must read
     * tables declared by the other entities; Room checks this at compile time.
     */
    abstract fun clientTotalBalanceDao(): ClientTotalBalanceDao

    abstract fun promotionFiltersDao(): PromotionFiltersDao

    abstract fun spendOperationsDao(): SpendOperationsDao

    abstract fun productDetailDao(): ProductDetailInfoDao

    abstract fun depositDetailInfoDao(): DepositDetailInfoDao

    abstract fun accountDetailInfoDao(): AccountDetailInfoDao
    abstract fun regularPaysDao(): RegularPayDao
    abstract fun userBannerDao(): UserBannerDao

    companion object {
        /**
         * This is the file name inside the app's databases directory; changing it would open a
         * new, empty database instead of the existing one.
         */
        private const val DB_NAME = "app_database.db"

        /**
         * Holds the one built database and is assigned only inside the synchronized block of
         * getInstance.
         */
        private var INSTANCE: AppDatabase? = null
        /**
         * A private monitor used only by getInstance, so no outside code can hold this lock.
         */
        private val LOCK = Any()

        /**
         * Double-checked lazy creation. The first check returns the cached database without
         * locking, and the second, made under LOCK, stops two threads that both saw null from each
         * building a database. The context passed by the first caller is the one given to Room,
         * and later contexts are ignored.
         */
        fun getInstance(context: Context): AppDatabase {
            INSTANCE?.let {
                return it
            }
            synchronized(LOCK) {
                INSTANCE?.let {
                    return it
                }
                // also stores the built database before returning it, so later calls take the fast
                // path. The migrations are spread into varargs, and Room chains them by their
                // start and end versions when the database is first opened.
                return Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    DB_NAME
                )
                    .addMigrations(*manualMigrations())
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
