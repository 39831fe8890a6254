/*
 * Dagger component for the feature. It is built from the host-supplied dependencies plus two
 * modules, and it also serves as the feature's public API.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.ui.TransferByRequisitesFragment

@TBRScope
@Component(
    dependencies = [TransferByRequisitesDependencies::class],
    modules = [TBRModule::class, TBRViewModelModule::class]
)
/**
 * Because it extends the API, Dagger implements starter() from the starter binding in TBRModule.
 */
interface TBRComponent : TransferByRequisitesApi {

    fun inject(fragment: TransferByRequisitesFragment)

    companion object {

        // Only the dependencies are handed to the builder. The modules need no instance, since
        // their members are abstract binds or companion providers.
        fun initAndGet(trbDependencies: TransferByRequisitesDependencies): TBRComponent =
            DaggerTBRComponent
                .builder()
                .transferByRequisitesDependencies(trbDependencies)
                .build()
    }
}
