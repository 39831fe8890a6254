/*
 * Dagger component for the feature, built from the external dependencies plus the bind module; it
 * doubles as the public API and injects the fragment.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.di

import dagger.Component
import ru.melsarel.brs2.feature_offices_and_ATMs.ui.OfficesAndATMsFragment
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi

@OfficesAndATMsScope
@Component(
    dependencies = [OfficesAndATMsDependencies::class],
    modules = [
        OfficesAndATMsBindModule::class
    ]
)
internal interface OfficesAndATMsComponent: OfficesAndATMsApi {

    fun inject(fragment: OfficesAndATMsFragment)

    companion object {
        // Builds a new component on each call; the generated builder needs the dependencies before
        // build.
        fun initAndGet(dependencies: OfficesAndATMsDependencies): OfficesAndATMsComponent {
            return DaggerOfficesAndATMsComponent
                .builder()
                .officesAndATMsDependencies(dependencies)
                .build()
        }
    }
}
