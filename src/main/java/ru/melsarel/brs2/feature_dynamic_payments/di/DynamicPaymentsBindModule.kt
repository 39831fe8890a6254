/*
 * Dagger module that binds the dynamic payments repository and starter interfaces to their
 * implementations, scoped to the feature component. It also provides the balance cache and the OTP
 * dialog, taken from the payment-help and OTP verification APIs.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsRepository
import ru.melsarel.brs2.feature_dynamic_payments.repository.DynamicPaymentsRepositoryImpl
import ru.melsarel.brs2.feature_dynamic_payments.starter.DynamicPaymentsStarterImpl
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsStarter
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi

@Module
internal abstract class DynamicPaymentsBindModule {

    /**
     * Because of the scope, one repository instance is shared by everything built from a single
     * component.
     */
    @Binds
    @DynamicPaymentsScope
    abstract fun bindRepository(repositoryImpl: DynamicPaymentsRepositoryImpl): DynamicPaymentsRepository

    @Binds
    @DynamicPaymentsScope
    abstract fun bindStarter(starter: DynamicPaymentsStarterImpl): DynamicPaymentsStarter

    companion object {
        /**
         * Unscoped, so the property is read from PaymentHelpApi again for each injection.
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache =
            paymentHelpApi.balanceCache

        /**
         * Unscoped, so otpBuilder() is called again for each injection.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog =
            otpVerificationApi.otpBuilder()
    }

}
