/*
 * Holds the state of a QR transfer screen: the chosen card, product sources, link and transfer
 * details, plus flags for loading, the switch, three error kinds and completion. The derived flags
 * are set when an instance is built, so a copy with a new card or transfer type recomputes them.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType

data class QrTransferUIModel(
    val card: ProductModel.Product? = null,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val link: String?,
    val transferInfo: QrCodeTransferInfo?,
    val isSbpActivated: Boolean = false,
    val isLoading: Boolean = true,
    val switchIsChecked: Boolean = false,
    val switchIsEnabled: Boolean = true,
    val hasApprovalError: Boolean = false,
    val hasAmountError: Boolean = false,
    val hasCardBalanceError: Boolean = false,
    val isPaymentCompleted: Boolean = false
) {
    val enableButton: Boolean = card.isNotNull()

    /**
     * False when transferInfo is null; true only for the account-link transfer type.
     */
    val isSubscribeAction: Boolean = transferInfo?.transferType == QrTransferType.FAST_PAYMENT_ACCOUNT_LINK

    fun isNotNull(): Boolean {
        return card != null && link != null && transferInfo != null
    }

    companion object {
        /**
         * This is a getter, so each access builds a fresh instance with isLoading true.
         */
        val EMPTY: QrTransferUIModel
            get() = QrTransferUIModel(null, link = null, transferInfo = null)
    }
}
