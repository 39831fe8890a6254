/*
 * Holds the value and byStep strings behind PayeeFormInfoDTO's customInputMask.
 */
package ru.melsarel.brs2.rest_api.model.payments.subscription

import com.squareup.moshi.Json

data class CustomInputMarkDTO(
    @Json(name = "value") val value: String,
    @Json(name = "byStep") val byStep: String
)
