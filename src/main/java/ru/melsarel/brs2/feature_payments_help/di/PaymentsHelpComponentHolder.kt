/*
 * Exposes the payments-help feature API as a singleton holder. get() returns the component
 * obtained from the delegate's initAndGetComponent, which builds it through
 * PaymentsHelpComponent.getComponent. Dependencies assigned here are stored in the delegate.
 */
package ru.melsarel.brs2.feature_payments_help.di

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object PaymentsHelpComponentHolder :
    ComponentHolder<PaymentHelpApi, PaymentHelpDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<PaymentHelpApi, PaymentHelpDependencies, PaymentsHelpComponent> {
            PaymentsHelpComponent.getComponent(it)
        }

    internal val component: PaymentsHelpComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): PaymentHelpApi = component

    /**
     * Resets PaymentsHelpComponent's own state first, then the delegate's.
     */
    fun reset() {
        PaymentsHelpComponent.reset()
        componentHolderDelegate.reset()
    }

    override var dependencies: PaymentHelpDependencies? by componentHolderDelegate::dependencies
}
