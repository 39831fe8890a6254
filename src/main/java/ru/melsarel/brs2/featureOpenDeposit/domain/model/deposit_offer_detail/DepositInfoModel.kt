/*
 * Groups a deposit's amount, two lists of conditions and a product template value id.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.conditions.ConditionV2

/**
 * Not Parcelable, unlike ConditionModel; additionalConditions and conditions hold different
 * element types.
 */
data class DepositInfoModel(
    val depositAmount: ProductBalance,
    val additionalConditions: List<ConditionModel>,
    val conditions: List<ConditionV2>,
    val productTemplateValueId: Int,
)
