/*
 * Immutable screen state for a foreign fast payment started from a QR code. Two derived flags
 * control the flow: needSetBalance asks for a sum to be entered, and needShowContent shows the
 * content once both the QR info and an amount are present. Every display getter reads from
 * addAmountModel when the QR scenario is C2B_OPEN_SUM, and from qrTransferInfo otherwise.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.Scenario
import ru.melsarel.brs2.utils.help_data.TextData

data class ForeignFastPaymentPurchaseUiModel(
    val isLoading: Boolean = false,

    val qrTransferInfo: QrTransferInfoModelV2? = null,
    val amount: ProductBalance? = null, // сумма операции
    val amountError: TextData? = null,

    val amountLoading: Boolean = false,
    val exitAfterAddAmountError: Boolean = false,

    val addAmountModel: AddAmountForForeignFastPaymentTransferModel? = null,

    val card: ProductModel.Product? = null,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),

    val hasSbpActivatedError: Boolean = false,
    val isSbpActivated: Boolean = false,

    val hasAgreementByDefault: Boolean = false,
    val isAgreementEnabled: Boolean = true,
    val personalAgreement: Boolean = false,
) {
    /**
     * True only when QR info is loaded, no amount is set yet, the scenario is C2B_OPEN_SUM and
     * exitAfterAddAmountError is false. Example: open-sum info, amount null and no exit error
     * gives true; setting amount makes it false.
     */
    val needSetBalance: Boolean
        get() = run {
            qrTransferInfo != null && amount == null &&
                    qrTransferInfo.scenario == Scenario.C2B_OPEN_SUM && !exitAfterAddAmountError
        }

    val needShowContent: Boolean
        get() = qrTransferInfo != null && amount != null

    /**
     * With qrTransferInfo null the scenario check fails, so this falls to the else branch and
     * yields null.
     */
    val receiverName
        get() = if (qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM) {
            addAmountModel?.receiverName
        } else qrTransferInfo?.receiverName

    val receiverJuridicalName
        get() = if (qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM) {
            addAmountModel?.receiverJuridicalName
        } else qrTransferInfo?.receiverJuridicalName

    val recipientBankName
        get() = if (qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM) {
            addAmountModel?.recipientBankName
        } else qrTransferInfo?.recipientBankName

    val rate
        get() = if (qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM) {
            addAmountModel?.rate
        } else qrTransferInfo?.rate

    val foreignAmount
        get() = if (qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM) {
            addAmountModel?.foreignAmount
        } else qrTransferInfo?.foreignAmount

    val image
        get() = if (qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM) {
            addAmountModel?.image
        } else qrTransferInfo?.image

    /**
     * For C2B_OPEN_SUM this stays null until addAmountModel is set, even if qrTransferInfo has a
     * purpose.
     */
    val paymentPurpose
        get() = if (qrTransferInfo?.scenario == Scenario.C2B_OPEN_SUM) {
            addAmountModel?.paymentPurpose
        } else qrTransferInfo?.paymentPurpose
}
