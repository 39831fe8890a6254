/*
 * Client info parsed by Moshi: a required name and a nullable inn.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

import com.squareup.moshi.Json

data class ExternalTransferClientInfoDTO(
    @Json(name = "name")
    val name: String,
    @Json(name = "inn")
    val inn: String?
)
