/*
 * Carries the transfer details that travel with an Otp inside FastPaymentAbroadTransferCreate.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Here exchangeRates is non-null, so callers must supply it; only paymentPurpose may be null.
 */
data class FastPaymentAbroadTransferCreateAdditionalData(
    val target: FastPaymentAbroadTransferTarget,
    val amount: ProductBalance,
    val receiverAmount: ProductBalance,
    val source: FastPaymentAbroadTransferSource,
    val fee: ProductBalance,
    val exchangeRates: String,
    val paymentPurpose: String?,
    val totalSenderAmount: ProductBalance,
    val memberFeeAmount: ProductBalance
)
