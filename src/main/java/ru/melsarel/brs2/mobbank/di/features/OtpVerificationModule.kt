/*
 * Plugs the OTP verification feature into the app graph and supplies the OtpVerificationApi that
 * the open-account and operations wiring obtain through their providers. The navigation
 * dependencies are built first. They are then combined with the bank REST api and the
 * file-provider authority into OtpVerificationDependencies. Those dependencies are set on
 * OtpVerificationComponentHolder before get() returns the api.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationComponentHolder
import ru.melsarel.brs2.featureOtpVerification.di.OtpVerificationDependencies
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.profile.featureProfileApi.ProfileApi

@Module
class OtpVerificationModule {
    @Provides
    fun provideOtpVerificationApi(
        dependencies: OtpVerificationDependencies,
    ): OtpVerificationApi = OtpVerificationComponentHolder
        .apply { setDependenciesIsNull(dependencies) }
        .get()

    @Provides
    fun provideOtpVerificationDependencies(
        networkApi: NetworkApi,
        otpVerificationNavDependencies: OtpVerificationNavDependencies,
        @AuthorityOfFileProvider authorityOfFileProvider: String,
    ) = object : OtpVerificationDependencies {
        override fun navigation() = otpVerificationNavDependencies
        override fun bankRestApi() = networkApi.bankRestApi()
        override fun authorityOfFileProvider(): String = authorityOfFileProvider
    }

    /**
     * The security-settings and profile apis come in as Providers and are resolved only when
     * ChangeApinScreen or DocumentsScreen is requested, so building this object does not need
     * those features.
     */
    @Provides
    fun provideOtpVerificationNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        securityApi: Provider<SecuritySettingsApi>,
        profileApi: Provider<ProfileApi>,
    ) = object : OtpVerificationNavDependencies {
        override fun MainScreen(): Screen =
            mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.ALL)

        override fun ChangeApinScreen(): Screen = securityApi
            .get()
            .starter()
            .ChangeApinScreen()

        override fun DocumentsScreen(): Screen = profileApi.get().starter().DocumentsScreen()

        // The getter hands back the injected router on every access instead of holding a router of
        // its own.
        override val globalRouter: Router
            get() = router
    }
}
