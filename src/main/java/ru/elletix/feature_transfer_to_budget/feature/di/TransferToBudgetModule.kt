/*
 * Binds the feature's own implementations to their interfaces. It also pulls three collaborators
 * out of the host-supplied APIs, so classes can inject them directly.
 */
package ru.elletix.feature_transfer_to_budget.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetStarter
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetStarterImpl
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepository
import ru.elletix.feature_transfer_to_budget.feature.repository.TransferToBudgetRepositoryImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
internal abstract class TransferToBudgetModule {
    /**
     * Scoped, so a single component shares one repository instance across everything that injects
     * it.
     */
    @Binds
    @TransferToBudgetScope
    abstract fun bindTransferToBudgetRepository(transferToBudgetRepository: TransferToBudgetRepositoryImpl): TransferToBudgetRepository

    /**
     * Also scoped, and this is the object the component returns from starter().
     */
    @Binds
    @TransferToBudgetScope
    abstract fun bindTransferToBudgetStarter(
        transferToBudgetStarter: TransferToBudgetStarterImpl
    ): TransferToBudgetStarter

    companion object {
        /**
         * Unscoped, so Dagger calls this on every injection and returns whatever balanceCache the
         * payment-help API holds at that moment.
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }

        /**
         * Unscoped, so each injection calls otpBuilder() again.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        /**
         * Unscoped, so the helpRepository property is read anew on every injection.
         */
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }

    }
}
