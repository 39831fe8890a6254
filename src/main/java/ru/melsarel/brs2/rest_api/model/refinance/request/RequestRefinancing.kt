/*
 * Moshi request body with card id, target card number, amount and target limit.
 */
package ru.melsarel.brs2.rest_api.model.refinance.request

import com.squareup.moshi.Json

/**
 * beginDate and nonConditionFeeAmount default to null, so callers can omit them.
 */
class RequestRefinancing(
    @Json(name = "cardId")
    val cardId: Int,

    @Json(name = "targetCardNumber")
    val targetCardNumber: String,

    @Json(name = "amount")
    val amount: Double,

    @Json(name = "targetCardLimit")
    val targetCardLimit: Double,

    @Json(name = "beginDate")
    val beginDate: String? = null,

    @Json(name = "nonConditionFeeAmount")
    val nonConditionFeeAmount: Double? = null
)
