/*
 * Builds a component lazily from the stored dependencies through the given factory. It caches the
 * component only through a weak reference, so after the garbage collector drops it, the next call
 * rebuilds it from the current dependencies.
 */
package ru.melsarel.brs2.module_injector

import java.lang.ref.WeakReference

class ComponentHolderDelegate<A : BaseAPI, D : BaseDependencies, C : A>(
    private val componentFactory: (D) -> C
) : ComponentHolder<A, D> {

    private var componentWeakRef: WeakReference<C>? = null

    override var dependencies: D? = null

    override fun get(): A {
        return initAndGetComponent()
    }

    /**
     * The lock on this holder stops two concurrent callers from both building a component. It
     * throws IllegalStateException while dependencies are still null.
     */
    fun initAndGetComponent(): C = synchronized(this) {
        val dependencies = checkNotNull(dependencies) {
            "Dependencies for component with factory $componentFactory is not initialized"
        }
        var component = componentWeakRef?.get()
        if (component == null) {
            component = componentFactory.invoke(dependencies)
            componentWeakRef = WeakReference(component)
        }
        checkNotNull(component) {
            "Component holder with component factory $componentFactory is not initialized"
        }
    }

    /**
     * Clears only the cached component, keeping the dependencies, so the next call builds a new
     * one.
     */
    fun reset() = componentWeakRef?.clear()
}
