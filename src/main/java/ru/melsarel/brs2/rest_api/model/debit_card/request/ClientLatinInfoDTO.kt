/*
 * Moshi-mapped pair of name strings, nested as clientLatinInfo in RequestIssueDebitCard.
 */
package ru.melsarel.brs2.rest_api.model.debit_card.request

import com.squareup.moshi.Json

data class ClientLatinInfoDTO (
    @Json(name = "latinFirstName") val latinFirstName: String,
    @Json(name = "latinLastName") val latinLastName: String
)
