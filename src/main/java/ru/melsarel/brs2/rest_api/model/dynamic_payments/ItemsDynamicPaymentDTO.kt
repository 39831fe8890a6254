/*
 * Moshi maps a JSON object's value and label keys; both are nullable.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments

import com.squareup.moshi.Json

data class ItemsDynamicPaymentDTO (
    @Json(name = "value") val value : String?,
    @Json(name = "label") val label : String?
)
