/*
 * Wires the client info confirmation feature into the app's Dagger graph. The router and the main
 * and contacts screens form the nav dependencies. Those are wrapped, together with the bank
 * network and OTP verification, into the dependencies object. That object is handed to
 * ClientInfoConfirmationComponentHolder, whose get() result is exposed as
 * ClientInfoConfirmationApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationComponentHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationDependencies
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.mobbank.di.AppScope
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class ClientInfoConfirmationModule {

    @Provides
    @AppScope
    fun provideClientInfoConfirmationApi(
        dependencies: ClientInfoConfirmationDependencies
    ): ClientInfoConfirmationApi {
        ClientInfoConfirmationComponentHolder.setDependenciesIsNull(dependencies)
        return ClientInfoConfirmationComponentHolder.get()
    }

    /**
     * Unscoped, so Dagger builds a fresh anonymous object for each request. OtpVerificationApi
     * comes through a Provider and is obtained only when otpVerification() is called, not when
     * this object is built.
     */
    @Provides
    fun provideClientInfoConfirmationDependencies(
        networkApi: NetworkApi,
        navDependencies: ClientInfoConfirmationNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
    ): ClientInfoConfirmationDependencies = object : ClientInfoConfirmationDependencies {

        override val navigation: ClientInfoConfirmationNavDependencies = navDependencies

        override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
    }

    @Provides
    fun provideClientInfoConfirmationNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        contactsApi: Provider<ContactsApi>,
    ): ClientInfoConfirmationNavDependencies = object : ClientInfoConfirmationNavDependencies {

        override val globalRouter: Router = router

        // Always passes StartingLoadParamsForMainScreen.ALL, so every return to the main screen
        // from this feature uses the same load parameter.
        override fun MainScreen(): Screen = mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.ALL)

        // ContactsApi is fetched from its Provider only when this screen is requested. The screen
        // itself comes from that feature's starter.
        override fun ContactsScreen() = contactsApi.get().starter().ContactsScreen()
    }
}
