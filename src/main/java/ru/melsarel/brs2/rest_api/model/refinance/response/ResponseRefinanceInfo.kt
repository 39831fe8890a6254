/*
 * Models refinance offer terms read from JSON through Moshi: the additional limit and minimum
 * transfer amount, fees with and without conditions, a percent fee, fee condition lines, and
 * benefit texts with an image.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Every property here is declared non-null, unlike ResponseRefinancingDetail, so each key's value
 * is expected in the payload; the percent fee is a plain Double rather than an AccountFundsDTO
 * amount.
 */
class ResponseRefinanceInfo(
    @Json(name = "additionalLimit") val additionalLimit: AccountFundsDTO,
    @Json(name = "minTransferAmount") val minTransferAmount: AccountFundsDTO,
    @Json(name = "conditionFee") val conditionFee: AccountFundsDTO,
    @Json(name = "nonConditionFee") val nonConditionFee: AccountFundsDTO,
    @Json(name = "nonConditionPercentFee") val nonConditionPercentFee: Double,
    @Json(name = "feeConditions") val feeConditions: List<String>,
    @Json(name = "isBeginDateAllowed") val isBeginDateAllowed: Boolean,
    @Json(name = "benefitTitle") val benefitTitle: String,
    @Json(name = "benefits") val benefits: List<String>,
    @Json(name = "benefitImage") val benefitImage: ImageDTO
)
