/*
 * Holds issued debit card details decoded by Moshi, with payment system and currency each sent as
 * two fields, one suffixed Name, plus a nested ImageDTO.
 */
package ru.melsarel.brs2.rest_api.model.debit_card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

/**
 * All eleven properties are nullable, so missing keys decode to null; operationDate stays a raw
 * String and is not parsed.
 */
data class IssueDebitCardDetailDTO(
    @Json(name = "productName") val productName: String?,
    @Json(name = "paymentSystem") val paymentSystem: String?,
    @Json(name = "paymentSystemName") val paymentSystemName: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "currencyName") val currencyName: String?,
    @Json(name = "tariffName") val tariffName: String?,
    @Json(name = "operationDate") val operationDate: String?,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "contractNumber") val contractNumber: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "cardNumber") val cardNumber: String?
)
