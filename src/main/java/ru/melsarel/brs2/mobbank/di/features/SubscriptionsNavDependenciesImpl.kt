/*
 * Maps the subscriptions feature's navigation requests onto the payment-help product picker and
 * the app's main screen. The global router is the only state exposed.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import javax.inject.Provider

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

class SubscriptionsNavDependenciesImpl(
    override val globalRouter: Router,
    private val mainNavCommandProvider: MainNavCommandProvider,
    private val paymentHelpApi: Provider<PaymentHelpApi>
) : SubscriptionsNavDependencies {

    /**
     * Resolves PaymentHelpApi on each call. It forwards the product list, the current selection
     * (null allowed by the type) and the listener unchanged to that API's starter.
     */
    override fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel?,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen {
        return paymentHelpApi.get().starter().ProductListBottomSheetScreen(products, selectedSource, resultListener)
    }
    override fun MainScreen(): Screen {
        return mainNavCommandProvider.MainScreen()
    }
}
