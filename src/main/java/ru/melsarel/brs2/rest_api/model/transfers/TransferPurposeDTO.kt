/*
 * Moshi maps the JSON keys id and name onto one transfer purpose.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class TransferPurposeDTO (
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String

)
