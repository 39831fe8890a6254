/*
 * Binds this feature's interfaces to their implementations. It also adapts objects from other
 * features' APIs into the narrower types this graph injects. The companion providers get those
 * APIs as provision methods of TransferByRequisitesDependencies.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesStarter
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.domain.ExternalTransferRepository
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.repository.ExternalTransferRepositoryImpl
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.starter.TBRStarterImpl

@Module
abstract class TBRModule {

    /**
     * Scoped, so each component instance keeps one starter.
     */
    @Binds
    @TBRScope
    abstract fun bindTRBStarter(tbrStarterImpl: TBRStarterImpl): TransferByRequisitesStarter

    /**
     * Scoped, so everything injected from one component shares the same repository instance.
     */
    @Binds
    @TBRScope
    internal abstract fun bindExternalTransferRepository(repository: ExternalTransferRepositoryImpl): ExternalTransferRepository

    companion object {
        /**
         * Unscoped: otpBuilder is called again for every injection point that needs an OtpDialog.
         */
        @Provides
        fun provideOtpDialog(
            otpVerificationApi: OtpVerificationApi,
        ): OtpDialog = otpVerificationApi.otpBuilder()

        /**
         * Unscoped: the repository is read from the help API on each request, so whether the
         * object is shared depends on that API.
         */
        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository =
            paymentHelpApi.helpRepository
    }
}
