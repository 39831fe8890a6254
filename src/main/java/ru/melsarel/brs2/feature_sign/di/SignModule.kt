/*
 * Binds the sign feature's interfaces to their implementations and provides objects derived from
 * the external dependencies. The @Binds methods map each interface to an implementation Dagger
 * constructs itself. The companion @Provides methods supply a router, a prefs manager, a
 * biometrics manager, an OTP dialog and theme colors. Scoped bindings give one instance per
 * SignComponent, and unscoped ones are created again for each injection.
 */
package ru.melsarel.brs2.feature_sign.di

import android.content.Context
import com.github.terrakok.cicerone.Router
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_resource.theme.ThemeColors
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_sign.domain.AuthRepository
import ru.melsarel.brs2.feature_sign.domain.PushRepository
import ru.melsarel.brs2.feature_sign.domain.UserInfoRepository
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordRepository
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.feature_sign.repository.AuthRepositoryImpl
import ru.melsarel.brs2.feature_sign.repository.PushRepositoryImpl
import ru.melsarel.brs2.feature_sign.repository.ResetPasswordRepositoryImpl
import ru.melsarel.brs2.feature_sign.repository.UserInfoRepositoryImpl
import ru.melsarel.brs2.feature_sign.starter.SignStarterImpl
import ru.melsarel.brs2.sign_api.SignStarter
import ru.melsarel.brs2.utils.biometric.BiometricAuthManager

@Module
internal abstract class SignModule {

    @SignScope
    @Binds
    abstract fun bindStarter(loginStarter: SignStarterImpl): SignStarter

    @SignScope
    @Binds
    abstract fun bindAuthRepository(authRepositoryImpl: AuthRepositoryImpl): AuthRepository

    @SignScope
    @Binds
    abstract fun bindUserInfoRepository(userInfoRepositoryImpl: UserInfoRepositoryImpl): UserInfoRepository

    @SignScope
    @Binds
    abstract fun bindResetPasswordRepository(resetPasswordRepositoryImpl: ResetPasswordRepositoryImpl): ResetPasswordRepository

    @SignScope
    @Binds
    abstract fun bindPushRepository(pushRepositoryImpl: PushRepositoryImpl): PushRepository

    companion object {
        /**
         * Reuses the host's globalRouter instead of creating a router, so this feature navigates
         * through the router the host supplies.
         */
        @Provides
        @SignScope
        fun provideRouter(navigation: SignNavigationDependencies): Router = navigation.globalRouter

        @Provides
        @SignScope
        fun bindPrefsManager(db: DatabaseApi): PrefsManager {
            return db.prefsManager()
        }

        @Provides
        @SignScope
        fun provideBiometricManager(context: Context): BiometricAuthManager {
           return BiometricAuthManager(context)
        }

        /**
         * Unscoped, so every injection makes a fresh otpBuilder call rather than sharing one
         * dialog.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }

        /**
         * Unscoped, so a new ThemeColors is built per injection. Its adapter forwards theme color
         * reads and writes to the scoped PrefsManager.
         */
        @Provides
        fun provideThemeColors(context: Context, prefsManager: PrefsManager): ThemeColors {
            return ThemeColors(
                context,
                object : ThemeColors.ThemeColorsPrefsManager {
                    override fun getThemeColor(): String {
                        return prefsManager.getThemeColor()
                    }

                    override fun setThemeColor(color: String) {
                        prefsManager.setThemeColor(color)
                    }
                }
            )
        }
    }
}
