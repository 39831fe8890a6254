/*
 * Holds the Long actionId that Moshi reads from the JSON key actionId.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class ResponseCreditOrderApproval(
    @Json(name = "actionId")
    val actionId: Long
)
