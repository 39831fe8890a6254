/*
 * Wires the feature's own implementations and unwraps types from its dependency APIs. The
 * repository and starter implementations are scoped, so each is created once per
 * StandardPaymentComponent. The OTP dialog, the payment-help repository and the two caches are
 * unscoped, so Dagger fetches them from OtpVerificationApi and PaymentHelpApi again on every
 * injection.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentStarter
import ru.melsarel.brs2.feature_standard_payment.feature.domain.StandardPaymentRepository
import ru.melsarel.brs2.feature_standard_payment.feature.repository.StandardPaymentRepositoryImpl
import ru.melsarel.brs2.feature_standard_payment.feature.starter.StandardPaymentStarterImpl

@Module
abstract class StandardPaymentModule {
    /**
     * Every injection within one component shares a single StandardPaymentRepositoryImpl.
     */
    @StandardPaymentScope
    @Binds
    abstract fun bindRepository(repositoryImpl: StandardPaymentRepositoryImpl): StandardPaymentRepository

    @StandardPaymentScope
    @Binds
    abstract fun bindStarter(starterImpl: StandardPaymentStarterImpl): StandardPaymentStarter

    companion object {
        /**
         * Calls otpBuilder() on each injection, so each requester gets the result of its own call.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi:OtpVerificationApi): OtpDialog = otpVerificationApi.otpBuilder()

        @Provides
        fun providerPaymentsHelpRepository(
                paymentHelpApi: PaymentHelpApi
        ): PaymentHelpRepository = paymentHelpApi.helpRepository


        /**
         * Passes through a PaymentHelpApi property instead of building a cache in this module.
         */
        @Provides
        fun providePaymentsCache(
            paymentHelpApi: PaymentHelpApi
        ): PaymentsCache = paymentHelpApi.paymentsCache

        @Provides
        fun provideBalanceCache(
            paymentHelpApi: PaymentHelpApi
        ): BalanceCache = paymentHelpApi.balanceCache
    }

}
