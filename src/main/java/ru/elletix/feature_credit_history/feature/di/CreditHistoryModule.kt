/*
 * Binds the feature's repository and starter implementations to their interfaces. It also derives
 * the OTP dialog, the payment-help repository and the balance cache from the OTP and payment-help
 * APIs that CreditHistoryDependencies supplies.
 */
package ru.elletix.feature_credit_history.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.elletix.feature_credit_history.api.CreditHistoryStarter
import ru.elletix.feature_credit_history.feature.domain.CreditHistoryRepository
import ru.elletix.feature_credit_history.feature.repository.CreditHistoryRepositoryImpl
import ru.elletix.feature_credit_history.feature.starter.CreditHistoryStarterImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
abstract class CreditHistoryModule {

    /**
     * Scoped to CreditHistoryScope, so one repository instance is shared for as long as the
     * component lives.
     */
    @Binds
    @CreditHistoryScope
    abstract fun bindCreditHistoryRepository(rep: CreditHistoryRepositoryImpl): CreditHistoryRepository

    /**
     * Also scoped, so the starter exposed through CreditHistoryApi is a single instance per
     * component.
     */
    @Binds
    @CreditHistoryScope
    abstract fun bindCreditHistoryStarter(starter: CreditHistoryStarterImpl): CreditHistoryStarter

    /**
     * Provides methods sit in the companion object so Dagger can call them without an instance of
     * the abstract module.
     */
    companion object {
        /**
         * Unscoped, so otpBuilder is called again for every injection that asks for an OtpDialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        /**
         * Hands out the repository held by PaymentHelpApi instead of creating one in this feature.
         */
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }

        /**
         * Also unscoped, so the cache is read from PaymentHelpApi on each injection.
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }
    }
}
