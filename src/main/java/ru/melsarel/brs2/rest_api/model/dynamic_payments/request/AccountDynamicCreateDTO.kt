/*
 * Moshi writes this as code, title and value; only value may be null.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

data class AccountDynamicCreateDTO(
        @Json(name = "code") val code: String,
        @Json(name = "title") val title: String,
        @Json(name = "value") val value: String?

)
