/*
 * Dagger component for the brand link feature, built from outside dependencies plus the
 * repository, starter and view model modules; it also serves as the feature's BrandLinkApi.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi
import ru.melsarel.brs2.feature_brandlink.feature.ui.BrandLinkFragment

@BrandLinkScope
@Component(
    dependencies = [BrandLinkDependencies::class],
    modules = [BrandLinkModule::class, BrandLinkViewModelModule::class]
)
internal interface BrandLinkComponent : BrandLinkApi {
    /**
     * Fills the fragment's injected fields from this component's graph.
     */
    fun inject(brandLinkFragment: BrandLinkFragment)

    companion object {
        // Builds a new component from the given dependencies on every call.
        fun initAndGet(brandLinkDependencies: BrandLinkDependencies): BrandLinkComponent {
            return DaggerBrandLinkComponent.builder()
                .brandLinkDependencies(brandLinkDependencies)
                .build()
        }
    }
}
