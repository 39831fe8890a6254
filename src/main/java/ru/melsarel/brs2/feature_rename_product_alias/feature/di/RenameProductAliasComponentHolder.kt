/*
 * Singleton that hands out the rename-alias component through a shared delegate. The delegate is
 * given a factory that passes its argument to RenameProductAliasComponent.initAndGet. Callers set
 * dependencies, then use get() or component. reset() is forwarded to the same delegate.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.di

import ru.melsarel.brs2.feature_rename_product_alias.api.RenameProductAliasApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object RenameProductAliasComponentHolder : ComponentHolder<RenameProductAliasApi, RenameProductAliasDependencies>{

    private val componentHolderDelegate = ComponentHolderDelegate<RenameProductAliasApi, RenameProductAliasDependencies, RenameProductAliasComponent>(
        componentFactory = {
            RenameProductAliasComponent.initAndGet(it)
        }
    )

    override fun get(): RenameProductAliasApi = component

    /**
     * This is internal and typed as the concrete component, because inject(fragment) exists only
     * there and not on the public API type.
     */
    internal val component: RenameProductAliasComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Both reading and writing go through the delegate's own property, so the holder keeps no
     * separate copy.
     */
    override var dependencies: RenameProductAliasDependencies? by componentHolderDelegate::dependencies

    internal fun reset() = componentHolderDelegate.reset()
}
