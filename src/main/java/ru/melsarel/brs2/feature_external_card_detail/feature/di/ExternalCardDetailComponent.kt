package ru.melsarel.brs2.feature_external_card_detail.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi
import ru.melsarel.brs2.feature_external_card_detail.feature.ui.ExternalCardDetailFragment

/**
 * Scoped bindings inside live as long as this component instance, which the holder keeps until
 * reset.
 */
@ExternalCardDetailScope
@Component(
    modules = [
        ExternalCardDetailModule::class,
        ExternalCardDetailViewModelModule::class,
    ],
    dependencies = [ExternalCardDetailDependencies::class]
)
/**
 * Extends the public API so the component itself can be handed out as that API.
 */
interface ExternalCardDetailComponent : ExternalCardDetailApi {

    /**
     * Dependencies must be supplied before building; Dagger rejects a build without them.
     */
    companion object {
        /**
         * Function to initialize dagger component for this module
         * @return [ExternalCardDetailComponent] to provide access to module's public API
         */
        fun initAndGet(dependencies: ExternalCardDetailDependencies): ExternalCardDetailComponent =
            DaggerExternalCardDetailComponent.builder()
                .externalCardDetailDependencies(dependencies)
                .build()
    }

    /**
     * Function needed for Android Fragment injection
     */
    fun inject(fragment: ExternalCardDetailFragment)
}
