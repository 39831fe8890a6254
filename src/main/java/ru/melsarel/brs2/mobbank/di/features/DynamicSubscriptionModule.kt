/*
 * Connects the dynamic subscription feature to the app's Dagger graph in three linked steps.
 * First, a navigation bridge is built from the router and the accruals and payment-help starters.
 * Next, a dependencies object bundles that bridge with network, OTP and payment-help access.
 * Finally, an API provider gives those dependencies to the component holder and returns its
 * component. Unlike the nav bridge, the dependencies object receives OTP and payment-help as plain
 * instances, so Dagger resolves them when the dependencies object is created.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.elletix.feature_dynamic_subscription.api.DynamicSubscriptionApi
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionComponentHolder
import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionDependencies
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class DynamicSubscriptionModule {
    /**
     * Dependencies are offered to the holder first; get() then supplies the component that is
     * returned as DynamicSubscriptionApi.
     */
    @Provides
    fun provideDynamicSubscriptionApi(dependencies: DynamicSubscriptionDependencies): DynamicSubscriptionApi {
        DynamicSubscriptionComponentHolder.setDependenciesIsNull(dependencies)
        return DynamicSubscriptionComponentHolder.get()
    }

    @Provides
    fun provideDynamicSubscriptionDependencies(
        networkApi: NetworkApi,
        navigation: DynamicSubscriptionNavDependencies,
        otp: OtpVerificationApi,
        paymentHelpApi: PaymentHelpApi,
    ): DynamicSubscriptionDependencies {
        return object : DynamicSubscriptionDependencies {
            override fun bankRestApi(): BankNetwork {
                // Makes a fresh bankRestApi() call each time; the result is not stored.
                return networkApi.bankRestApi()
            }

            /**
             * The navigation object is captured once and returned as is, not fetched again on
             * each access.
             */
            override fun getNavigation(): DynamicSubscriptionNavDependencies = navigation

            override fun otpVerification(): OtpVerificationApi {
                // Returns the instance captured at creation, unlike the Provider-based lookups in
                // the nav bridge below.
                return otp
            }

            override fun paymentsHelp(): PaymentHelpApi {
                // Also captured at creation, so every call returns the same payment-help instance.
                return paymentHelpApi
            }
        }
    }

    @Provides
    fun provideDynamicSubscriptionNavDependencies(
        router: Router,
        paymentHelpApi: Provider<PaymentHelpApi>,
        accrualsApi: Provider<AccrualsApi>
    ): DynamicSubscriptionNavDependencies {
        return object : DynamicSubscriptionNavDependencies {
            /**
             * Set once from the injected router and never reassigned.
             */
            override val globalRouter: Router = router

            override fun AccrualsListScreen(): Screen {
                // The accruals list entry maps to the accruals starter's InvoicesForPaymentScreen,
                // with no arguments passed.
                return accrualsApi.get().starter().InvoicesForPaymentScreen()
            }

            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (requestKey: String, bundleKey: String) -> Unit
            ): BottomSheetScreen {
                // Resolves the payment-help API through Provider on each call and forwards all
                // three arguments unchanged.
                return paymentHelpApi.get().starter().ProductListBottomSheetScreen(
                    products,
                    selectedSource,
                    resultListener
                )
            }
        }
    }
}
