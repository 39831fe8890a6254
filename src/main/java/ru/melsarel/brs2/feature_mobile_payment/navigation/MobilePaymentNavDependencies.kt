/*
 * Declares the navigation hooks that the mobile payment feature takes from outside: a shared
 * Cicerone router, plus factories for screens it does not build itself. Callers get a Screen from
 * one of these factories and pass it to globalRouter.navigateTo, as the receivers view model does
 * with DynamicPaymentsScreen.
 */
package ru.melsarel.brs2.feature_mobile_payment.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

interface MobilePaymentNavDependencies {

    val globalRouter: Router

    fun ContactsScreen(): Screen

    fun PdfViewerScreen(pdfFile: File): Screen

    fun MainScreen(): Screen

    fun DynamicPaymentsScreen(payerId: Int, categoryId: Int): Screen

    /**
     * selectedSource may be omitted, in which case it is null; resultListener is called with a key
     * and a string payload.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (key: String, bundle: String) -> Unit
    ): BottomSheetScreen

    fun TemplateScreen(amount: ProductBalance, actionId: Long): Screen

    fun CreateRegularPayScreen(actionId: Long): Screen

    fun CreateAutoPayScreen(paymentModel: StandartPaymentModel): Screen
}
