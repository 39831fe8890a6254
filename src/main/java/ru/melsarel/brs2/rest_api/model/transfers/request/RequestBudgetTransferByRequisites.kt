/*
 * Holds the request body for a transfer made by payment requisites, which Moshi turns into JSON
 * through each property's Json annotation, using the property's own name as the key. The body
 * carries a source product and an amount, then the payer's coding fields, a required uin, the
 * receiver's details, a purpose text and the receiving bank as a full object.
 */
package ru.melsarel.brs2.rest_api.model.transfers.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Nullable properties may be left null, and the rest must always be filled. byQr is the only
 * property with a default, so Kotlin callers can leave it out and it stays null.
 */
data class RequestBudgetTransferByRequisites(
    @Json(name = "source") val source: ProductIdDTO,
    @Json(name = "amount") val amount: ProductBalanceDTO,

    //payer
    @Json(name = "payerStatusCode") val payerStatusCode: String,
    @Json(name = "kbk") val kbk: String,
    @Json(name = "oktmo") val oktmo: String,
    @Json(name = "paymentReasonCodeValue") val paymentReasonCodeValue: Int?,
    @Json(name = "paymentTypeCode") val paymentTypeCode: String,
    @Json(name = "taxPeriod") val taxPeriod: String?,
    @Json(name = "customsCode") val customsCode: String?,
    @Json(name = "documentTypeCode") val documentTypeCode: String?,
    @Json(name = "documentNumber") val documentNumber: String?,
    @Json(name = "documentDate") val documentDate: String?,

    @Json(name = "uin") val uin: String,

    //receiver
    @Json(name = "receiverName") val receiverName: String,
    @Json(name = "receiverInn") val receiverInn: String,
    @Json(name = "receiverKpp") val receiverKpp: String,
    @Json(name = "bankId") val bankId: Int,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String,

    @Json(name = "paymentPurpose") val paymentPurpose: String,
    @Json(name = "bank") val bank: BankDTO,

    @Json(name = "byQr") val byQr: Boolean? = null,
    @Json(name = "actualPayerInn")val actualPayerInn: String?
)
