/*
 * Connects the me2me transfer feature to the app graph. The navigation provider maps the feature's
 * screen requests onto the main screen, the profile transfers screen and a payment-help product
 * picker, all reached through the global router. The dependencies provider pairs that navigation
 * with network access, OTP verification and payment help. provideMe2meApi registers the
 * dependencies with the component holder before returning its API. Most collaborators are Provider
 * wrappers, so they resolve only when the feature calls for them.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_me2me.di.Me2meComponentHolder
import ru.melsarel.brs2.feature_me2me.di.Me2meDependencies
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies
import ru.melsarel.brs2.feature_me2me_api.Me2meApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class Me2meModule {

    @Provides
    fun provideMe2meApi(me2meDependencies: Me2meDependencies): Me2meApi {
        // The holder receives the dependencies before get() is called, and the API returned comes
        // from the holder.
        Me2meComponentHolder.setDependenciesIsNull(me2meDependencies)
        return Me2meComponentHolder.get()
    }

    @Provides
    fun provideMe2meDependencies(
        networkDependencies: NetworkDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        me2meNavDependencies: Me2meNavDependencies,
        paymentHelpApi: Provider<PaymentHelpApi>
    ): Me2meDependencies {
        return object : Me2meDependencies {

            override fun bankNetwork(): BankNetwork {
                // Each call passes networkDependencies to NetworkComponent.get and returns the
                // bankRestApi() of the result.
                return NetworkComponent.get(networkDependencies).bankRestApi()
            }

            override fun navigation(): Me2meNavDependencies {
                return me2meNavDependencies
            }

            override fun otpVerification(): OtpVerificationApi {
                // Each call goes through Provider.get(), so OTP verification is resolved only when
                // the feature asks for it.
                return otpVerificationApi.get()
            }

            override fun paymentHelpApi(): PaymentHelpApi {
                return paymentHelpApi.get()
            }

        }
    }

    @Provides
    fun providesMe2meNavDependencies(
        router: Router,
        profileTransfersApi: Provider<ProfileTransfersApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        paymentHelpApi: Provider<PaymentHelpApi>
    ): Me2meNavDependencies {
        return object : Me2meNavDependencies {

            override val globalRouter: Router
                get() = router

            override fun MainScreen(): Screen {
                return mainNavCommandProvider.MainScreen()
            }

            override fun TransfersScreen(): Screen {
                return profileTransfersApi.get().starter().TransfersScreen()
            }

            /**
             * The product list, the current selection and the callback are forwarded unchanged to
             * the payment-help starter, and selectedSource may be null.
             */
            override fun ProductListBottomSheetScreen(
                products: List<ProductModel>,
                selectedSource: ProductModel?,
                resultListener: (String, String) -> Unit
            ): BottomSheetScreen {
                return paymentHelpApi.get().starter()
                    .ProductListBottomSheetScreen(products, selectedSource, resultListener)
            }
        }
    }
}
