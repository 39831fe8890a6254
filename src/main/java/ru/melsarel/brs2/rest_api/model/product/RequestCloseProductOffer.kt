/*
 * JSON payload holding one required productOfferId, which is a non-null Long.
 */
package ru.melsarel.brs2.rest_api.model.product

import com.squareup.moshi.Json

data class RequestCloseProductOffer(
    @Json(name = "productOfferId") val productOfferId: Long
)
