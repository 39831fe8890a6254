/*
 * Moshi-mapped body with an id and an enabled flag; otpValue and operationId default to null when
 * omitted.
 */
package ru.melsarel.brs2.rest_api.model.deposit.request

import com.squareup.moshi.Json

data class RequestAutorenewal(
    @Json(name = "id")
    val id: Int,

    @Json(name = "enabled")
    val enabled: Boolean,

    @Json(name = "otpValue")
    val otpValue: String? = null,

    @Json(name = "operationId")
    val operationId: Int? = null
)
