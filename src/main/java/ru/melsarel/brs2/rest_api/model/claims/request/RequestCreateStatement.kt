/*
 * Moshi builds this request body from product, date, ATM and denomination DTOs plus plain string
 * fields, writing each under a JSON key matching its property name.
 */
package ru.melsarel.brs2.rest_api.model.claims.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.claims.DateDTO
import ru.melsarel.brs2.rest_api.model.claims.DenominationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.AtmDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * cashMethod, type and currency are unchecked strings, so callers must supply values the server
 * accepts.
 */
data class RequestCreateStatement(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "cashMethod") val cashMethod: String,
    @Json(name = "date") val date: DateDTO,
    @Json(name = "atm") val atm: AtmDTO,
    @Json(name = "type") val type: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "denominations") val denominations: List<DenominationDTO>
)
