/*
 * Carries one virtual card issue request: subtype, source product, payment system and amount, plus
 * an optional card number part.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class IssueVirtualCardRequestModel(
    val subtype: String,
    val source: ProductId,
    val paymentSystem: String,
    val amount: ProductBalance,
    val cardNumberPart: String?,
)
