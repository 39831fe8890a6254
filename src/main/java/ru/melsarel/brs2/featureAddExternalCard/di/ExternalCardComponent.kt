/*
 * Dagger component that joins the binding and view-model modules with the host-supplied
 * dependencies, exposes ExternalCardApi and injects the fragment.
 */
package ru.melsarel.brs2.featureAddExternalCard.di

import dagger.Component
import ru.melsarel.brs2.featureAddExternalCard.presentation.ExternalCardFragment
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardApi

@ExternalCardScope
@Component(
    modules = [
        ExternalCardBindModule::class,
        ExternalCardViewModelModule::class,
    ], dependencies = [
        ExternalCardDependencies::class
    ]
)
internal interface ExternalCardComponent : ExternalCardApi {

    fun inject(externalCardFragment: ExternalCardFragment)

    companion object {

        // Builds a new component from the given dependencies on each call; the generated builder
        // needs these dependencies before build can succeed.
        fun initAndGet(externalCardDependencies: ExternalCardDependencies):
                ExternalCardComponent = DaggerExternalCardComponent.builder()
            .externalCardDependencies(externalCardDependencies)
            .build()
    }
}
