/*
 * Wires the open-deposit feature's Dagger graph: it binds the repository and starter
 * implementations to their interfaces and takes the balance cache from the payments-help API that
 * the feature's dependencies supply.
 */
package ru.melsarel.brs2.featureOpenDeposit.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository
import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepositoryImpl
import ru.melsarel.brs2.featureOpenDeposit.starter.OpenDepositStarterImpl
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi

@Module
internal abstract class OpenDepositBindModule {

    /**
     * Scoped, so every consumer inside one component shares a single repository instance.
     */
    @Binds
    @OpenDepositScope
    abstract fun bindRepository(repository: OpenDepositRepositoryImpl): OpenDepositRepository

    @Binds
    @OpenDepositScope
    abstract fun bindOpenDepositStarter(starter: OpenDepositStarterImpl): OpenDepositStarter

    companion object {
        /**
         * Unscoped, so balanceCache is read from PaymentHelpApi on each injection.
         */
        @Provides
        fun provideBalanceCache(
            paymentHelpApi: PaymentHelpApi
        ): BalanceCache = paymentHelpApi.balanceCache
    }

}
