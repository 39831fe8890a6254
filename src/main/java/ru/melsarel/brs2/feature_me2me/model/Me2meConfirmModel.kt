/*
 * Holds a me2me confirmation after mapping, with every text field non-null and only the amount
 * left nullable.
 */
package ru.melsarel.brs2.feature_me2me.model

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

data class Me2meConfirmModel(
    val bankId: String,
    val bankName: String,
    val me2meID: String,
    val senderName: String,
    val receiverPhone: String,
    val amount: ProductBalance?,
    val target: TargetCardModel,
    val operationDateTime: String,
    val resultText: String,
    val status: String
)
