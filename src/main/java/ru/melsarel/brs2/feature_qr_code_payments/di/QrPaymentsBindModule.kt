/*
 * Dagger module that binds the QR payments repository and starter interfaces to their
 * implementations inside QrPaymentsScope. It also takes the OTP dialog, payment-help repository
 * and balance cache out of the upstream APIs that the component dependencies supply.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository
import ru.melsarel.brs2.feature_qr_code_payments.repository.QrPaymentsRepositoryImpl
import ru.melsarel.brs2.feature_qr_code_payments.starter.QrPaymentsStarterImpl
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsStarter

@Module
internal abstract class QrPaymentsBindModule {

    /**
     * Scoped binding, so one repository instance is shared for the lifetime of a component.
     */
    @QrPaymentsScope
    @Binds
    abstract fun bindRepository(repository: QrPaymentsRepositoryImpl): QrPaymentsRepository

    @QrPaymentsScope
    @Binds
    abstract fun bindStarter(starter: QrPaymentsStarterImpl): QrPaymentsStarter

    companion object {
        /**
         * This provider is unscoped, so otpBuilder() is called again on every injection.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository =
            paymentHelpApi.helpRepository

        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache =
            paymentHelpApi.balanceCache
    }
}
