/*
 * The same bank fields as BankDTO without the id; corAccount may be null.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

import com.squareup.moshi.Json

data class BankWithoutIdDTO(
    @Json(name = "name")
    val name: String,
    @Json(name = "bik")
    val bik: String,
    @Json(name = "corAccount")
    val corAccount: String?
)
