/*
 * Singleton that hands out the feature's component. getComponent goes through a
 * ComponentHolderDelegate configured with TransferByPhoneComponent.initAndGet as its factory. get
 * exposes the same component as the public API. Dependencies are read and written through the
 * delegate's own property, so the holder keeps no state itself.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di

import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object TransferByPhoneComponentHolder :
    ComponentHolder<TransferByPhoneApi, TransferByPhoneDependencies> {

    private val componentHolderDelegate = ComponentHolderDelegate<TransferByPhoneApi, TransferByPhoneDependencies, TransferByPhoneComponent>(
        componentFactory = { TransferByPhoneComponent.initAndGet(it) }
    )

    internal fun getComponent(): TransferByPhoneComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    override fun get(): TransferByPhoneApi {
        return getComponent()
    }

    override var dependencies: TransferByPhoneDependencies? by componentHolderDelegate::dependencies
}
