/*
 * Dagger component for the product showcase feature. It takes ProductShowcaseDependencies from
 * outside, adds the bindings of ProductShowcaseModule, exposes the ProductShowcaseApi contract and
 * injects three showcase fragments.
 */
package ru.melsarel.brs2.feature_product_showcase.di

import dagger.Component
import ru.melsarel.brs2.feature_product_showcase.presentation.ProductShowcaseFragment
import ru.melsarel.brs2.feature_product_showcase.presentation.RejectionFragment
import ru.melsarel.brs2.feature_product_showcase.presentation.SavingsShowcaseFragment
import ru.melsarel.brs2.feature_product_showcase_api.ProductShowcaseApi

@Component(
    dependencies = [ProductShowcaseDependencies::class],
    modules = [ProductShowcaseModule::class]
)
@ProductShowcaseScope
interface ProductShowcaseComponent : ProductShowcaseApi {

    fun inject(fragment: ProductShowcaseFragment)
    fun inject(fragment: RejectionFragment)
    fun inject(fragment: SavingsShowcaseFragment)

    companion object {
        // Each call builds a new component, so scoped bindings are shared only within the instance
        // returned here.
        fun initAndGet(dependencies: ProductShowcaseDependencies): ProductShowcaseComponent = DaggerProductShowcaseComponent.builder()
            .productShowcaseDependencies(dependencies)
            .build()
    }
}
