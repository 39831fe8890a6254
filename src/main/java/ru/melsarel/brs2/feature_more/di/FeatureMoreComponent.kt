/*
 * Builds the Dagger graph for the More feature from an external dependency set, injects its two
 * fragments and exposes the feature's public API, since the component itself implements
 * FeatureMoreApi.
 */
package ru.melsarel.brs2.feature_more.di

import dagger.Component
import ru.melsarel.brs2.feature_more.presentation.ContactsFragment
import ru.melsarel.brs2.feature_more.presentation.MoreFragment
import ru.melsarel.brs2.feature_more_api.FeatureMoreApi

@FeatureMoreScope
@Component(
    modules = [
        FeatureMoreModule::class
    ],
    dependencies = [
        FeatureMoreDependencies::class
    ]
)
interface FeatureMoreComponent : FeatureMoreApi {

    fun inject(fragment: MoreFragment)
    fun inject(fragment: ContactsFragment)

    companion object {
        // Dagger generates this builder; the caller supplies only the dependencies, and each call
        // builds a new component.
        fun initAndGet(dependencies: FeatureMoreDependencies): FeatureMoreComponent =
            DaggerFeatureMoreComponent
                .builder()
                .featureMoreDependencies(dependencies)
                .build()
    }
}
