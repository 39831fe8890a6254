/*
 * Carries a purchase confirmation as one immutable value, with equality, hashing and copy
 * generated from its constructor fields.
 */
package ru.elletix.feature_credit_history.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Only operationDate, amount, commission and message may be null; every other field must be passed
 * a non-null value.
 */
data class CreditHistoryPurchaseConfirmModel(
    val operationDate: Long?,
    val destinationName: String,
    val sourceProductName: String,
    val sourceAccountNumber: String,
    val sourceCardNumber: String,
    val destinationAccount: String,
    val inn: String,
    val purpose: String,
    val amount: ProductBalance?,
    val commission: ProductBalance?,
    val isReportReady: Boolean,
    val message: String?
)
