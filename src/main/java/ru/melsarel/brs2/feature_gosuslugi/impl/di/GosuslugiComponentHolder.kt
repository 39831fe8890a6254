/*
 * Holds the gosuslugi component for callers. The delegate stores the dependencies and is given a
 * lambda that builds the component through GosuslugiComponent.initAndGet. Both get() and component
 * read it through the delegate; this object keeps no state of its own.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di

import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_gosuslugi.impl.di.deps.GosuslugiDependencies
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object GosuslugiComponentHolder : ComponentHolder<GosuslugiApi, GosuslugiDependencies> {
    private val delegate = ComponentHolderDelegate<GosuslugiApi, GosuslugiDependencies, GosuslugiComponent> { dependencies ->
        GosuslugiComponent.initAndGet(dependencies)
    }

    /**
     * Internal, so code in this module reaches the full component, including inject, while get()
     * exposes only GosuslugiApi.
     */
    internal val component: GosuslugiComponent
        get() = delegate.initAndGetComponent()

    override fun get(): GosuslugiApi = component

    override var dependencies: GosuslugiDependencies?
        get() = delegate.dependencies
        set(value) {
            delegate.dependencies = value
        }
}
