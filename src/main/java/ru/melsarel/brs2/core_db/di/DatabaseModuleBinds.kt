/*
 * Dagger module that maps each storage interface from the api package to its implementation in
 * this module, so callers inject only the interfaces. Each @Binds method is abstract and has no
 * body: Dagger takes the parameter type as the source and the return type as the key, and its
 * generated code hands back the implementation instance. All bindings but two are @Singleton, so
 * the component keeps one shared instance of each. Because the module is internal, only code
 * inside this Kotlin module can install it.
 */
package ru.melsarel.brs2.core_db.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.melsarel.brs2.api.AccountDetailInfoDb
import ru.melsarel.brs2.api.BalancesForProductsDb
import ru.melsarel.brs2.api.ClearDB
import ru.melsarel.brs2.api.ClientTotalBalanceDb
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.api.DepositDetailInfoDb
import ru.melsarel.brs2.api.EventsDb
import ru.melsarel.brs2.api.NBASecondZoneBannersDb
import ru.melsarel.brs2.api.NewsDb
import ru.melsarel.brs2.api.NotificationBannersDb
import ru.melsarel.brs2.api.PaymentRegionsDb
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductBonusCashbackAvailabilityDb
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.api.PromotionFiltersDb
import ru.melsarel.brs2.api.PromotionsNewDb
import ru.melsarel.brs2.api.PushNotificationDb
import ru.melsarel.brs2.api.SecondZoneBannersDb
import ru.melsarel.brs2.api.SpendOperationsDb
import ru.melsarel.brs2.api.StoriesDb
import ru.melsarel.brs2.api.SuggestionsDb
import ru.melsarel.brs2.api.UserBannersDb
import ru.melsarel.brs2.core_db.PrefsManagerImpl
import ru.melsarel.brs2.core_db.api_impl.AccountDetailInfoDbImpl
import ru.melsarel.brs2.core_db.api_impl.BalancesForProductsDbImpl
import ru.melsarel.brs2.core_db.api_impl.ClearDbImpl
import ru.melsarel.brs2.core_db.api_impl.ClientTotalBalanceDbImpl
import ru.melsarel.brs2.core_db.api_impl.ContactTransferFrequencyDbImpl
import ru.melsarel.brs2.core_db.api_impl.DepositDetailInfoDbImpl
import ru.melsarel.brs2.core_db.api_impl.EventsDbImpl
import ru.melsarel.brs2.core_db.api_impl.NBASecondZoneBannersDbImpl
import ru.melsarel.brs2.core_db.api_impl.NewsDbImpl
import ru.melsarel.brs2.core_db.api_impl.NotificationBannersDbImpl
import ru.melsarel.brs2.core_db.api_impl.PaymentRegionsDbImpl
import ru.melsarel.brs2.core_db.api_impl.PaymentsDbImpl
import ru.melsarel.brs2.core_db.api_impl.PersonalDataDbImpl
import ru.melsarel.brs2.core_db.api_impl.ProductBonusCashbackAvailabilityDbImpl
import ru.melsarel.brs2.core_db.api_impl.ProductDetailInfoDbImpl
import ru.melsarel.brs2.core_db.api_impl.ProductsClientDbImpl
import ru.melsarel.brs2.core_db.api_impl.PromotionFiltersDbImpl
import ru.melsarel.brs2.core_db.api_impl.PromotionsNewDbImpl
import ru.melsarel.brs2.core_db.api_impl.PushNotificationDbImpl
import ru.melsarel.brs2.core_db.api_impl.SecondZoneBannersDbImpl
import ru.melsarel.brs2.core_db.api_impl.SpendOperationsDbImpl
import ru.melsarel.brs2.core_db.api_impl.StoriesDbImpl
import ru.melsarel.brs2.core_db.api_impl.SuggestionsDbImpl
import ru.melsarel.brs2.core_db.api_impl.UserBannersDbImpl

@Module
internal abstract class DatabaseModuleBinds {
    @Binds
    @Singleton
    abstract fun bindPrefsManager(
        prefsManagerImpl: PrefsManagerImpl
    ): PrefsManager

    /**
     * Method order has no effect. Dagger resolves bindings by return type, so binding the same
     * interface twice anywhere in the component is a duplicate-binding compile error.
     */
    @Binds
    @Singleton
    abstract fun bindDepositDetailInfo(
        depositDetailInfoDbImpl: DepositDetailInfoDbImpl
    ): DepositDetailInfoDb

    @Binds
    @Singleton
    abstract fun bindAccountDetailInfo(
        accountDetailInfoDbImpl: AccountDetailInfoDbImpl
    ): AccountDetailInfoDb

    @Binds
    @Singleton
    abstract fun bindProductBonusCashbackAvailabilityDb(
        productBonusCashbackAvailabilityDbImpl: ProductBonusCashbackAvailabilityDbImpl
    ): ProductBonusCashbackAvailabilityDb

    @Binds
    @Singleton
    abstract fun bindProductDetailInfo(
        productDetailInfoDbImpl: ProductDetailInfoDbImpl
    ): ProductDetailInfoDb

    @Binds
    @Singleton
    abstract fun bindPersonalDataDb(
        personalDataDb: PersonalDataDbImpl
    ): PersonalDataDb

    @Binds
    @Singleton
    abstract fun bindClientTotalBalanceDb(
        clientTotalBalanceDb: ClientTotalBalanceDbImpl
    ): ClientTotalBalanceDb

    @Binds
    @Singleton
    abstract fun bindPromotionsNewDb(
        promotionsNewDbImpl: PromotionsNewDbImpl
    ): PromotionsNewDb

    @Binds
    @Singleton
    abstract fun bindPushNotificationsDb(
        pushNotificationDbImpl: PushNotificationDbImpl
    ): PushNotificationDb

    @Binds
    @Singleton
    abstract fun bindNewsDb(
        newsDbImpl: NewsDbImpl
    ): NewsDb

    @Binds
    @Singleton
    abstract fun bindEventsDb(
        eventsDbImpl: EventsDbImpl
    ): EventsDb

    @Binds
    @Singleton
    abstract fun bindPromotionFilters(
        promotionFilters: PromotionFiltersDbImpl
    ): PromotionFiltersDb

    @Binds
    @Singleton
    abstract fun bindSpendOperationsDb(
        spendOperationsDbImpl: SpendOperationsDbImpl
    ): SpendOperationsDb

    /**
     * Unlike its neighbours, this binding is unscoped. Each injection of
     * ContactTransferFrequencyDb gets a new ContactTransferFrequencyDbImpl unless that class
     * carries its own scope annotation.
     */
    @Binds
    abstract fun bindContactTransferFrequencyDb(
        contactTransferFrequencyDbImpl: ContactTransferFrequencyDbImpl
    ): ContactTransferFrequencyDb

    @Binds
    @Singleton
    abstract fun bindPaymentsDb(
        paymentsDbImpl: PaymentsDbImpl
    ): PaymentsDb

    @Binds
    @Singleton
    abstract fun bindBalancesForProductsDb(
        balancesForProductsDbImpl: BalancesForProductsDbImpl
    ): BalancesForProductsDb

    @Binds
    @Singleton
    abstract fun bindStoriesDb(
        storiesDbImpl: StoriesDbImpl
    ): StoriesDb

    @Binds
    @Singleton
    abstract fun bindNBASecondZoneBannersDb(
        nbaSecondZoneBannersDbImpl: NBASecondZoneBannersDbImpl
    ): NBASecondZoneBannersDb

    /**
     * This binding is also unscoped, so holders of ClearDB get separate instances unless
     * ClearDbImpl is scoped itself. Note that the interface name ends in DB while the
     * implementation ends in Db.
     */
    @Binds
    abstract fun bindClearDb(
        clearDbImpl: ClearDbImpl
    ): ClearDB

    @Binds
    @Singleton
    abstract fun bindPaymentRegionsDb(
        paymentRegionsDbImpl: PaymentRegionsDbImpl
    ): PaymentRegionsDb

    @Binds
    @Singleton
    abstract fun bindSecondZoneBannersDb(
        secondZoneBannersDbImpl: SecondZoneBannersDbImpl
    ): SecondZoneBannersDb

    @Binds
    @Singleton
    abstract fun bindUserBannersDb(
        userBannersDb: UserBannersDbImpl
    ): UserBannersDb

    @Binds
    @Singleton
    abstract fun bindNotificationBannersDb(
        notificationBannersDbImpl: NotificationBannersDbImpl
    ): NotificationBannersDb

    @Binds
    @Singleton
    abstract fun bindProductsClientDb(
        productsClientDbImpl: ProductsClientDbImpl
    ): ProductsClientDb

    @Binds
    @Singleton
    abstract fun bindSuggestionsDb(
        suggestionsDbImpl: SuggestionsDbImpl
    ): SuggestionsDb
}
