/*
 * Bank account destination used as targetBankAccount; bik, accNumber and receiverName are
 * required, while inn and kpp may be null.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json

data class TargetBankAccountDTO(
    @Json(name = "bik")
    val bik: String,

    @Json(name = "accNumber")
    val accNumber: String,

    @Json(name = "receiverName")
    val receiverName: String,

    @Json(name = "inn")
    val inn: String?,

    @Json(name = "kpp")
    val kpp: String?,
)
