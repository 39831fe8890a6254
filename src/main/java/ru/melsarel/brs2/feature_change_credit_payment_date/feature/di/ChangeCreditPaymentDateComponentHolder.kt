/*
 * Singleton that keeps the feature's dependencies and exposes its component through a delegate
 * built with the component's initAndGet factory; get() returns that component typed as the public
 * API.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di

import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object ChangeCreditPaymentDateComponentHolder :
    ComponentHolder<ChangeCreditPaymentDateApi, ChangeCreditPaymentDateDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate(ChangeCreditPaymentDateComponent.Companion::initAndGet)

    internal val component get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Forwards to the delegate's reset and is internal, so only this module can call it.
     */
    internal fun reset() = componentHolderDelegate.reset()

    override fun get(): ChangeCreditPaymentDateApi = component

    /**
     * Reads and writes go straight to the delegate's property, so the holder keeps no value of its
     * own.
     */
    override var dependencies by componentHolderDelegate::dependencies
}
