/*
 * Search chapter entry read by Moshi; order, chapter and code are all non-null.
 */
package ru.melsarel.brs2.rest_api.model.payments

import com.squareup.moshi.Json

data class PaymentsSearchChapterDTO(
    @Json(name="order") val order: Int,
    @Json(name="chapter") val chapter: String,
    @Json(name="code") val code: String
)
