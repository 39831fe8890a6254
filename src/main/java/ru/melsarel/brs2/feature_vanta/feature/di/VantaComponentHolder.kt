/*
 * Keeps the Vanta component behind the ComponentHolder contract, leaving storage of dependencies
 * and component creation to a ComponentHolderDelegate whose factory calls
 * VantaComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_vanta.feature.di

import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object VantaComponentHolder :
    ComponentHolder<VantaApi, VantaDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<VantaApi, VantaDependencies, VantaComponent> { deps ->
            VantaComponent.initAndGet(deps)
        }

    /**
     * Reads and writes go to the delegate's own property, so the delegate sees whatever is
     * assigned here.
     */
    override var dependencies: VantaDependencies? by componentHolderDelegate::dependencies

    internal fun getComponent(): VantaComponent = componentHolderDelegate.initAndGetComponent()
    /**
     * Returns the component itself, typed as the public VantaApi.
     */
    override fun get(): VantaApi = getComponent()
}
