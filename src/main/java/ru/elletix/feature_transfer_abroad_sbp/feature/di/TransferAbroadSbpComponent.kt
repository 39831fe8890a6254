/*
 * Declares the feature's Dagger graph, which is built from its scope, two modules and a
 * dependencies object supplied from outside. The same component also serves as the public API and
 * injects the fragment.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di

import dagger.Component
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi
import ru.elletix.feature_transfer_abroad_sbp.feature.ui.TransferAbroadSbpFragment

@[TransferAbroadSbpScope Component(
    modules = [TransferAbroadSbpModule::class, ViewModelModule::class],
    dependencies = [TransferAbroadSbpDependencies::class]
)]
interface TransferAbroadSbpComponent : TransferAbroadSbpApi {
    fun inject(fragment: TransferAbroadSbpFragment)

    companion object {
        // The dependencies must be set before build(), because a Dagger-generated builder throws
        // when a component dependency is missing.
        fun initAndGet(dependencies: TransferAbroadSbpDependencies): TransferAbroadSbpComponent =
            DaggerTransferAbroadSbpComponent
                .builder()
                .transferAbroadSbpDependencies(dependencies)
                .build()
    }
}
