/*
 * Wires the feature's own implementations and adapters into the component. The repository and
 * starter interfaces are bound to their implementations under TransferByPhoneScope, so each
 * component holds a single instance of each. The companion's @Provides methods take objects out of
 * PaymentHelpApi and OtpVerificationApi, which come from TransferByPhoneDependencies.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneStarter
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TransferByPhoneRepository
import ru.melsarel.brs2.feature_transfer_by_phone.feature.repository.TransferByPhoneRepositoryImpl
import ru.melsarel.brs2.feature_transfer_by_phone.feature.starter.TransferByPhoneStarterImpl

@Module
internal abstract class TransferByPhoneModule {

    @TransferByPhoneScope
    @Binds
    abstract fun bindTransferByPhoneRepository(transferByPhoneRepository: TransferByPhoneRepositoryImpl): TransferByPhoneRepository

    @TransferByPhoneScope
    @Binds
    abstract fun bindTransferByPhoneStarter(transferByPhoneStarter: TransferByPhoneStarterImpl): TransferByPhoneStarter

    /**
     * These providers are unscoped, so Dagger calls them again for every injection.
     * provideOtpDialog therefore calls otpBuilder() once per request rather than sharing one
     * result.
     */
    companion object {
        @Provides
        fun provideBalanceCache(
            paymentHelpApi: PaymentHelpApi
        ): BalanceCache = paymentHelpApi.balanceCache

        @Provides
        fun provideOtpDialog(
            otpVerificationApi: OtpVerificationApi
        ): OtpDialog = otpVerificationApi.otpBuilder()

        @Provides
        fun providerPaymentsHelpRepository(
            paymentHelpApi: PaymentHelpApi
        ): PaymentHelpRepository = paymentHelpApi.helpRepository
    }
}
