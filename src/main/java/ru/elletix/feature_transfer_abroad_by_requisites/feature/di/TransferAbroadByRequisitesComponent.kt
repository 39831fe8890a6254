/*
 * Defines the Dagger component that joins the repository, starter and view-model bindings with the
 * dependencies supplied from outside. The component also exposes the public API and injects the
 * fragment.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.di

import dagger.Component

import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi
import ru.elletix.feature_transfer_abroad_by_requisites.feature.ui.AbroadTransferFragment

@Component(
    modules = [
        TransferAbroadByRequisitesModule::class,
        ViewModelModule::class
    ],
    dependencies = [
        TransferAbroadByRequisitesDependencies::class
    ]
)
/**
 * Bindings marked with this scope live once per component instance.
 */
@TransferAbroadByRequisitesScope
interface TransferAbroadByRequisitesComponent :
    TransferAbroadByRequisitesApi {

    fun inject(fragment: AbroadTransferFragment)

    companion object{
        // Each call builds a new component, so scoped objects are not shared between the results
        // of two calls. The holder's factory lambda is what invokes this.
        fun initAndGet(dependencies : TransferAbroadByRequisitesDependencies): TransferAbroadByRequisitesComponent {
            return DaggerTransferAbroadByRequisitesComponent.builder()
                .transferAbroadByRequisitesDependencies(dependencies)
                .build()
        }
    }
}
