/*
 * Process-wide holder for the main-menu component: callers set dependencies, then get() or
 * component obtains the graph from the delegate, which is built with initAndGet.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di

import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object MainMenuComponentHolder : ComponentHolder<MainMenuApi, MainMenuDependencies> {
    private val componentHolderDelegate:
            ComponentHolderDelegate<MainMenuApi, MainMenuDependencies, MainMenuComponent> =
        ComponentHolderDelegate(MainMenuComponent.Companion::initAndGet)

    internal val component: MainMenuComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Reads and writes go straight to the delegate's property, so the holder and the delegate
     * always see the same value.
     */
    override var dependencies: MainMenuDependencies? by componentHolderDelegate::dependencies

    /**
     * Forwards to the delegate, so what is cleared is decided there.
     */
    internal fun reset() = componentHolderDelegate.reset()

    override fun get(): MainMenuApi = component
}
