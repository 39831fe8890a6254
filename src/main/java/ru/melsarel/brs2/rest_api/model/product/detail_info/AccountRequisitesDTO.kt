/*
 * Carries a product account's requisites decoded by Moshi from JSON; every value is a nullable
 * String, so an omitted or null key yields null rather than a decoding error.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

data class AccountRequisitesDTO (

    @Json(name = "currency")
    val currency: String?,

    @Json(name = "recipientFullName")
    val recipientFullName: String?,

    @Json(name = "accountNumber")
    val accountNumber: String?,

    @Json(name = "bankName")
    val bankName: String?,

    @Json(name = "bic")
    val bic: String?,

    @Json(name = "inn")
    val inn: String?,

    @Json(name = "correspondentAccount")
    val correspondentAccount: String?,

    @Json(name = "kpp")
    val kpp: String?,

    @Json(name = "contractNumber")
    val contractNumber: String?,

    @Json(name = "BeneficiaryBankSWIFT")
    val beneficiaryBankSwift: String?,

    @Json(name = "intermediaryAccountNumber")
    val intermediaryAccountNumber: String?,

    @Json(name = "correspondentBankName")
    val correspondentBankName: String?,

    @Json(name = "intermediaryBankSWIFT")
    val intermediaryBankSWIFT: String?
)
