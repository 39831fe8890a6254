/*
 * Gives other modules the feature component through a delegate that owns both the dependencies and
 * the building, using initAndGet as its factory.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.di

import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object OfficesAndATMsComponentHolder: ComponentHolder<OfficesAndATMsApi, OfficesAndATMsDependencies> {

    private val componentHolderDelegate: ComponentHolderDelegate<OfficesAndATMsApi, OfficesAndATMsDependencies, OfficesAndATMsComponent> = ComponentHolderDelegate { dependencies ->
        OfficesAndATMsComponent.initAndGet(dependencies)
    }

    /**
     * Only forwards to the delegate; the holder keeps no copy of its own.
     */
    override var dependencies: OfficesAndATMsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    internal val component: OfficesAndATMsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Returns the component typed as the public API, so outside callers see only
     * OfficesAndATMsApi.
     */
    override fun get(): OfficesAndATMsApi = component
}
