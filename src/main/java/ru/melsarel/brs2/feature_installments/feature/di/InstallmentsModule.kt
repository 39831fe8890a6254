/*
 * Binds the feature's repository and starter interfaces to their implementations, and derives the
 * OTP dialog from the OTP verification API supplied by the dependencies.
 */
package ru.melsarel.brs2.feature_installments.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_installments.api.InstallmentsStarter
import ru.melsarel.brs2.feature_installments.feature.domain.InstallmentsRepository
import ru.melsarel.brs2.feature_installments.feature.repository.InstallmentsRepositoryImpl
import ru.melsarel.brs2.feature_installments.feature.starter.InstallmentsStarterImpl

@Module
abstract class InstallmentsModule {

    /**
     * Scoped, so one InstallmentsRepositoryImpl instance is shared by all injections within a
     * single component instance.
     */
    @Binds
    @InstallmentsScope
    abstract fun bindInstallmentsRepository(
        installmentsRepositoryImpl: InstallmentsRepositoryImpl
    ): InstallmentsRepository

    @Binds
    @InstallmentsScope
    internal abstract fun bindInstallmentsStarter(
        installmentsStarterImpl: InstallmentsStarterImpl
    ): InstallmentsStarter

    companion object {
        /**
         * Unscoped: every injection point calls otpBuilder again and gets whatever that call
         * returns.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog =
            otpVerificationApi.otpBuilder()
    }
}
