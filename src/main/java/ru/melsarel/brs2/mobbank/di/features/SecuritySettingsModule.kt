/*
 * Builds the security-settings feature's API for the app's Dagger graph by adapting app-wide APIs
 * into the interfaces that feature expects. The navigation object feeds the dependencies object.
 * That object is handed to SecuritySettingsComponentHolder before SecuritySettingsApi is read from
 * it. Sign screens and OTP verification come through Provider, so they are only resolved when the
 * feature calls for them.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsDependencies
import ru.melsarel.brs2.feature_security_settings.feature.navigation.SecuritySettingsNavDependencies
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.sign_api.SignApi

@Module
internal class SecuritySettingsModule {

    /**
     * Session, network, context and database APIs are injected directly, so they exist once this
     * runs. Each override forwards to them on every call and caches nothing.
     */
    @Provides
    fun provideSecuritySettingsDependencies(
        appContext: Context,
        networkApi: NetworkApi,
        navigation: SecuritySettingsNavDependencies,
        sessionApi: SessionApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        db: DatabaseApi
    ): SecuritySettingsDependencies {
        return object : SecuritySettingsDependencies {
            override fun sessionProlong() = sessionApi.sessionProlong()
            override fun sessionManager() = sessionApi.sessionManager()
            override val navigation = navigation
            override fun bankRestApi() = networkApi.bankRestApi()
            override fun appContext() = appContext
            /**
             * Provider.get() runs when the feature asks for OTP verification, not when this object
             * is created.
             */
            override fun otpVerification() = otpVerificationApi.get()
            override fun prefsManager() = db.prefsManager()
        }
    }

    @Provides
    fun provideSecuritySettingsNavDependencies(
        router: Router,
        signApi: Provider<SignApi>
    ): SecuritySettingsNavDependencies {
        // Every screen method calls signApi.get() and loginStarter() anew, so SignApi is only
        // obtained when a pin or login screen is requested.
        return object : SecuritySettingsNavDependencies {
            override val globalRouter = router
            override fun CreatePinCodeScreen() = signApi.get().loginStarter().CreatePinCodeScreen()
            override fun ResetPinCodeScreen() = signApi.get().loginStarter().ResetPinCodeScreen()
            override fun LoginScreen() = signApi.get().loginStarter().LoginScreen()
        }
    }

    @Provides
    fun provideSecuritySettingsApi(
        dependencies: SecuritySettingsDependencies,
    ): SecuritySettingsApi {
        // The holder receives the dependencies before get() is called. Every provide*Api method in
        // these modules keeps this order.
        SecuritySettingsComponentHolder.setDependenciesIsNull(dependencies)
        return SecuritySettingsComponentHolder.get()
    }
}
