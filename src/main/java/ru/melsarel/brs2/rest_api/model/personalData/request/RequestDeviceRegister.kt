/*
 * Moshi request body with a device address, a system name and a nullable client-activation flag.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestDeviceRegister(
    @Json(name = "deviceAddress") val deviceAddress: String,
    @Json(name = "systemName") val systemName: String,
    @Json(name = "isClientActivated") val isClientActivated: Boolean?
)
