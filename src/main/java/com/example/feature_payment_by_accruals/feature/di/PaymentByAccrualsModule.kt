/*
 * Binds the feature's repository and starter to their implementations. It also pulls the caches,
 * the help repository and the OTP dialog out of the feature APIs supplied by the dependencies. The
 * two @Binds entries are scoped, so one repository and one starter live per component. The
 * @Provides methods are unscoped and run again for every injection.
 */
package com.example.feature_payment_by_accruals.feature.di

import com.example.feature_payment_by_accruals.feature.domain.PaymentByAccrualsRepository
import com.example.feature_payment_by_accruals.feature.repository.PaymentByAccrualsRepositoryImpl
import com.example.feature_payment_by_accruals.api.PaymentByAccrualsStarter
import com.example.feature_payment_by_accruals.feature.starter.PaymentByAccrualsStarterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
abstract class PaymentByAccrualsModule {

    @PaymentByAccrualsScope
    @Binds
    abstract fun bindRepository(repository: PaymentByAccrualsRepositoryImpl): PaymentByAccrualsRepository

    @PaymentByAccrualsScope
    @Binds
    abstract fun bindStarter(starter: PaymentByAccrualsStarterImpl): PaymentByAccrualsStarter

    /**
     * Each provider reads the API's property afresh, so it injects whatever instance
     * PaymentHelpApi returns at that moment.
     */
    companion object {

        @Provides
        fun providePaymentsCache(paymentHelpApi: PaymentHelpApi): PaymentsCache {
            return paymentHelpApi.paymentsCache
        }

        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }

        /**
         * Nothing caches the result here, so otpBuilder() runs for each injection point that asks
         * for OtpDialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
