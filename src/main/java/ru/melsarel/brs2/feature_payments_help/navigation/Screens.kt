/*
 * Builds the Cicerone screens for the payments-help feature. Each screen pairs a fixed string key
 * with a block that creates its fragment through the fragment's newInstance factory. The block
 * captures the arguments, so the fragment is created only when the navigator runs that block. Most
 * entries are plain FragmentScreen screens. The product list is a BottomSheetScreen whose block
 * also reports the keys its result is sent under.
 */
package ru.melsarel.brs2.feature_payments_help.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.StandartPaymentModel
import ru.melsarel.brs2.feature_payments_help.model.regular_payments.RegularPaymentsModel
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.AutoPayHistoryFragment
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.CreateAutoPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.DisableAutoPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.product_list.ProductListBottomSheetFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.CreateRegularPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayDetailFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayHistoryFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RenameRegularPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_transfers.RegularTransferDetailFragment
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.ImageData

object Screens {
    /**
     * The key acts as the screen's identity in the back stack, so renaming it changes which
     * entries router commands such as backTo can match.
     */
    fun CreateAutoPayScreen(paymentModel: StandartPaymentModel) = FragmentScreen("CreateAutoPayScreen") {
        CreateAutoPayFragment.newInstance(paymentModel)
    }

    fun RenameRegularPayScreen(actionId: Int, actionType: String, paymentName: String) =
        FragmentScreen("RenameRegularPayScreen") {
            RenameRegularPayFragment.newInstance(actionId, actionType, paymentName)
        }

    fun RegularPayDetailScreen(actionId: Long) = FragmentScreen("RegularPayDetailScreen") {
        RegularPayDetailFragment.newInstance(actionId)
    }

    fun RegularPayHistoryScreen(actionId: Long, paymentsList: List<RegularPaymentsModel>) =
        FragmentScreen("RegularPayHistoryScreen") {
            RegularPayHistoryFragment.newInstance(actionId, paymentsList)
        }

    fun RegularTransferDetailScreen(actionId: Long) = FragmentScreen("RegularTransferDetailScreen") {
        RegularTransferDetailFragment.newInstance(actionId)
    }

    fun CreateRegularPayScreen(actionId: Long) = FragmentScreen("CreateRegularPayScreen") {
        CreateRegularPayFragment.newInstance(actionId)
    }

    /**
     * Callers may omit selectedSource, in which case null is passed to the sheet fragment.
     */
    fun ProductListBottomSheetScreen(
        products: List<ProductModel>,
        selectedSource: ProductModel? = null,
        resultListener: (String, String) -> Unit
    ) = BottomSheetScreen("ProductListBottomSheetScreen") {
        // The listener runs before the fragment is built, with request key "product_list_request"
        // and result key "product_list_result", so the caller can register for the result before
        // the sheet exists. It runs again each time this block runs.
        resultListener(
            "product_list_request",
            "product_list_result"
        )
        ProductListBottomSheetFragment.newInstance(products, selectedSource)
    }

    fun AutoPayHistoryScreen(actionId: Int) = FragmentScreen("AutoPayHistoryScreen") {
        AutoPayHistoryFragment.newInstance(actionId)
    }

    fun DisableAutoPayScreen(actionId: Int, image: ImageData) = FragmentScreen("DisableAutoPayScreen") {
        DisableAutoPayFragment.newInstance(actionId, image)
    }
}
