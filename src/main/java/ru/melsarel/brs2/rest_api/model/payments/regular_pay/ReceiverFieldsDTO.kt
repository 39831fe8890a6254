/*
 * Moshi model of one receiver field: value, label, name, and a view type read from the JSON
 * "@type" key.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class ReceiverFieldsDTO(
    @Json(name = "value")
    val value: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "@type")
    val viewType: String
)
