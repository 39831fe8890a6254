/*
 * Dagger bindings for the feature: the repository and starter interfaces are bound to their
 * implementations, and the balance cache is taken from the payment-help API that the host
 * supplies.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsStarter
import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepository
import ru.melsarel.brs2.feature_subscriptions.feature.data.SubscriptionsRepositoryImpl
import ru.melsarel.brs2.feature_subscriptions.feature.navigation.SubscriptionsStarterImpl

@Module
interface SubscriptionsBindModule {
    /**
     * Scoped, so each SubscriptionsComponent instance holds one repository and one starter.
     */
    @SubscriptionsScope
    @Binds
    fun bindRepository(repository: SubscriptionsRepositoryImpl): SubscriptionsRepository
    @SubscriptionsScope
    @Binds
    fun bindSubscriptionsStarter(starter: SubscriptionsStarterImpl): SubscriptionsStarter

    companion object{
        /**
         * Unscoped, so each injection reads paymentHelpApi.balanceCache again; PaymentHelpApi
         * comes from SubscriptionsDependencies.paymentsHelp().
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }
    }
}
