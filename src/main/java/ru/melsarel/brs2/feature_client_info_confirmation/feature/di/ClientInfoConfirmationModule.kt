/*
 * Dagger bindings that map the feature's repository and starter interfaces to implementations, and
 * derive an OtpDialog from the OTP API supplied by the dependencies.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationStarter
import ru.melsarel.brs2.feature_client_info_confirmation.feature.domain.ClientInfoConfirmationRepository
import ru.melsarel.brs2.feature_client_info_confirmation.feature.repository.ClientInfoConfirmationRepositoryImpl
import ru.melsarel.brs2.feature_client_info_confirmation.feature.starter.ClientInfoConfirmationStarterImpl

@Module
internal abstract class ClientInfoConfirmationModule {

    /**
     * Scoped, so every consumer within one component shares a single repository instance.
     */
    @Binds
    @ClientInfoConfirmationScope
    abstract fun bindRepository(clientInfoConfirmationRepositoryImpl: ClientInfoConfirmationRepositoryImpl): ClientInfoConfirmationRepository

    /**
     * Also scoped, so the same starter instance is returned through ClientInfoConfirmationApi
     * starter.
     */
    @Binds
    @ClientInfoConfirmationScope
    abstract fun bindStarter(starterImpl: ClientInfoConfirmationStarterImpl): ClientInfoConfirmationStarter

    companion object {
        /**
         * Unscoped, so each injection calls otpBuilder again and receives whatever that call
         * returns.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
