/*
 * Process-wide singleton that hands out the QR payments component through a
 * ComponentHolderDelegate, which holds the dependencies and the factory that builds the component.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di

import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object QrPaymentsComponentHolder : ComponentHolder<QrPaymentsApi, QrPaymentsDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<QrPaymentsApi, QrPaymentsDependencies, QrPaymentsComponent>(componentFactory = { QrPaymentsComponent.initAndGet(it) })

    /**
     * Full component for internal fragment injection; get() returns this same object typed only as
     * QrPaymentsApi.
     */
    internal val component: QrPaymentsComponent
        get() =
            componentHolderDelegate.initAndGetComponent()

    override fun get(): QrPaymentsApi = component

    override var dependencies: QrPaymentsDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
