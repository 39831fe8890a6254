/*
 * Describes one bank product as Moshi maps it from JSON, each @Json name matching its property. It
 * combines card data (ids, number, payment system, issuer, holder) with account and payee details
 * (account number, bank name and account, bik, inn, kpp, receiver name). Every field is nullable,
 * so any of them may be absent and callers must check each before use.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

data class BankProductDTO(
    @Json(name = "productType") val productType: String?,
    @Json(name = "contractId") val contractId: Long?,
    @Json(name = "cardId") val cardId: Long?,
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "paymentSystemString") val paymentSystemString: String?,
    @Json(name = "productName") val productName: String?,
    @Json(name = "issuer") val issuer: String?,
    @Json(name = "cardHolder") val cardHolder: String?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "bankName") val bankName: String?,
    @Json(name = "bankAccount") val bankAccount: String?,
    @Json(name = "bik") val bik: String?,
    @Json(name = "inn") val inn: String?,
    @Json(name = "kpp") val kpp: String?,
    @Json(name = "receiverName") val receiverName: String?
)
