/*
 * Moshi-mapped request body pairing a contract id with a product type, both required (non-null).
 */
package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json

data class RequestTariff(
    @Json(name = "contractId")
    val contractId: Int,
    @Json(name = "productType")
    val productType: String
)
