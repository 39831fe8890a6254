package ru.elletix.feature_credit_payment.feature.di

import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * Process-wide holder of the feature component; dependencies must be set before the first get.
 */
object CreditPaymentComponentHolder : ComponentHolder<CreditPaymentApi, CreditPaymentDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<CreditPaymentApi, CreditPaymentDependencies, CreditPaymentComponent> {
            CreditPaymentComponent.initAndGet(it)
        }

    internal val component: CreditPaymentComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): CreditPaymentApi = component

    override var dependencies by componentHolderDelegate::dependencies

    internal fun reset() = componentHolderDelegate.reset()
}
