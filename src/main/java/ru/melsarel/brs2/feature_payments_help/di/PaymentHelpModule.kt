/*
 * Binds the feature's interfaces to their implementations, so code that asks for an interface
 * receives the class given as the parameter. The first five bindings carry @PaymentsHelpScope, so
 * the component hands out one shared instance of each for as long as it lives; the last three add
 * no scope. Because the products, balances and payments caches sit in the scoped group, every
 * screen injected from the same component gets the same cache instances.
 */
package ru.melsarel.brs2.feature_payments_help.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.api.PaymentsHelpStarter
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache
import ru.melsarel.brs2.feature_payments_help.api.ProductsTargetList
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_payments_help.domain.ProductsTargetListUseCase
import ru.melsarel.brs2.feature_payments_help.domain.balance_cache.BalanceCacheRepository
import ru.melsarel.brs2.feature_payments_help.domain.balance_cache.BalanceCacheUseCase
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsCacheImpl
import ru.melsarel.brs2.feature_payments_help.domain.payments_cache.PaymentsCacheWithStructureImpl
import ru.melsarel.brs2.feature_payments_help.domain.products_cache.ProductsCacheImpl
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentsHelpStarterImpl
import ru.melsarel.brs2.feature_payments_help.repository.BalanceCacheRepositoryImpl
import ru.melsarel.brs2.feature_payments_help.repository.PaymentHelpRepositoryImpl

@Module
abstract class PaymentHelpModule {
    @PaymentsHelpScope
    @Binds
    abstract fun bindBalanceCacheUseCase(balanceCacheUseCase: BalanceCacheUseCase): BalanceCache

    @PaymentsHelpScope
    @Binds
    internal abstract fun bindPaymentsCache(paymentsCache: PaymentsCacheImpl): PaymentsCache

    @PaymentsHelpScope
    @Binds
    abstract fun bindProductsTargetList(productsTargetList: ProductsTargetListUseCase): ProductsTargetList

    @PaymentsHelpScope
    @Binds
    abstract fun bindPaymentsCacheNew(paymentsCache: PaymentsCacheWithStructureImpl): PaymentsCacheWithStructure

    /**
     * Scoped, so the StateFlow exposed by ProductsCache exists once per component rather than once
     * per screen.
     */
    @PaymentsHelpScope
    @Binds
    abstract fun bindProductsCache(productsCache: ProductsCacheImpl): ProductsCache

    /**
     * No scope here: unless the implementation class declares its own, Dagger builds a new
     * repository for each place that injects it.
     */
    @Binds
    abstract fun bindPaymentHelpRepository(paymentHelpRepository: PaymentHelpRepositoryImpl): PaymentHelpRepository

    @Binds
    abstract fun bindBalanceCacheRepository(balanceCacheRepository: BalanceCacheRepositoryImpl): BalanceCacheRepository

    /**
     * The starter is unscoped as well, so the same rule applies to it.
     */
    @Binds
    abstract fun bindPaymentHelpStarter(paymentsHelpStarter: PaymentsHelpStarterImpl): PaymentsHelpStarter
}
