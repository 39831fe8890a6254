/*
 * Response read from the value key, whose string may be null.
 */
package ru.melsarel.brs2.rest_api.model.payments.response

import com.squareup.moshi.Json

data class ResponseLastValueByReceiverId (
        @Json(name = "value")
        val value: String?
)
