/*
 * Exposes the settings component through the shared ComponentHolder contract: callers assign
 * dependencies first, then call get(), and the delegate creates the component from those
 * dependencies through SettingsComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_settings.di

import ru.melsarel.brs2.feature_settings_api.SettingsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object SettingsComponentHolder : ComponentHolder<SettingsApi, SettingsDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<SettingsApi, SettingsDependencies, SettingsComponent> { dependencies ->
            SettingsComponent.initAndGet(dependencies)
        }

    /**
     * Typed as SettingsComponent rather than SettingsApi so code inside this module can reach the
     * inject methods.
     */
    internal val component: SettingsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: SettingsDependencies? by componentHolderDelegate::dependencies

    override fun get(): SettingsApi {
        return component
    }
}
