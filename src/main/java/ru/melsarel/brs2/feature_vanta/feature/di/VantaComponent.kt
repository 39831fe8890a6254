/*
 * Dagger component for the Vanta feature, built from host-supplied VantaDependencies, combining
 * the repository and starter bindings with the view model bindings, and injecting VantaFragment.
 */
package ru.melsarel.brs2.feature_vanta.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.feature_vanta.feature.ui.VantaFragment

@Component(
    dependencies = [
        VantaDependencies::class
    ],
    modules = [
        VantaModule::class,
        VantaViewModelModule::class
    ]
)
@VantaScope
internal interface VantaComponent : VantaApi {
    fun inject(vantaFragment: VantaFragment)

    companion object {
        // Each call builds a new component, so any caching is done by the caller.
        fun initAndGet(
            vantaDependencies: VantaDependencies,
        ): VantaComponent {
            return DaggerVantaComponent
                .builder()
                .vantaDependencies(vantaDependencies)
                .build()
        }
    }
}
