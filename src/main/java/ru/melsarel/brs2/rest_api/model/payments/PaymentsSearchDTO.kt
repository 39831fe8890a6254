package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json

/**
 * One page of payment search results.
 */
data class PaymentsSearchDTO(
    @Json(name = "content") val content: List<PaymentsSearchItemDTO>,
    @Json(name = "totalElements") val totalElements: Int
)
