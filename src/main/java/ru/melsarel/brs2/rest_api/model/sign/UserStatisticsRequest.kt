package ru.melsarel.brs2.rest_api.model.sign

import com.squareup.moshi.Json

/**
 *  "statistics": {
 *     "device": {
 *       "type": "string",
 *       "model": "string",
 *       "screen": "string"
 *     },
 *     "operationSystem": {
 *       "name": "string",
 *       "version": "string"
 *     },
 *     "location": {
 *       "language": "string"
 *     },
 *     "connection": {
 *       "type": "string"
 *     },
 *     "browser": {
 *       "screen": "1920x1080",
 *       "version": "4.3.2",
 *       "type": "string"
 *     }
 *   }
 */
data class UserStatisticsRequest(
    @Json(name = "device")
    val device: UserDeviceRequest? = null,

    @Json(name = "operationSystem")
    val operationSystem: UserOperationSystemRequest? = null,

    @Json(name = "location")
    val location: UserLocationRequest = UserLocationRequest(),

    @Json(name = "connection")
    val connection: UserConnectionRequest? = null,

    @Json(name = "browser")
    val browser: UserBrowserRequest? = null
)
