/*
 * Bank requisites parsed by Moshi; every field is nullable, so a missing or null key gives null.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json

data class RequisitesResponse(
    @Json(name = "bankName")
    val bankName: String?,
    @Json(name = "bankBic")
    val bankBic: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "accountNumber")
    val accountNumber: String?,
)
