/*
 * Binds the feature's implementations to their interfaces: the account detail repository, the
 * starter and the card info repository. Each binding is kept once per component by
 * AccountDetailsScope. The companion's providers reach into other features' APIs. One takes the
 * operations view model API from ProductDetailApi and keeps it for the component's lifetime. The
 * other reads balanceCache from PaymentHelpApi on each request.
 */
package ru.melsarel.brs2.feature_account_detail.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_account_detail.data.AccountDetailRepository
import ru.melsarel.brs2.feature_account_detail.domain.AccountDetailRepositoryImpl
import ru.melsarel.brs2.feature_account_detail.starter.AccountDetailStarterImpl
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository
import ru.melsarel.brs2.feature_product_operations.repository.CardInfoRepositoryImpl

@Module
internal abstract class AccountDetailModule {

    @AccountDetailsScope
    @Binds
    abstract fun bindAccountDetailRepository(repository: AccountDetailRepositoryImpl): AccountDetailRepository

    @AccountDetailsScope
    @Binds
    abstract fun bindAccountDetailStarter(starter: AccountDetailStarterImpl): AccountDetailStarter

    /**
     * The implementation comes from the product operations feature, but it is scoped here, so this
     * component holds one instance for its lifetime.
     */
    @Binds
    @AccountDetailsScope
    abstract fun bindRepository(operationsRepositoryImpl: CardInfoRepositoryImpl): CardInfoRepository
    companion object {
        /**
         * Because this is scoped, operationsViewModelApi() is called once per component, and every
         * injection gets that same object.
         */
        @AccountDetailsScope
        @Provides
        fun bindOperationViewModel(productDetail: ProductDetailApi): ProductOperationViewModelApi {
            return productDetail.operationsViewModelApi()
        }

        /**
         * Unscoped, so balanceCache is read again for each injection.
         */
        @Provides
        fun provideBalanceCache(
            paymentHelpApi: PaymentHelpApi
        ): BalanceCache = paymentHelpApi.balanceCache
    }
}
