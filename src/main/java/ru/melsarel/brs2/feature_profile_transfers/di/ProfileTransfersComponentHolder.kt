/*
 * Keeps one process-wide holder for the transfers component. Outside code sets dependencies, and
 * get() returns the component, which the delegate creates through initAndGet when needed. That
 * factory takes a non-null ProfileTransfersDependencies.
 */
package ru.melsarel.brs2.feature_profile_transfers.di

import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object ProfileTransfersComponentHolder :
    ComponentHolder<ProfileTransfersApi, ProfileTransfersDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<ProfileTransfersApi, ProfileTransfersDependencies, ProfileTransfersComponent>(
            componentFactory = { ProfileTransfersComponent.initAndGet(it) }
        )

    /**
     * Reads and writes go straight to the delegate's property, so the holder keeps no copy of its
     * own.
     */
    override var dependencies: ProfileTransfersDependencies? by componentHolderDelegate::dependencies

    /**
     * Every read asks the delegate, which builds the component through componentFactory when needed.
     */
    internal val component: ProfileTransfersComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): ProfileTransfersApi = component
}
