/*
 * Singleton entry point that hands out the feature component through a delegate. The dependencies
 * property reads and writes the delegate's own property. The delegate receives a lambda that turns
 * dependencies into a component through initAndGet.
 */
package ru.elletix.mobbank.feature_main_screen_notifications.feature.di

import ru.elletix.mobbank.feature_main_screen_notifications.api.MainScreenNotificationsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object MainScreenNotificationsComponentHolder :ComponentHolder<MainScreenNotificationsApi,MainScreenNotificationsDependencies> {

    private val componentHolderDelegate =
    ComponentHolderDelegate<MainScreenNotificationsApi, MainScreenNotificationsDependencies, MainScreenNotificationsComponent>
        { dependencies ->
            MainScreenNotificationsComponent.initAndGet(dependencies)
        }

    override var dependencies by componentHolderDelegate::dependencies

    /**
     * Returns the component typed as the public API, so outside callers see only the starter.
     */
    override fun get(): MainScreenNotificationsApi {
        return getComponent()
    }

    /**
     * Internal so feature code can reach the full component, for example to inject the fragment.
     */
    internal fun getComponent(): MainScreenNotificationsComponent =
        componentHolderDelegate.initAndGetComponent()


    internal fun reset() = componentHolderDelegate.reset()

}
