/*
 * Moshi-mapped request body for creating an insurance program on a product; each property maps to
 * the JSON key of the same name.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * productId is a nested object rather than a bare number; insuranceProgramId and name are declared
 * non-null, the rest nullable.
 */
data class RequestInsuranceProgramCreate(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "insuranceProgramId") val insuranceProgramId: Long,
    @Json(name = "name") val name: String,
    @Json(name = "fullName") val fullName: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "commission") val commission: String?
)
