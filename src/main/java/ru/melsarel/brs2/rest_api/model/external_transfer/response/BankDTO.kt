/*
 * Moshi-mapped bank record with name, bik, a numeric id and an optional corAccount.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

import com.squareup.moshi.Json

data class BankDTO(
    @Json(name = "name")
    val name: String,
    @Json(name = "bik")
    val bik: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "corAccount")
    val corAccount: String?
)
