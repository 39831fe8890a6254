/*
 * Maps a confirmation reply with two non-null Long fields, checkStatePeriod and
 * checkStateInterval, and a non-null Int contractId.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class ResponseCreditOrderPepConfirm(
    @Json(name = "checkStatePeriod")
    val checkStatePeriod: Long,
    @Json(name = "checkStateInterval")
    val checkStateInterval: Long,
    @Json(name = "contractId")
    val contractId: Int
)
