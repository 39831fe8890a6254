/*
 * Binds the feature's concrete repository and navigation starter to the interfaces that injection
 * sites ask for. Both bindings carry the ProductDetail scope, so one component hands out a single
 * shared instance of each.
 */
package ru.melsarel.brs2.feature_product_detail.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_product_detail.domain.ProductDetailRepository
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailStarterImpl
import ru.melsarel.brs2.feature_product_detail.repository.ProductDetailRepositoryImpl
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailStarter

@Module
abstract class ProductDetailBindModule {
    @Binds
    @ProductDetail
    internal abstract fun bindProductDetailRepository(
        repository: ProductDetailRepositoryImpl
    ): ProductDetailRepository

    @Binds
    @ProductDetail
    abstract fun bindProductDetailStarter(
        starter: ProductDetailStarterImpl
    ): ProductDetailStarter
}
