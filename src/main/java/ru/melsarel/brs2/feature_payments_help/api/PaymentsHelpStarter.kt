/*
 * Declares factory methods that build navigation screens for the payments feature: one bottom
 * sheet for choosing a product and Cicerone Screen objects for auto-pay and regular-pay flows.
 * Callers pass only ids or models and get back a screen to hand to a router.
 */
package ru.melsarel.brs2.feature_payments_help.api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.ImageData

interface PaymentsHelpStarter {
    /**
     * The result comes back through resultListener as a request code and a bundle key, not as a
     * return value. selectedSource defaults to null.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (requestCode: String, bundleKey: String) -> Unit
    ): BottomSheetScreen

    fun CreateAutoPayScreen(paymentModel: StandartPaymentModel): Screen
    /**
     * actionId is an Int here and in RenameRegularPayScreen, but a Long in the detail and create
     * screens.
     */
    fun DisableAutoPayScreen(actionId: Int, image: ImageData): Screen
    fun RegularTransferDetailScreen(actionId: Long): Screen
    fun RegularPayDetailScreen(actionId: Long): Screen
    fun RenameRegularPayScreen(actionId: Int, actionType: String, paymentName: String): Screen
    fun CreateRegularPayScreen(actionId: Long): Screen
}
