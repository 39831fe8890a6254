/*
 * Wires the personal-information feature into the app's Dagger graph by adapting app-level objects
 * to the feature's dependency and navigation interfaces. Dagger builds the navigation adapter
 * first and passes it into the dependencies adapter. The component holder then receives that
 * adapter and returns the feature's public API. Other features are reached through Provider, so
 * each is looked up only when the feature calls the matching method, not when the adapters are
 * created.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationComponentHolder
import ru.melsarel.brs2.feature_personal_information.di.PersonalInformationDependencies
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.feature_personal_information_api.PersonalInformationApi
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies

import java.io.File

@Module
internal class PersonalInformationModule {

    @Provides
    fun providePersonalInformationApi(personalInformationDependencies: PersonalInformationDependencies): PersonalInformationApi {
        // The holder receives the dependencies before get() is called, so the component it returns
        // is built against this graph's objects.
        PersonalInformationComponentHolder.setDependenciesIsNull(personalInformationDependencies)
        return PersonalInformationComponentHolder.get()
    }

    @Provides
    fun providePersonalInformationDependencies(
        networkDependencies: NetworkDependencies,
        personalInformationNavDependencies: PersonalInformationNavDependencies,
        context: Context,
        otpVerificationApi: Provider<OtpVerificationApi>,
        db: DatabaseApi,
        @AuthorityOfFileProvider authorityOfFileProvider: String
    ): PersonalInformationDependencies = object : PersonalInformationDependencies {
        // Resolved on every call through NetworkComponent.get with the captured network
        // dependencies; this adapter keeps no network instance of its own.
        override fun bankRestApi(): BankNetwork =
            NetworkComponent.get(networkDependencies).bankRestApi()
        // Requires the injected Context to be the App instance; any other Context makes this cast
        // throw ClassCastException when the feature first asks for the directory.
        override fun tempDataDir(): File =
            (context as App).getTempDataDir()
        override fun navigation(): PersonalInformationNavDependencies =
            personalInformationNavDependencies
        // Provider.get() runs only when the feature asks for OTP verification, so that API is not
        // resolved while this adapter is being built.
        override fun otpVerification(): OtpVerificationApi =
            otpVerificationApi.get()
        override fun personalDataDb(): PersonalDataDb =
            db.presonalDataDb
        override fun authorityOfFileProvider(): String =
            authorityOfFileProvider
    }

    @Provides
    fun providesPersonalInformationNavDependencies(
        router: Router,
        userPassportApi: Provider<UserPassportApi>,
        mainNavCommandProvider: Provider<MainNavCommandProvider>,
        contactsApi: Provider<ContactsApi>
    ): PersonalInformationNavDependencies = object : PersonalInformationNavDependencies {
        // The router is captured once at creation, while each screen method below resolves its
        // target feature through its Provider on every call.
        override val globalRouter: Router = router

        override fun UserPassportScreen(): Screen {
            return userPassportApi.get().starter().UserPassportScreen()
        }

        override fun MainScreen(): Screen {
            return mainNavCommandProvider.get().MainScreen()
        }

        override fun ContactsScreen(): Screen {
            return contactsApi.get().starter().ContactsScreen()
        }
    }
}
