/*
 * Pairs the Long action and document identifiers that Moshi maps from JSON.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json

data class CurrentAccountCreateDTO(
    @Json(name = "actionId") val actionId: Long,
    @Json(name = "documentId") val documentId: Long,
)
