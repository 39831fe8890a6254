/*
 * Tells Dagger how the transfers component gets its parts. Two bindings map repository and starter
 * interfaces to their implementations, and three providers pull the router, OTP dialog and balance
 * cache out of the feature's external dependencies. Entries marked with the feature scope are
 * built once per component instance, while the unscoped ones are created again each time they are
 * requested.
 */
package ru.melsarel.brs2.feature_profile_transfers.di

import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_profile_transfers.domain.TransfersRepository
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies
import ru.melsarel.brs2.feature_profile_transfers.repository.TransfersRepositoryImpl
import ru.melsarel.brs2.feature_profile_transfers.starter.ProfileTransfersStarterImpl
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersStarter

@Module
abstract class ProfileTransfersBindModule {
    /**
     * Scoped, so every consumer in one component shares a single repository instance.
     */
    @ProfileTransfersScope
    @Binds
    internal abstract fun bindTransfersRepository(transfersRepository: TransfersRepositoryImpl): TransfersRepository

    @ProfileTransfersScope
    @Binds
    abstract fun bindProfileStarter(profileStarter: ProfileTransfersStarterImpl): ProfileTransfersStarter

    companion object {
        @ProfileTransfersScope
        @Provides
        fun provideRouter(navigation: ProfileTransfersNavDependencies): Router = navigation.globalRouter

        /**
         * Unscoped, so otpBuilder() is called again for each request.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog =
            otpVerificationApi.otpBuilder()

        /**
         * Also unscoped, so the property is read again on each request.
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache =
            paymentHelpApi.balanceCache
    }
}
