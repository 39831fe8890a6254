/*
 * Repayment detail assembled by RepaymentCreditDetailDTO.toData; unlike the nested credit models,
 * it is not Parcelable.
 */
package com.example.feature_credit_utils.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class RepaymentCreditDetailModel(
    val currentDate: String,
    val balance: CreditBalance,
    val penalty: CreditPenalty?,
    val image: ImageModel
)
