/*
 * Translates the standard payment feature's navigation requests into Cicerone screens owned by
 * other features. Each method resolves the target feature's API through its Provider, asks its
 * starter() for the screen and returns it unchanged. Routing is left to the caller, for example
 * through the exposed globalRouter. No state is kept beyond the injected router, providers and
 * main navigation provider.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import javax.inject.Provider

import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

class StandardPaymentNavDependenciesImpl(
    override val globalRouter: Router,
    private val paymentsHelpApi: Provider<PaymentHelpApi>,
    private val pdfViewerApi: Provider<PdfViewerApi>,
    private val templateApi: Provider<TemplateApi>,
    private val mainNavCommandProvider: MainNavCommandProvider,
    private val paymentApi: Provider<PaymentsApi>
) : StandardPaymentNavDependencies {
    /**
     * Passes the amount and actionId through unchanged to the template feature's create-template
     * screen.
     */
    override fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen {
        return templateApi.get().starter().CreateTemplateScreen(amount, actionId)
    }

    /**
     * Both PdfViewerScreen overloads, one for a local File and one for a URL string, pass the same
     * literal true as the viewer's second argument.
     */
    override fun PdfViewerScreen(pdfFile: File): Screen {
        return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
    }

    /**
     * Returns a BottomSheetScreen rather than a Screen. The product list, nullable selection and
     * resultListener are forwarded untouched to the payments-help starter.
     */
    override fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel?,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen {
        return paymentsHelpApi.get().starter()
            .ProductListBottomSheetScreen(products, selectedSource, resultListener)
    }

    override fun PdfViewerScreen(pdfUrl: String): Screen {
        return pdfViewerApi.get().starter().PdfViewerScreen(pdfUrl, true)
    }

    /**
     * Maps the generic payments list onto the payments feature's
     * PaymentsListWithPaymentsCatagoryScreen.
     */
    override fun PaymentsListScreen(): Screen {
        return paymentApi.get().starter().PaymentsListWithPaymentsCatagoryScreen()
    }

    override fun CreateRegularPayScreen(actionId: Long): Screen {
        return paymentsHelpApi.get().starter().CreateRegularPayScreen(actionId)
    }

    override fun CreateAutoPayScreen(paymentModel: StandartPaymentModel): Screen {
        return paymentsHelpApi.get().starter().CreateAutoPayScreen(paymentModel)
    }

    /**
     * mainNavCommandProvider is held directly rather than through a Provider, so the main screen
     * comes from the instance injected at construction.
     */
    override fun MainScreen(): Screen {
        return mainNavCommandProvider.MainScreen()
    }
}
