/*
 * Dagger module that turns the Context from DatabaseDependencies into one AppDatabase and exposes
 * each of its DAOs as a graph binding, so consumers inject a DAO rather than the database. Every
 * provider here is @Singleton, so within one component each DAO is fetched once and reused.
 */
package ru.melsarel.brs2.core_db.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.melsarel.brs2.core_db.AppDatabase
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

/**
 * Bindings from the included modules are installed in every component that installs
 * DatabaseModule, which here is DatabaseComponent.
 */
@Module(includes = [SessionModuleBinds::class, DatabaseModuleBinds::class])
internal class DatabaseModule {
    /**
     * Every DAO provider here takes AppDatabase as a parameter, so Dagger resolves
     * provideAppDatabase first and each DAO comes from that one database object.
     */
    @Provides
    @Singleton
    fun providePushNotificationsDao(appDatabase: AppDatabase): PushNotificationDao {
        return appDatabase.pushNotificationsDao()
    }

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase = AppDatabase.getInstance(context)

    /**
     * The order of declarations here does not matter, because Dagger orders provider calls by
     * their parameter types.
     */
    @Provides
    @Singleton
    fun providePaymentRegionsDao(appDatabase: AppDatabase): PaymentRegionsDao {
        return appDatabase.paymentRegionsDao()
    }

    @Provides
    @Singleton
    fun providePromotionFiltersDao(appDatabase: AppDatabase): PromotionFiltersDao {
        return appDatabase.promotionFiltersDao()
    }

    /**
     * The scoped instance is created when something in the graph first requests PromotionsNewDao.
     */
    @Provides
    @Singleton
    fun providePromotionsNewDao(appDatabase: AppDatabase): PromotionsNewDao {
        return appDatabase.promotionsNewDao()
    }

    /**
     * Repeated injections of PersonalDataDao receive the same instance within this component.
     */
    @Provides
    @Singleton
    fun providePersonalDataDao(appDatabase: AppDatabase): PersonalDataDao {
        return appDatabase.personalDataDao()
    }

    @Provides
    @Singleton
    fun provideNotificationBannersDao(appDatabase: AppDatabase): NotificationBannersDao {
        return appDatabase.notificationBannersDao()
    }

    /**
     * Binds UserBannerDao, the user_banners DAO, taken from the database accessor userBannerDao.
     */
    @Provides
    @Singleton
    fun provideUserBannersDao(appDatabase: AppDatabase): UserBannerDao {
        return appDatabase.userBannerDao()
    }

    /**
     * SecondZoneBannersDao is a separate binding from NBASecondZoneBannersDao further down, and
     * each type has its own provider.
     */
    @Provides
    @Singleton
    fun provideSecondZoneBannersDao(appDatabase: AppDatabase): SecondZoneBannersDao {
        return appDatabase.secondZoneBannersDao()
    }

    @Provides
    @Singleton
    fun provideStoriesDao(appDatabase: AppDatabase): StoriesDao {
        return appDatabase.storiesDao()
    }

    @Provides
    @Singleton
    fun provideClientTotalBalanceDao(appDatabase: AppDatabase): ClientTotalBalanceDao {
        return appDatabase.clientTotalBalanceDao()
    }

    /**
     * The accessor is productDetailDao, whose name differs from the ProductDetailInfoDao type it
     * returns.
     */
    @Provides
    @Singleton
    fun provideProductDetailInfoDao(appDatabase: AppDatabase): ProductDetailInfoDao {
        return appDatabase.productDetailDao()
    }

    @Provides
    @Singleton
    fun provideAccountDetailInfoDao(appDatabase: AppDatabase): AccountDetailInfoDao {
        return appDatabase.accountDetailInfoDao()
    }

    @Provides
    @Singleton
    fun provideDepositDetailInfoDao(appDatabase: AppDatabase): DepositDetailInfoDao {
        return appDatabase.depositDetailInfoDao()
    }

    @Provides
    @Singleton
    fun provideNewsDao(appDatabase: AppDatabase): NewsDao {
        return appDatabase.newsDao()
    }

    /**
     * Consumers request SubscriptionAccrualsDao by type, so the spelling of this method name has
     * no effect on injection.
     */
    @Provides
    @Singleton
    fun provideSubscriptionAccrulasDao(appDatabase: AppDatabase): SubscriptionAccrualsDao {
        return appDatabase.subscriptionAccrualsDao()
    }

    @Provides
    @Singleton
    fun provideProductsClientDao(appDatabase: AppDatabase): ProductsClientDao {
        return appDatabase.productsClientDao()
    }

    @Provides
    @Singleton
    fun provideProductBonusCashbackAvailabilityDao(appDatabase: AppDatabase): ProductBonusCashbackAvailabilityDao {
        return appDatabase.productBonusCashbackAvailabilityDao()
    }

    @Provides
    @Singleton
    fun providePaymentsDao(appDatabase: AppDatabase): PaymentsDao {
        return appDatabase.paymentsDao()
    }

    /**
     * Provides the singular AutoPayDao type through the plural autoPaysDao accessor.
     */
    @Provides
    @Singleton
    fun provideAutoPaysDao(appDatabase: AppDatabase): AutoPayDao {
        return appDatabase.autoPaysDao()
    }

    /**
     * Binds SuggestionsDao, whose REPLACE inserts and entity deletes act on the suggestions table.
     */
    @Provides
    @Singleton
    fun provideSuggestionsDao(appDatabase: AppDatabase): SuggestionsDao {
        return appDatabase.suggestionsDao()
    }

    /**
     * Like AutoPayDao, the RegularPayDao type comes from a plural accessor, regularPaysDao.
     */
    @Provides
    @Singleton
    fun provideRegularPaysDao(appDatabase: AppDatabase): RegularPayDao {
        return appDatabase.regularPaysDao()
    }

    @Provides
    @Singleton
    fun provideNBASecondZoneBannersDao(appDatabase: AppDatabase): NBASecondZoneBannersDao {
        return appDatabase.nbaSecondZoneBannersDao()
    }

    @Provides
    @Singleton
    fun provideBalancesForProductDao(appDatabase: AppDatabase): BalancesForProductsDao {
        return appDatabase.balancesForProductsDao()
    }

    /**
     * Binds TransfersDao, whose clear() deletes every row of the transfers table.
     */
    @Provides
    @Singleton
    fun provideTransfersDao(appDatabase: AppDatabase): TransfersDao {
        return appDatabase.transfersDao()
    }

    /**
     * Binds TemplatesDao, which supports a full clear, a per-id delete and a rename of templates.
     */
    @Provides
    @Singleton
    fun provideTemplatesDao(appDatabase: AppDatabase): TemplatesDao {
        return appDatabase.templatesDao()
    }

    @Provides
    @Singleton
    fun provideSpendOperationsDao(appDatabase: AppDatabase): SpendOperationsDao {
        return appDatabase.spendOperationsDao()
    }

    /**
     * Returns FastPaymentSubscriptionDao through the plural accessor fastPaymentSubscriptionsDao.
     */
    @Provides
    @Singleton
    fun provideFastPaymentSubscriptionDao(appDatabase: AppDatabase): FastPaymentSubscriptionDao {
        return appDatabase.fastPaymentSubscriptionsDao()
    }

    /**
     * A DAO type becomes injectable only once a provider like this one, calling an AppDatabase
     * accessor, exists here or in an included module.
     */
    @Provides
    @Singleton
    fun provideContactTransferFrequencyDao(appDatabase: AppDatabase): ContactTransferFrequencyDao {
        return appDatabase.contactTransferFrequencyDao()
    }
}
