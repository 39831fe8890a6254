/*
 * Holds the result of adding an amount to a foreign fast-payment transfer. It pairs a foreign
 * amount and a rate with a second amount. Every field is nullable, so consumers must handle any
 * missing value.
 */
package ru.melsarel.brs2.feature_qr_code_payments.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class AddAmountForForeignFastPaymentTransferModel(
    val payloadId: String?,
    val foreignAmount: ProductBalance?,
    val rate: Double?,
    val receiverName: String?,
    val receiverJuridicalName: String?,
    val paymentPurpose: String?,
    val mcc: Int?,
    val amount: ProductBalance?,
    val redirectUrl: String?,
    val payloadQrcHub: String?,
    val payloadQrc: String?,
    val image: ImageModel?,
    val recipientBankName: String?,
)
