/*
 * Moshi model of the phone sign-in reply; every field has a default, so keys missing from the JSON
 * leave null or false.
 */
package ru.melsarel.brs2.rest_api.model.sign.phone.response

import com.squareup.moshi.Json

data class ResponsePhone (
    @Json(name = "clientId") val clientId : Long? = null,
    @Json(name = "authorized") var authorized : Boolean? = null,
    var token : String? = null,
    val isTemporaryPassword: Boolean = false,
    @Json(name = "isCutVersion") val isCutVersion: Boolean = false
    )
