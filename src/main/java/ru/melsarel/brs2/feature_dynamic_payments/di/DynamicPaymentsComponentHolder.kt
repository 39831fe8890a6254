/*
 * Singleton entry point to the dynamic payments API. Creating the component and storing the
 * dependencies are both handed to ComponentHolderDelegate, which passes those dependencies to
 * initAndGet.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di

import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object DynamicPaymentsComponentHolder :
    ComponentHolder<DynamicPaymentsApi, DynamicPaymentsDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<DynamicPaymentsApi, DynamicPaymentsDependencies, DynamicPaymentsComponent> {
            DynamicPaymentsComponent.initAndGet(it)
        }

    internal val component: DynamicPaymentsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Reads and writes go straight to the delegate's dependencies property.
     */
    override var dependencies: DynamicPaymentsDependencies? by componentHolderDelegate::dependencies

    override fun get(): DynamicPaymentsApi = component

}
