/*
 * Identifies the source product by contractId, cardId and productType under the same JSON keys;
 * none is nullable.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

data class ProductSourceDynamicDTO (
        @Json(name = "contractId") val contractId : Int,
        @Json(name = "cardId") val cardId : Int,
        @Json(name = "productType") val productType : String
)
