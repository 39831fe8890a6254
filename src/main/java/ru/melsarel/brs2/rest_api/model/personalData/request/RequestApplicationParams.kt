/*
 * Request body carrying a single deviceAddress string, serialized by Moshi under that key.
 */
package ru.melsarel.brs2.rest_api.model.personalData.request

import com.squareup.moshi.Json

data class RequestApplicationParams(
    @Json(name = "deviceAddress")
    val deviceAddress: String
)
