/*
 * Carries a card transfer result: a nullable status plus optional minimum and maximum
 * ProductBalance amounts.
 */
package ru.elletix.feature_credit_history.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class CardTransferResultModel(
    val status: String?,
    val minAmount: ProductBalance?,
    val maxAmount: ProductBalance?
)
