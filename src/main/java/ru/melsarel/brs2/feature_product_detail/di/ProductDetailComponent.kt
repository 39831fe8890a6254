/*
 * Dagger component for the product detail feature that joins the bind and view-model modules with
 * the externally supplied ProductDetailDependencies. It exposes ProductDetailApi to other modules
 * and injects three fragments. Scoped bindings are shared only within one component instance.
 */
package ru.melsarel.brs2.feature_product_detail.di

import dagger.Component
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestInfoFragment
import ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.ArrestListBottomSheetFragment
import ru.melsarel.brs2.feature_product_detail.presentation.screens.conditions.ConditionsFragment
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi

@ProductDetail
@Component(
    modules = [ProductDetailBindModule::class, ProductDetailViewModelModule::class],
    dependencies = [ProductDetailDependencies::class]
)
interface ProductDetailComponent : ProductDetailApi {
    fun inject(fragment: ArrestInfoFragment)
    fun inject(fragment: ArrestListBottomSheetFragment)
    fun inject(fragment: ConditionsFragment)

    companion object {
        // Builds a new component on every call; ProductDetailComponentHolder reaches it through
        // the factory lambda it gives its delegate.
        fun initAndGet(dependencies: ProductDetailDependencies): ProductDetailComponent {
            return DaggerProductDetailComponent.builder()
                .productDetailDependencies(dependencies)
                .build()
        }
    }
}
