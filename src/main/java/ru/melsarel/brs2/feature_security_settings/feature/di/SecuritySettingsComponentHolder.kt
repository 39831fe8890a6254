/*
 * Keeps the module's component in a process-wide object, leaving storage, lazy creation and reset
 * to ComponentHolderDelegate. Both get() and component read through the delegate's
 * initAndGetComponent.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di

import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object SecuritySettingsComponentHolder : ComponentHolder<SecuritySettingsApi, SecuritySettingsDependencies> {

    /**
     * The lambda tells the delegate how to build a component from a dependencies value; when and
     * how often it runs is decided by the delegate.
     */
    private val componentHolderDelegate = ComponentHolderDelegate<SecuritySettingsApi, SecuritySettingsDependencies, SecuritySettingsComponent> {
        SecuritySettingsComponent.initAndGet(it)
    }

    override var dependencies: SecuritySettingsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    override fun get(): SecuritySettingsApi {
        return component
    }

    /**
     * Exposes the concrete type inside the module so its code can reach the inject methods, which
     * SecuritySettingsApi does not declare.
     */
    internal val component: SecuritySettingsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    internal fun reset() = componentHolderDelegate.reset()
}
