/*
 * Dagger component for the 3ds feature, built from Confirm3dsDependencies with the starter and
 * ViewModel modules. It also serves as Confirm3dsApi, and it injects Confirm3dsFragment.
 */
package ru.melsarel.brs2.feature_3ds.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_3ds.api.Confirm3dsApi
import ru.melsarel.brs2.feature_3ds.feature.ui.Confirm3dsFragment

@Confirm3dsScope
@Component(dependencies = [Confirm3dsDependencies::class], modules = [Confirm3dsModule::class, Confirm3dsViewModelModule::class])
internal interface Confirm3dsComponent : Confirm3dsApi {
    companion object {
        /**
         * Each call builds a new component, so Confirm3dsScope bindings are shared only inside the
         * instance that this call returns.
         */
        fun initAndGet(dependencies: Confirm3dsDependencies): Confirm3dsComponent {
            return DaggerConfirm3dsComponent.builder()
                .confirm3dsDependencies(dependencies)
                .build()
        }
    }

    /**
     * Fills the fragment's injected fields, so it must run before the fragment uses any of them.
     */
    fun inject(confirm3dsFragment: Confirm3dsFragment)
}
