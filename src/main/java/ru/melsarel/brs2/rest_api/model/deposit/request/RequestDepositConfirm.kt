/*
 * Moshi-mapped body carrying one required Long actionId, serialized under the key actionId.
 */
package ru.melsarel.brs2.rest_api.model.deposit.request

import com.squareup.moshi.Json

data class RequestDepositConfirm(
    @Json(name = "actionId")
    val actionId: Long
)
