/*
 * Describes a card as plain data: ids, caption and image, number fields, dates kept as strings,
 * whole-number credit amounts, and flags for multi, additional, hidden and favorite.
 */
package ru.melsarel.brs2.feature_me2me.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Only productId and image may be null. Every field has no default, so each must be given.
 */
data class TargetCardModel(
    val productId: ProductId?,
    val caption: String,
    val image: ImageModel?,
    val cardTypeCode: String,
    val cardNumber: String,
    val accountNumber: String,
    val contractNumber: String,
    val isoCurrency: String,
    val paymentSystem: String,
    val expireDate: String,
    val createDt: String,
    val repaymentCreditAmount: Int,
    val totalCreditAmount: Int,
    val multi: Boolean,
    val signedDate: String,
    val isAdditionalCard: Boolean,
    val isHidden: Boolean,
    val favorite: Boolean
)
