/*
 * Pairs a required regNumber and status, which Moshi maps under those JSON names.
 */
package ru.melsarel.brs2.rest_api.model.profile.appeals

import com.squareup.moshi.Json

data class AppealShowRequest(
    @Json(name = "regNumber") val regNumber: String,
    @Json(name = "status") val status: String
)
