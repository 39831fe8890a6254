/*
 * Adds the feature's own bindings. BalanceCache is read from the payment-help API, and the starter
 * and repository interfaces are bound to their implementations.
 */
package ru.melsarel.brs2.feature_promotions.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.PromotionsRepositoryImpl
import ru.melsarel.brs2.feature_promotions.navigation.PromotionsStarterImpl
import ru.melsarel.brs2.feature_promotions_api.PromotionsStarter

@Module
abstract class PromotionsModule {

    companion object {
        /**
         * Unscoped, so the property is read again for each injection and yields whatever the
         * payment-help API holds at that moment.
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }
    }

    /**
     * Scoped, so one PromotionsStarterImpl per component serves every request for
     * PromotionsStarter.
     */
    @Binds
    @PromotionsScope
    abstract fun bindPromotionsStarter(promotionsStarterImpl: PromotionsStarterImpl): PromotionsStarter

    /**
     * Scoped as well: every consumer of PromotionsRepository within one component shares a single
     * PromotionsRepositoryImpl.
     */
    @PromotionsScope
    @Binds
    abstract fun bindRepository(
        repositoryImpl: PromotionsRepositoryImpl
    ): PromotionsRepository
}
