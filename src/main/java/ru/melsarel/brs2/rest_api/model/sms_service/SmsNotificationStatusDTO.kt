/*
 * Holds an SMS notification status decoded from JSON by Moshi, with each property read from the
 * key of the same name.
 */
package ru.melsarel.brs2.rest_api.model.sms_service

import com.squareup.moshi.Json

/**
 * Every property is nullable, so code reading this object must handle any of them being null.
 */
data class SmsNotificationStatusDTO(
    @Json(name = "id") val id: Int?,
    @Json(name = "enabled") val enabled: Boolean?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "maskedPhone") val maskedPhone: String?,
    @Json(name = "paymentFieldText") val paymentFieldText: String?,
    @Json(name = "paymentSummText") val paymentSummText: String?,
    @Json(name = "toggleHidden") val toggleHidden: Boolean?,
)
