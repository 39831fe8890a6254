/*
 * Request body for Moshi holding only a required, non-null contract identifier.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.request

import com.squareup.moshi.Json

data class RequestBonusCards (
    @Json(name = "contractId")
    val contractId: Int,
)
