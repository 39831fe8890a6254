package ru.melsarel.brs2.feature_external_card_detail.feature.di

import ru.melsarel.brs2.feature_external_card_detail.api.ExternalCardDetailApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * Object to hold dagger [ExternalCardDetailComponent] instance in RAM
 * and dependencies for initializing component
 */
object ExternalCardDetailComponentHolder :
    ComponentHolder<ExternalCardDetailApi, ExternalCardDetailDependencies> {

    /**
     * The delegate builds the component lazily from the current dependencies.
     */
    private val componentHolderDelegate = ComponentHolderDelegate(
        componentFactory = { dependencies: ExternalCardDetailDependencies ->
            ExternalCardDetailComponent.initAndGet(dependencies)
        }
    )

    /**
     * Must be set before the component is first requested, or there is nothing to build it from.
     */
    override var dependencies: ExternalCardDetailDependencies? by componentHolderDelegate::dependencies

    /**
     * Function to initialize and get [ExternalCardDetailComponent] instance for internal module usage
     */
    internal val component: ExternalCardDetailComponent get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Function to clear [ExternalCardDetailComponent] instance for internal module usage
     */
    internal fun reset() = componentHolderDelegate.reset()

    /**
     * Callers outside the module see only the API surface, not the inject method.
     */
    override fun get(): ExternalCardDetailApi = component
}
