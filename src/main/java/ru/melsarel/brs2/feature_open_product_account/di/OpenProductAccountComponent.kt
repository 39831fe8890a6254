/*
 * Defines the Dagger component for the open-product-account feature. It joins the bind and
 * view-model modules with the bindings exposed by OpenProductAccountDependencies. Because it
 * extends OpenProductAccountApi, the built component itself serves as the feature's public API.
 * Once it exists, the four listed fragments get their fields through the inject overloads.
 */
package ru.melsarel.brs2.feature_open_product_account.di

import dagger.Component
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.AdditionalConditionsFragment
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.CurrentAccountDetailFragment
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.SavingAccountDetailFragment
import ru.melsarel.brs2.feature_open_product_account.presentation.screens.product_showcase.ProductAccountShowcaseFragment
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi

@OpenProductAccount
@Component(
    modules = [OpenProductBindModule::class, OpenProductAccountViewModelModule::class],
    dependencies = [OpenProductAccountDependencies::class]
)
interface OpenProductAccountComponent : OpenProductAccountApi {
    companion object {
        /**
         * Each call builds a new component from the given dependencies, so scoped bindings are not
         * shared between two results.
         */
        fun initAndGet(dependencies: OpenProductAccountDependencies): OpenProductAccountComponent =
            DaggerOpenProductAccountComponent.builder()
                .openProductAccountDependencies(dependencies)
                .build()
    }

    fun inject(fragment: ProductAccountShowcaseFragment)
    fun inject(fragment: CurrentAccountDetailFragment)
    fun inject(fragment: SavingAccountDetailFragment)
    fun inject(fragment: AdditionalConditionsFragment)
}
