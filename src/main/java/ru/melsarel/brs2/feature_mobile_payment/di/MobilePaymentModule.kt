/*
 * Binds the feature's repository and starter interfaces to their implementations. It also derives
 * three further types from the external APIs supplied by MobilePaymentDependencies. The companion
 * @Provides methods take fields or a builder result from PaymentHelpApi and OtpVerificationApi
 * instead of constructing anything themselves.
 */
package ru.melsarel.brs2.feature_mobile_payment.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_mobile_payment.domain.MobilePaymentRepository
import ru.melsarel.brs2.feature_mobile_payment.repository.MobilePaymentRepositoryImpl
import ru.melsarel.brs2.feature_mobile_payment.starter.MobilePaymentStarterImpl
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
internal abstract class MobilePaymentModule {

    /**
     * Scoped, so every class injected from one component instance receives the same repository
     * object.
     */
    @MobilePaymentScope
    @Binds
    abstract fun bindMobilePaymentRepository(repository: MobilePaymentRepositoryImpl): MobilePaymentRepository

    @MobilePaymentScope
    @Binds
    abstract fun bindMobilePaymentStarter(starter: MobilePaymentStarterImpl): MobilePaymentStarter

    companion object {
        /**
         * Unscoped, so helpRepository is read from the API on each request; whether the same
         * object comes back depends on PaymentHelpApi.
         */
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }

        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache =
            paymentHelpApi.balanceCache


        /**
         * Unscoped, so every injection calls otpBuilder() again; whether that creates a new dialog
         * depends on OtpVerificationApi.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
