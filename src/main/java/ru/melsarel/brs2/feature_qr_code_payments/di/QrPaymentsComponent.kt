/*
 * Dagger component for QR payments that also serves as the feature's public QrPaymentsApi. It
 * takes external services from QrPaymentsDependencies, adds the bindings from QrPaymentsBindModule
 * and injects the four payment fragments.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di

import dagger.Component
import ru.melsarel.brs2.feature_qr_code_payments.ui.AgreementSbpFragment
import ru.melsarel.brs2.feature_qr_code_payments.ui.ForeignFastPaymentPurchaseFragment
import ru.melsarel.brs2.feature_qr_code_payments.ui.QrPaymentsFragment
import ru.melsarel.brs2.feature_qr_code_payments.ui.SbpPaymentRouterFragment
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi

@QrPaymentsScope
@Component(dependencies = [QrPaymentsDependencies::class], modules = [QrPaymentsBindModule::class])
interface QrPaymentsComponent : QrPaymentsApi {

    fun inject(fragment: AgreementSbpFragment)

    fun inject(fragment: ForeignFastPaymentPurchaseFragment)

    fun inject(fragment: QrPaymentsFragment)

    fun inject(fragment: SbpPaymentRouterFragment)

    companion object {
        // Every call builds a new component with its own scoped instances;
        // QrPaymentsComponentHolder passes this function as its factory.
        fun initAndGet(dependencies: QrPaymentsDependencies): QrPaymentsComponent =
            DaggerQrPaymentsComponent.builder()
                .qrPaymentsDependencies(dependencies)
                .build()
    }
}
