/*
 * Holds the purchase form's data as one immutable value; only amount may be null, and all string
 * fields are required.
 */
package ru.elletix.feature_credit_history.feature.model.response

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class CreditHistoryPurchaseFormModel(
    val destinationName: String,
    val purpose: String,
    val amount: ProductBalance?,
    val destinationAccount: String,
    val inn: String
)
