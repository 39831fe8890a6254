/*
 * Carries client data mapped to JSON keys by Moshi.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

/**
 * Only fio and bankId are non-null.
 */
data class FastPaymentClientDTO(
    @Json(name = "fio")
    val fio: String,

    @Json(name = "bankId")
    val bankId: String,

    @Json(name = "isMe2Me")
    val isMe2Me: Boolean?,

    @Json(name = "fpsRequestId")
    val fpsRequestId: String?,
)
