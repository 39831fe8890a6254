/*
 * Implements the feature's public PaymentsHelpStarter contract by forwarding each call unchanged
 * to the matching builder in Screens. Other modules therefore get ready Cicerone screens without
 * referring to this module's fragments. The class holds no state, and its empty injected
 * constructor lets the dependency graph create it directly.
 */
package ru.melsarel.brs2.feature_payments_help.navigation

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.api.PaymentsHelpStarter
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.ImageData

class PaymentsHelpStarterImpl @Inject constructor() : PaymentsHelpStarter {
    override fun CreateAutoPayScreen(paymentModel: StandartPaymentModel): Screen {
        return Screens.CreateAutoPayScreen(paymentModel)
    }

    override fun CreateRegularPayScreen(actionId: Long): Screen {
        return Screens.CreateRegularPayScreen(actionId)
    }

    /**
     * actionId is an Int here, while the create and detail screens take a Long, matching the
     * Screens signature this call forwards to.
     */
    override fun RenameRegularPayScreen(
        actionId: Int, actionType: String, paymentName: String
    ): Screen {
        return Screens.RenameRegularPayScreen(actionId, actionType, paymentName)
    }

    override fun RegularPayDetailScreen(actionId: Long): Screen {
        return Screens.RegularPayDetailScreen(actionId)
    }

    override fun RegularTransferDetailScreen(actionId: Long): Screen {
        return Screens.RegularTransferDetailScreen(actionId)
    }

    /**
     * The result listener is passed through untouched, and Screens calls it with the request and
     * result key names inside the sheet's creation block.
     */
    override fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel?,
        resultListener: (String, String) -> Unit
    ): BottomSheetScreen {
        return Screens.ProductListBottomSheetScreen(products, selectedSource, resultListener)
    }

    override fun DisableAutoPayScreen(actionId: Int, image: ImageData): Screen {
        return Screens.DisableAutoPayScreen(actionId, image)
    }
}
