/*
 * Current session record, serialized to JSON by Moshi's generated adapter.
 */
package ru.melsarel.brs2.core_db.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionDbo(
    @Json(name = "login") var login: String = "",
    @Json(name = "typeAuth") val typeAuth: String = "",
    @Json(name = "clientId") var clientId: String? = null,
    @Json(name = "sessionToken") var sessionToken: String? = null,
    @Json(name = "authToken") var authToken: String? = null,
    @Json(name = "sessionTimeoutSec") var sessionTimeoutSec: Long? = null,
    @Json(name = "isLoginCompleted") var isLoginCompleted: Boolean? = null
)
