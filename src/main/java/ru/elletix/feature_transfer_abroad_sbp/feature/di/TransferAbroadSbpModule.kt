/*
 * Binds the feature's repository and starter implementations to their interfaces. It also extracts
 * finer-grained objects from the dependency APIs. The Binds methods are abstract, so the providers
 * that need bodies live in the companion object.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpStarter
import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpStarterImpl
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository
import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepositoryImpl
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository

@Module
abstract class TransferAbroadSbpModule {

    /**
     * The binding is scoped, so one component instance hands out a single shared repository.
     */
    @[Binds TransferAbroadSbpScope]
    abstract fun bindTransferAbroadByRequisitesRepository(rep: TransferAbroadSbpRepositoryImpl): TransferAbroadSbpRepository

    /**
     * This scoped binding is what satisfies TransferAbroadSbpComponent.starter() and gives one
     * starter per component instance.
     */
    @[Binds TransferAbroadSbpScope]
    abstract fun bindTransferAbroadByRequisitesStarter(starter: TransferAbroadSbpStarterImpl): TransferAbroadSbpStarter

    companion object {
        /**
         * This provider is unscoped, so otpBuilder() runs again for every injection request
         * instead of being held by the component.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache = paymentHelpApi.balanceCache

        /**
         * Like the balance cache, the repository is read from PaymentHelpApi at each injection
         * rather than built in this module.
         */
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }
    }
}
