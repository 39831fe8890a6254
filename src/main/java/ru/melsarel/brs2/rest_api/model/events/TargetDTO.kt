/*
 * Binds one target record of the events model to JSON through Moshi, mapping each property to the
 * key with the same name via @Json.
 */
package ru.melsarel.brs2.rest_api.model.events

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null is accepted for any key; the class only holds values
 * and checks or derives nothing.
 */
data class TargetDTO(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "maskedCardNumber") val maskedCardNumber: String?,
    @Json(name = "productType") val productType: String?,
    @Json(name = "contractId") val contractId: Long?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "paymentSystemString") val paymentSystemString: String?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "cardHolder") val cardHolder: String?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "bankName") val bankName: String?,
    @Json(name = "bik") val bik: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "kpp") val kpp: String?,
    @Json(name = "bankAccount") val bankAccount: String?,
    @Json(name = "countryName") val countryName: String?,
    @Json(name = "transferAttribute") val transferAttribute: String?
)
