/*
 * Moshi-mapped service charge: free text plus the next annual fee date, kept as a string, both
 * nullable.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

data class ServiceChargeDTO(
    @Json(name = "text") val text: String?,
    @Json(name = "annualFeeNextDate") val annualFeeNextDate: String?
)
