/*
 * Request body for Moshi with a required code and a from/to pair, all three sent as plain strings.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.request

import com.squareup.moshi.Json

data class RequestBonusStatement(
    @Json(name = "code")
    val code: String,
    @Json(name = "from")
    val from: String,
    @Json(name = "to")
    val to: String,
)
