/*
 * Immutable data class grouping a purchase's inputs: an offer-acceptance flag, destination name,
 * account and inn, purpose, amount, and source product.
 */
package ru.elletix.feature_credit_history.feature.model.other

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

data class CreateCreditHistoryPurchaseParams(
    val isOfferAcceptance:Boolean,
    val destinationName: String,
    val purpose: String,
    val amount: ProductBalance,
    val destinationAccount: String,
    val inn: String,
    val productSource: ProductId,

)
