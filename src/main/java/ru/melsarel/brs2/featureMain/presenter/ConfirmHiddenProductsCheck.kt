/*
 * Handles a confirmed OTP for hidden products by clearing the pending OTP, refreshing the
 * hidden-products block through updateHideOrShowList, then reporting success. The confirmOtpData
 * argument is never read.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ViewState
import ru.melsarel.brs2.featureMain.model.ui_model.InvisibleProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem

internal class ConfirmHiddenProductsCheck(
    private val viewModel: MyBankNewViewModel
) {
    suspend operator fun invoke(confirmOtpData: Any?) {
        viewModel.processedOtp = null
        (viewModel.getUIData().listContent
            .firstOrNull { (it as? ProductItem<*>)?.typeProducts == InvisibleProductUIModel::class.java }
                as? ProductItem<ProductInfo>)
            ?.let { viewModel.updateHideOrShowList(it) }
        // The success event is sent even when no hidden-products item is present.
        viewModel.sendEvent(ViewState.Events.SuccessfulOtpConfirmation)
    }
}
