/*
 * Connects the SMS-service feature to the app graph. Navigation needs come from the router and the
 * contacts feature's starter. The other dependencies come from network dependencies and two
 * Provider-wrapped feature APIs. That bundle goes to SmsServiceComponentHolder, which yields
 * SmsServiceApi. No provider here is scoped, so Dagger reruns each one for every injection.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_contacts_api.ContactsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_sms_service.di.SmsServiceComponentHolder
import ru.melsarel.brs2.feature_sms_service.di.SmsServiceDependencies
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies
import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies

@Module
class SmsServiceModule {

    @Provides
    fun provideSmsServiceApi(smsServiceDependencies: SmsServiceDependencies): SmsServiceApi {
        // The holder receives the dependencies through setDependenciesIsNull, and only then is
        // get() called. Swapping the two calls would ask the holder for its component before these
        // dependencies were handed over.
        SmsServiceComponentHolder.setDependenciesIsNull(smsServiceDependencies)
        return SmsServiceComponentHolder.get()
    }

    @Provides
    fun providesSmsServiceNavDependencies(
        router: Router,
        contactsApi: ContactsApi
    ): SmsServiceNavDependencies {
        return object : SmsServiceNavDependencies {
            /**
             * Builds a new contacts Screen through the contacts starter on each call instead of
             * keeping one.
             */
            override fun ContactsScreen(): Screen {
                return contactsApi.starter().ContactsScreen()
            }
            override val globalRouter: Router = router
        }
    }

    @Provides
    fun provideSmsServiceDependencies(
        networkDependencies: NetworkDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        smsServiceNavDependencies: SmsServiceNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>,
    ): SmsServiceDependencies {
        return object : SmsServiceDependencies {

            override fun bankNetwork(): BankNetwork {
                // Resolves the network component from networkDependencies on every call and
                // returns its bank REST API, instead of holding a single BankNetwork.
                return NetworkComponent.get(networkDependencies).bankRestApi()
            }

            override fun navigation(): SmsServiceNavDependencies {
                return smsServiceNavDependencies
            }

            override fun otpVerification(): OtpVerificationApi {
                return otpVerificationApi.get()
            }

            override fun paymentsHelp(): PaymentHelpApi {
                return paymentHelpApi.get()
            }
        }
    }
}
