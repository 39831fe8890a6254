/*
 * Supplies the component's own bindings: a Router taken from the navigation dependencies, and the
 * concrete starter and repository bound to their interfaces. All three carry the feature scope, so
 * one component instance gives out a single shared Router, starter and repository.
 */
package ru.melsarel.brs2.feature_product_showcase.di

import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.feature_product_showcase.data.ProductShowcaseRepositoryImpl
import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository
import ru.melsarel.brs2.feature_product_showcase.presentation.navigation.ProductShowcaseNavigationDependencies
import ru.melsarel.brs2.feature_product_showcase.starter.ProductShowcaseStarterImpl
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseStarter

@Module
abstract class ProductShowcaseModule {

    companion object {

        /**
         * Sits in the companion so Dagger can call it without an instance of the abstract module.
         * The Router is the host's global router, not one owned by this feature.
         */
        @Provides
        @ProductShowcaseScope
        fun provideRouter(navigation: ProductShowcaseNavigationDependencies): Router =
            navigation.globalRouter
    }

    @Binds
    @ProductShowcaseScope
    abstract fun provideFeatureMoreStarter(starterImpl: ProductShowcaseStarterImpl): ProductShowcaseStarter

    @Binds
    @ProductShowcaseScope
    abstract fun provideProductShowcaseRepository(repository: ProductShowcaseRepositoryImpl): ProductShowcaseRepository
}
