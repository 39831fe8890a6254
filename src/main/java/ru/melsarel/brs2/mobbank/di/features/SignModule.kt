/*
 * Wires the sign feature into the app's Dagger graph and exposes SignApi, which the
 * security-settings module also reaches through a Provider for its pin and login screens. The
 * dependencies object combines session, network, database, notification, SIP, app-link and
 * payments-cache sources. The navigation object combines the router with screens from contacts,
 * logs and security settings. SignComponentHolder receives the dependencies first and then yields
 * the API.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.core_log_file.navigation.Screens
import ru.elletix.core_notifications.api.NotificationsApi
import ru.elletix.feature_sip.api.SipApi
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.di.SignDependencies
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.sign_api.SignApi

@Module
class SignModule {
    /**
     * Although named for login, this returns SignApi. Dagger binds by return type, so the method
     * name does not affect which requests it satisfies.
     */
    @Provides
    fun provideLoginApi(dependencies: SignDependencies): SignApi {
        SignComponentHolder.setDependenciesIsNull(dependencies)
        return SignComponentHolder.get()
    }

    @Provides
    fun provideLoginDependencies(
        appContext: Context,
        networkApi: NetworkApi,
        sessionApi: SessionApi,
        signNavigation: SignNavigationDependencies,
        databaseApi: DatabaseApi,
        notificationHelper: NotificationsApi,
        otpVerificationApi: Provider<OtpVerificationApi>,
        sipApi: Provider<SipApi>,
        appLinksApi: Provider<AppLinksApi>,
        paymentsHelpApi: Provider<PaymentHelpApi>
    ): SignDependencies {
        // Unlike the settings modules, session() and db() hand out the whole SessionApi and
        // DatabaseApi rather than single members taken from them.
        return object : SignDependencies {
            /**
             * SipApi is only fetched when the SIP user register use case is requested.
             */
            override fun sipUserRegisterUseCase() = sipApi.get().sipUserRegisterUseCase()
            override fun session() = sessionApi
            override fun navigation() = signNavigation
            override fun bankRestApi() = networkApi.bankRestApi()
            override fun db() = databaseApi
            override fun certManager() = networkApi.certManager()
            override fun serverSelector() = networkApi.serverSelector()
            override fun chatServerSelector() = networkApi.chatServerSelector()
            override fun appContext() = appContext
            override fun notificationHelper() = notificationHelper.notificationHelper()
            override fun otpVerification() = otpVerificationApi.get()

            /**
             * Each of the three cache accessors calls get() on the payments-help Provider and
             * reads one property, so PaymentHelpApi is resolved only when a cache is actually
             * used.
             */
            override fun paymentsCache() = paymentsHelpApi.get().paymentsCache
            override fun productsCache() = paymentsHelpApi.get().productsCache
            override fun paymentsCacheWithStructure() =
                paymentsHelpApi.get().paymentsCacheWithStructure
            override fun personalDataDb() = databaseApi.presonalDataDb
            override fun appLinkHandler() = appLinksApi.get().appLinkHandler()
        }
    }

    @Provides
    // The JVM name the generated factory calls (Gradle module "app", gms release build).
    @JvmName("provideSignNavigationDependencies\$app_gmsRelease")
    internal fun provideSignNavigationDependencies(
        router: Router,
        contactsApi: Provider<ContactsApi>,
        securitySettingsApi: Provider<SecuritySettingsApi>
    ): SignNavigationDependencies {
        // Contacts and security-settings screens go through Provider.get() at call time, so this
        // navigation can exist without building those feature APIs. The logs screen is built
        // directly from Screens.
        return object : SignNavigationDependencies {
            override val globalRouter: Router = router

            override fun ContactsScreen() = contactsApi.get().starter().ContactsScreen()
            override fun LogsScreen() = Screens.LogsScreen()

            /**
             * The login, password and temporary-password flag are passed unchanged to the
             * security-settings starter.
             */
            override fun ChangeLoginPassScreen(
                login: String,
                password: String,
                isTemporaryPassword: Boolean
            ) = securitySettingsApi.get().starter().ChangeLoginPassScreen(login, password, isTemporaryPassword)
        }
    }
}
