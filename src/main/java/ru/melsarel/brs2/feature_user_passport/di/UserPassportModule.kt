/*
 * Dagger bindings for the user passport feature that map repository and starter interfaces to
 * their implementations and obtain the OTP dialog from the OTP API in the dependencies.
 */
package ru.melsarel.brs2.feature_user_passport.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_user_passport.domain.UserPassportRepository
import ru.melsarel.brs2.feature_user_passport.repository.UserPassportRepositoryImpl
import ru.melsarel.brs2.feature_user_passport.starter.UserPassportStarterImpl
import ru.melsarel.brs2.feature_user_passport_api.UserPassportStarter

@Module
internal abstract class UserPassportModule {
    companion object {
        /**
         * Unscoped, so every injection of OtpDialog calls otpBuilder again.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }

    /**
     * Binds only aliases the type, so Dagger must be able to construct UserPassportRepositoryImpl
     * by itself.
     */
    @Binds
    abstract fun bindRepository(repositoryImpl: UserPassportRepositoryImpl): UserPassportRepository

    @Binds
    abstract fun bindStarter(starter: UserPassportStarterImpl): UserPassportStarter

}
