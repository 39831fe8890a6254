/*
 * Binds the module's interfaces to their implementations and builds two objects from incoming
 * dependencies. The Context and OtpVerificationApi parameters are supplied by
 * SecuritySettingsDependencies.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsStarter
import ru.melsarel.brs2.feature_security_settings.feature.domain.SecuritySettingsRepository
import ru.melsarel.brs2.feature_security_settings.feature.repository.SecuritySettingsRepositoryImpl
import ru.melsarel.brs2.feature_security_settings.feature.starter.SecuritySettingsStarterImpl
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager

@Module
abstract class SecuritySettingsModule {

    /**
     * Scoped, so every injection of SecuritySettingsRepository within one component shares a
     * single SecuritySettingsRepositoryImpl.
     */
    @SecurityScope
    @Binds
    abstract fun bindSecuritySettingsRepository(
        securitySettingsRepositoryImpl: SecuritySettingsRepositoryImpl
    ): SecuritySettingsRepository

    @Binds
    @SecurityScope
    abstract fun bindStarter(
        starterImpl: SecuritySettingsStarterImpl
    ): SecuritySettingsStarter

    companion object {

        /**
         * One BiometricAuthManager per component, built on the Context taken from the
         * dependencies.
         */
        @SecurityScope
        @Provides
        fun provideBiometricManager(
            context: Context,
        ): BiometricAuthManager {
            return BiometricAuthManager(context)
        }

        /**
         * Unscoped, so otpBuilder() is called again for each place an OtpDialog is injected.
         */
        @Provides
        fun provideOtpDialog(
            otpVerificationApi: OtpVerificationApi
        ): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }

}
