/*
 * Binds the feature's repository and starter interfaces to their implementations. It also derives
 * the balance and products caches from PaymentHelpApi, which the component gets from
 * OpenProductAccountDependencies.paymentsHelp().
 */
package ru.melsarel.brs2.feature_open_product_account.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_open_product_account.data.OpenProductAccountRepositoryImpl
import ru.melsarel.brs2.feature_open_product_account.domain.OpenProductAccountRepository
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountStarterImpl
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache

@Module
abstract class OpenProductBindModule {
    /**
     * Scoped, so each component keeps a single repository instance, and the starter below is
     * scoped the same way.
     */
    @Binds
    @OpenProductAccount
    abstract fun bindRepository(repository: OpenProductAccountRepositoryImpl): OpenProductAccountRepository

    @Binds
    @OpenProductAccount
    abstract fun bindOpenProductStater(starter: OpenProductAccountStarterImpl): OpenProductAccountStarter


    /**
     * These companion providers are unscoped, so every request reads the cache property from
     * PaymentHelpApi again instead of holding a copy.
     */
    @Module
    companion object {
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache =
            paymentHelpApi.balanceCache

        @Provides
        fun provideProductsCache(paymentHelpApi: PaymentHelpApi): ProductsCache =
            paymentHelpApi.productsCache
    }
}
