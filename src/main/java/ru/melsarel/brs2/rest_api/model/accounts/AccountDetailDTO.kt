/*
 * Holds one account's detail as Moshi maps it from JSON by each @Json key, with the product id,
 * the condition documents and the promotion info kept in their own DTOs.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Only conditions, currentRate, currentRateHint, isArrested and currentRatePromotionInfo are
 * nullable, so callers must handle their absence.
 */
data class AccountDetailDTO (
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "labelText") val labelText: String,
    @Json(name = "isRequisitesViewEnabled") val isRequisitesViewEnabled: Boolean,
    @Json(name = "referencesExist") val referencesExist: Boolean,
    @Json(name = "conditions") val conditions: List<ConditionWithNullableNameDTO>?,
    @Json(name = "contractNumber") val contractNumber: String,
    @Json(name = "contractDate") val contractDate: Long,
    @Json(name = "currentRate") val currentRate: Double?,
    @Json(name = "currentRateHint") val currentRateHint: String?,
    @Json(name = "isArrested") val isArrested: Boolean?,
    @Json(name = "currentRatePromotionInfo") val currentRatePromotionInfo: CurrentRatePromotionInfoDTO?
)
