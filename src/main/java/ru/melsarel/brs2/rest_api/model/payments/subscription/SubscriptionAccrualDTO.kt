package ru.melsarel.brs2.rest_api.model.payments.subscription

import com.squareup.moshi.Json

/**
 * DTO для начислений из GIS ЖКХ
 */
data class SubscriptionAccrualDTO(
    @Json(name = "accrualsCount") val accrualsCount: Int,
    @Json(name = "awSessionId") val awSessionId: String?,
    @Json(name = "categoryAccruals") val categoryAccruals: List<CategoryAccrualsDTO>,
    @Json(name = "address") val address: AccrualsAddressDTO,
)
