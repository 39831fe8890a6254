/*
 * Describes a showcase card; creditType is nullable, so a card may have no credit type.
 */
package ru.melsarel.brs2.feature_cash_credit.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class CreditShowcaseModel(
    val cardTypeId: Long,
    val label: String,
    val creditType: CreditType?,
    val image: ImageModel,
    val advantages: List<String>,
)
