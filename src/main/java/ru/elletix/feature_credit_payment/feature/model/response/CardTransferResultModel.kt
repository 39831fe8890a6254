/*
 * Carries the status and the optional minimum and maximum amount limits returned for a card
 * transfer.
 */
package ru.elletix.feature_credit_payment.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class CardTransferResultModel(
    val status: String?,
    val minAmount: ProductBalance?,
    val maxAmount: ProductBalance?
)
