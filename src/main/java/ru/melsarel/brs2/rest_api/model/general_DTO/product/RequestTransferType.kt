/*
 * Request body for a transfer, serialized through Moshi: only transferType must be given, and
 * every other field defaults to null.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product

import com.squareup.moshi.Json

/**
 * exclude and selected each nest a ProductIdDTO under the same-named JSON keys.
 */
data class RequestTransferType(
    @Json(name = "transferType") val transferType: String,
    @Json(name = "categoryId") val categoryId: Int? = null,
    @Json(name = "exclude") val exclude: ProductIdDTO? = null,
    @Json(name = "subType") val subType: String? = null,
    @Json(name = "selected") val selected: ProductIdDTO? = null,
    @Json(name = "cashMethod") val cashMethod : String? = null,
    @Json(name = "productTemplateValueId") val productTemplateValueId : Int? = null
)
