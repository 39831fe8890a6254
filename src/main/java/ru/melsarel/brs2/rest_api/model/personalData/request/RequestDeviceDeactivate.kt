/*
 * Moshi request body carrying a device address and a non-null deactivation flag.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestDeviceDeactivate(
    @Json(name = "deviceAddress") val deviceAddress: String,
    @Json(name = "isClientDeactivated") val isClientDeactivated: Boolean,
)
