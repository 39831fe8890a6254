package ru.elletix.feature_credit_payment.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.elletix.feature_credit_payment.api.CreditPaymentStarter
import ru.elletix.feature_credit_payment.feature.domain.CreditPaymentRepository
import ru.elletix.feature_credit_payment.feature.repository.CreditPaymentRepositoryImpl
import ru.elletix.feature_credit_payment.feature.starter.CreditPaymentStarterImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
internal abstract class CreditPaymentModule {

    @Binds
    @CreditPaymentScope
    abstract fun bindCreditPaymentRepository(repository: CreditPaymentRepositoryImpl): CreditPaymentRepository

    @Binds
    @CreditPaymentScope
    abstract fun bindCreditPaymentStarter(starter: CreditPaymentStarterImpl): CreditPaymentStarter

    companion object {
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository =
            paymentHelpApi.helpRepository

        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache = paymentHelpApi.balanceCache

        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog = otpVerificationApi.otpBuilder()
    }
}
