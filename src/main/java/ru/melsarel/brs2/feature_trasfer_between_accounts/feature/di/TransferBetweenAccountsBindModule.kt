/*
 * Wires the transfer-between-accounts graph. It pulls BalanceCache, ProductsTargetList and
 * PaymentHelpRepository out of the PaymentHelpApi from the component dependencies, and maps the
 * repository and starter interfaces to their implementations. Both @Binds methods carry the
 * feature scope, so each built component holds one repository and one starter, shared by
 * everything it injects.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsStarter
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain.TransferBetweenAccountsRepositoryImpl
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsStarterImpl

@Module
abstract class TransferBetweenAccountsBindModule {

    /**
     * These provide methods live in the companion so Dagger can call them without an instance of
     * the abstract module. They are unscoped, so each injection reads the property from
     * PaymentHelpApi again.
     */
    companion object {

        @Provides
        fun provideBalanceCache(
            paymentHelpApi: PaymentHelpApi
        ): BalanceCache = paymentHelpApi.balanceCache

        @Provides
        fun provideProductsTargetList(
            paymentHelpApi: PaymentHelpApi
        ): ProductsTargetList = paymentHelpApi.productsTargetList

        @Provides
        fun providerPaymentsHelpRepository(
            paymentHelpApi: PaymentHelpApi
        ): PaymentHelpRepository = paymentHelpApi.helpRepository
    }

    @TransferBetweenAccountsScope
    @Binds
    abstract fun bindRepository(repository: TransferBetweenAccountsRepositoryImpl): TransferBetweenAccountsRepository

    @Binds
    @TransferBetweenAccountsScope
    abstract fun bindTransferBetweenAccountsStarter(
        starter: TransferBetweenAccountsStarterImpl
    ): TransferBetweenAccountsStarter
}
