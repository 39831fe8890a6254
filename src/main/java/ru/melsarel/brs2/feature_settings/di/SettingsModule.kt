/*
 * Binds the settings feature's internal implementations and adapts objects from other features
 * into injectable types. The repository and starter interfaces are bound to their implementations
 * once per component, while the companion's @Provides functions are unscoped, so each injection
 * point calls them again and pulls BalanceCache, OtpDialog and PaymentHelpRepository out of the
 * API objects supplied through SettingsDependencies.
 */
package ru.melsarel.brs2.feature_settings.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.domain.PaymentHelpRepository
import ru.melsarel.brs2.feature_settings.domain.SettingsRepository
import ru.melsarel.brs2.feature_settings.repository.SettingsRepositoryImpl
import ru.melsarel.brs2.feature_settings.starter.SettingsStarterImpl
import ru.melsarel.brs2.feature_settings_api.SettingsStarter

@Module
abstract class SettingsModule {

    /**
     * Scoped, so every consumer within one component shares one SettingsRepositoryImpl.
     */
    @Binds
    @SettingsScope
    abstract fun bindSettingsRepository(repository: SettingsRepositoryImpl): SettingsRepository

    @Binds
    @SettingsScope
    abstract fun bindSettingsStarter(starter: SettingsStarterImpl): SettingsStarter

    companion object {
        @Provides
        fun provideThemeColors(context: Context, prefsManager: PrefsManager): ThemeColors {
            // Adapts PrefsManager to ThemeColors' own prefs interface by forwarding both the
            // getter and the setter unchanged.
            return ThemeColors(context, object : ThemeColors.ThemeColorsPrefsManager {
                override fun getThemeColor() = prefsManager.getThemeColor()
                override fun setThemeColor(color: String) = prefsManager.setThemeColor(color)
            })
        }
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache {
            return paymentHelpApi.balanceCache
        }
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        @Provides
        fun providerPaymentsHelpRepository(paymentHelpApi: PaymentHelpApi): PaymentHelpRepository {
            return paymentHelpApi.helpRepository
        }
    }

}
