/*
 * Only finished is required here, and Moshi maps state and infoText to null when they are null.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class ResponseCreditOrderState(
    @Json(name = "finished")
    val finished: Boolean,
    @Json(name = "state")
    val state: String?,
    @Json(name = "infoText")
    val infoText: String?
)
