/*
 * Dagger module linking the subscriptions feature to the app. Nav dependencies are built from the
 * router, main navigation and the payment-help Provider, then passed with network and OTP access
 * into a dependencies object. The component holder uses that object to produce SubscriptionsApi.
 * The provider methods are unscoped, so each injection reruns them and builds new wrapper
 * instances.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_subscriptions.api.SubscriptionsApi
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsComponentHolder
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsDependencies
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class SubscriptionsModule {

    /**
     * setDependenciesIsNull is called with the dependencies before
     * SubscriptionsComponentHolder.get(), and the pair runs on each injection of SubscriptionsApi.
     */
    @Provides
    fun provideFeaturePromotionsApi(
        dependencies: SubscriptionsDependencies
    ): SubscriptionsApi {
        SubscriptionsComponentHolder.setDependenciesIsNull(dependencies)
        return SubscriptionsComponentHolder.get()
    }

    /**
     * Building the result immediately calls the payment-help Provider's get(), because
     * SubscriptionsDependenciesImpl reads its paymentsCache in its initializer.
     */
    @Provides
    fun provideSubscriptionsDependencies(
        network: NetworkApi,
        otpVerificationApiProvider: Provider<OtpVerificationApi>,
        navigation: SubscriptionsNavDependencies,
        paymentHelpApiProvider: Provider<PaymentHelpApi>
    ): SubscriptionsDependencies = SubscriptionsDependenciesImpl(
        navigation = navigation,
        paymentHelpApi = paymentHelpApiProvider,
        network = network,
        otpVerificationApi = otpVerificationApiProvider
    )

    @Provides
    fun provideSubscriptionsNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApiProvider: Provider<PaymentHelpApi>
    ): SubscriptionsNavDependencies = SubscriptionsNavDependenciesImpl(
        globalRouter = router,
        mainNavCommandProvider = mainNavCommandProvider,
        paymentHelpApi = paymentHelpApiProvider
    )
}
