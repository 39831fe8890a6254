/*
 * Builds the feature's Dagger graph from outside dependencies and the feature's two modules. The
 * graph gives the public API through starter() and fills the injected fields of the three list
 * fragments.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_abroad_transfer.api.AbroadTransferApi
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferActionListFragment
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferCountriesListFragment
import ru.melsarel.brs2.feature_abroad_transfer.feature.ui.AbroadTransferPayeeListFragment

@Component(
    dependencies = [AbroadTransferDependencies::class],
    modules = [
        AbroadTransferModule::class,
        AbroadTransferViewModelModule::class
    ]
)
/**
 * The scope annotation lets this component hold the starter and view model factory bindings that
 * are marked with the same scope.
 */
@AbroadTransferScope
internal interface AbroadTransferComponent : AbroadTransferApi {

    companion object {
        /**
         * Only the dependencies instance is passed in, because both modules are abstract binding
         * modules and need no instances.
         */
        fun initAndGet(
            dependencies: AbroadTransferDependencies
        ): AbroadTransferComponent {
            // Dagger generates this class from this interface, and names the builder setter after
            // the dependency type.
            return DaggerAbroadTransferComponent
                .builder()
                .abroadTransferDependencies(dependencies)
                .build()
        }
    }

    /**
     * Each fragment must call its overload before it reads its injected fields.
     */
    fun inject(fragment: AbroadTransferActionListFragment)
    fun inject(fragment: AbroadTransferCountriesListFragment)
    fun inject(fragment: AbroadTransferPayeeListFragment)
}
