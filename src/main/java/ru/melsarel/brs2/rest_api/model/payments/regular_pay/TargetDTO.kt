/*
 * Destination details mapped from JSON by Moshi; all six properties are nullable Strings, so each
 * may hold null and no field is guaranteed present.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class TargetDTO(
    @Json(name = "accountNumber")
    val accountNumber: String?,

    @Json(name = "bankName")
    val bankName: String?,

    @Json(name = "bankAccount")
    val bankAccount: String?,

    @Json(name = "bik")
    val bik: String?,

    @Json(name = "inn")
    val inn: String?,

    @Json(name = "receiverName")
    val receiverName: String?,
)
