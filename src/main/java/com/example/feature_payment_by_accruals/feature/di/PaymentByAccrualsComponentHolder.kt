/*
 * Process-wide holder for the feature's component. The dependencies set here are the ones the
 * delegate hands to initAndGet when it builds the component, and get exposes that component as the
 * public API.
 */
package com.example.feature_payment_by_accruals.feature.di

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object PaymentByAccrualsComponentHolder :
    ComponentHolder<PaymentByAccrualsApi, PaymentByAccrualsDependencies> {

    internal val componentHolderDelegate =
        ComponentHolderDelegate<PaymentByAccrualsApi, PaymentByAccrualsDependencies, PaymentByAccrualsComponent>(
            { PaymentByAccrualsComponent.initAndGet(it) }
        )

    /**
     * Each read asks the delegate again. The instance returned is whatever the delegate currently
     * keeps.
     */
    internal val component: PaymentByAccrualsComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override var dependencies: PaymentByAccrualsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    override fun get(): PaymentByAccrualsApi = component
}
