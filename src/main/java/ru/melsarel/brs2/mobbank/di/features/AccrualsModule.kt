/*
 * Connects the accruals feature to the app's Dagger graph. Navigation dependencies pair the global
 * Router with screen factories that delegate to the main-screen command provider, the contacts
 * feature and the dynamic subscription feature. The feature's dependencies add the network API and
 * a payments cache taken from the payment help feature. That object goes to the accruals component
 * holder, whose get() yields the API. Contacts and dynamic subscription are injected as Provider
 * and looked up only when one of their screens is requested.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsComponentHolder
import ru.melsarel.brs2.feature_accruals.feature.di.AccrualsDependencies
import ru.melsarel.brs2.feature_accruals.feature.navigation.AccrualsNavDependencies
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class AccrualsModule {

    @Provides
    fun provideAccrualsApi(dependencies: AccrualsDependencies): AccrualsApi {
        return AccrualsComponentHolder.also { it.setDependenciesIsNull(dependencies) }.get()
    }

    @Provides
    fun provideAccrualsDependencies(
        networkApi: NetworkApi,
        navigation: AccrualsNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>
    ): AccrualsDependencies {
        return object : AccrualsDependencies {

            override val navigation: AccrualsNavDependencies = navigation

            /**
             * As a property initializer, Provider.get() runs once when provideAccrualsDependencies
             * creates this object, not on each access, and that cache reference is kept for the
             * object's lifetime.
             */
            override val paymentsCache: PaymentsCache = paymentHelpApi.get().paymentsCache

            /**
             * This is a function rather than a stored value, so each call asks networkApi again.
             */
            override fun bankNetwork(): BankNetwork = networkApi.bankRestApi()
        }
    }

    @Provides
    fun provideAccrualsNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        dynamicSubscription: Provider<DynamicSubscriptionApi>,
        contactsApi: Provider<ContactsApi>,
    ): AccrualsNavDependencies {
        return object : AccrualsNavDependencies {

            override val globalRouter: Router = router

            /**
             * The main screen is always opened with StartingLoadParamsForMainScreen.NONE, whereas
             * the credit-documents module passes ALL.
             */
            override fun MainScreen() = mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.NONE)

            override fun ContactsScreen(inputType: ContactsInputType) : Screen {
                // The contacts feature is obtained from its Provider on each call, so it is only
                // looked up once a contacts screen is actually requested.
                return contactsApi.get().starter().ContactsScreen(inputType)
            }

            override fun DeleteDynamicSubscriptionScreen(
                awId: Int,
                requestResultKey: String,
                idDeletedSuccessKey: String
            ): Screen {
                return dynamicSubscription.get().starter().DeleteDynamicSubscriptionScreen(
                    awId,
                    requestResultKey,
                    idDeletedSuccessKey
                )
            }

            override fun AddDynamicSubscription(
                awId: String,
                requestKey: String,
                resultKey: String,
            ): Screen {
                // The nav interface's AddDynamicSubscription maps onto the starter's
                // AddingDynamicSubscriptionScreen, with the three strings passed through unchanged
                // by name.
                return dynamicSubscription.get().starter().AddingDynamicSubscriptionScreen(
                    awId = awId,
                    requestKey = requestKey,
                    resultKey = resultKey
                )
            }
        }
    }
}
