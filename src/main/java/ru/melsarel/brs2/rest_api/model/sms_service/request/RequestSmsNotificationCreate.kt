/*
 * Request body for creating an SMS notification; id must be given, while isEnable, phoneNumber and
 * enable may be null.
 */
package ru.melsarel.brs2.rest_api.model.sms_service.request

import com.squareup.moshi.Json

data class RequestSmsNotificationCreate(
    @Json(name = "id") val id: Int,
    @Json(name = "isEnable") val isEnable: Boolean?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "enable") val enable: Boolean?,
)
