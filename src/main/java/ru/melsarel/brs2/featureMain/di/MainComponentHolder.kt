/*
 * Keeps the main feature's component in a process-wide object behind `ComponentHolder`. Creation,
 * stored dependencies and reset are delegated to `ComponentHolderDelegate`, with a factory that
 * builds a `MainComponent` from the dependencies.
 */
package ru.melsarel.brs2.featureMain.di

import ru.melsarel.brs2.featureMainApi.MainApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object MainComponentHolder:
    ComponentHolder<MainApi, MainDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<MainApi, MainDependencies, MainComponent>(
            componentFactory = { mainDependencies ->
                MainComponent.initAndGet(
                    mainDependencies = mainDependencies
                )
            }
        )

    override fun get(): MainApi {
        return component
    }

    /**
     * Outside callers receive it as `MainApi` through `get()`; module code reads the full
     * `MainComponent` here to inject fragments.
     */
    internal val component: MainComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: MainDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    fun reset(): Unit? {
        return componentHolderDelegate.reset()
    }
}
