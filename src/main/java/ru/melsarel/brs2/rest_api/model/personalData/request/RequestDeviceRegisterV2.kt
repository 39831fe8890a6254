/*
 * Holds the same address and system name as RequestDeviceRegister, but without the activation
 * flag.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestDeviceRegisterV2(
    @Json(name = "deviceAddress") val deviceAddress: String,
    @Json(name = "systemName") val systemName: String,
)
