/*
 * Exposes the payments feature through the shared ComponentHolder contract. It hands component
 * creation to a delegate whose builder calls PaymentsComponent.initAndGet with the stored
 * dependencies.
 */
package ru.melsarel.brs2.feature_payments.feature.di

import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object PaymentsComponentHolder :
    ComponentHolder<PaymentsApi, PaymentsDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<PaymentsApi, PaymentsDependencies, PaymentsComponent> { dependencies ->
            PaymentsComponent.initAndGet(dependencies)
        }

    override var dependencies: PaymentsDependencies? by componentHolderDelegate::dependencies

    override fun get(): PaymentsApi {
        return component
    }

    /**
     * Evaluated on each access through the delegate, so get() and internal callers reach the
     * component the same way.
     */
    internal val component get() = componentHolderDelegate.initAndGetComponent()
}
