/*
 * Holds one current account condition read by Moshi: a required integer order plus a name and
 * condition link, either of which may be null.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

data class CurrentAccountConditionDTO(
    @Json(name = "order") val order: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "conditionUrl") val conditionUrl: String?,
)
