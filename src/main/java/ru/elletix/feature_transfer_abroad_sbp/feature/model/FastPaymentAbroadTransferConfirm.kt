/*
 * Holds a confirmed abroad fast-payment transfer as immutable values with no logic.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Unlike FastPaymentAbroadTransferCreateAdditionalData, exchangeRates may be null here, and
 * operationDate, type and actionStatus are added.
 */
data class FastPaymentAbroadTransferConfirm(
    val operationDate: String,
    val type: String,
    val actionStatus: FastPaymentAbroadTransferStatus,
    val target: FastPaymentAbroadTransferTarget,
    val amount: ProductBalance,
    val receiverAmount: ProductBalance,
    val source: FastPaymentAbroadTransferSource,
    val fee: ProductBalance,
    val exchangeRates: String?,
    val paymentPurpose: String?,
    val totalSenderAmount: ProductBalance,
    val memberFeeAmount: ProductBalance
)
