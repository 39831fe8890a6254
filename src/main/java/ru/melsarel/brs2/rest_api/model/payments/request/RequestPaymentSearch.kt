/*
 * Request body for a payment search, which Moshi serializes under the query, chapter, page and
 * size keys.
 */
package ru.melsarel.brs2.rest_api.model.payments.request

import com.squareup.moshi.Json

data class RequestPaymentSearch(

        @Json(name = "query")
        val query: String,

        @Json(name = "chapter")
        val chapter: String,

        @Json(name = "page")
        val page: Int,

        @Json(name = "size")
        val size: Int

)
