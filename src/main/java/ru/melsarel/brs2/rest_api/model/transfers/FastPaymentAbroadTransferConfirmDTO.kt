/*
 * Moshi fills this data class from the JSON confirmation of an abroad fast-payment transfer,
 * reading each property from the key named in its @Json annotation.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * The five money fields all share ProductBalanceDTO and are non-null, as are the date, status,
 * type, target and source. Only paymentPurpose, exchangeRates and the two request ids are
 * nullable, so those are the only keys that may hold JSON null.
 */
data class FastPaymentAbroadTransferConfirmDTO(
    @Json(name = "operationDate")
    val operationDate: String,
    @Json(name = "actionStatus")
    val actionStatus: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "target")
    val target: FastPaymentAbroadTransferTargetDTO,
    @Json(name = "amount")
    val amount: ProductBalanceDTO,
    @Json(name = "receiverAmount")
    val receiverAmount: ProductBalanceDTO,
    @Json(name = "source")
    val source: FastPaymentAbroadTransferSourceDTO,
    @Json(name = "fee")
    val fee: ProductBalanceDTO,
    @Json(name = "paymentPurpose")
    val paymentPurpose: String?,
    @Json(name = "exchangeRates")
    val exchangeRates: String?,
    @Json(name = "fspRequestId")
    val fspRequestId: String?,
    @Json(name = "transactionFpsRequestId")
    val transactionFpsRequestId: String?,
    @Json(name = "totalSenderAmount")
    val totalSenderAmount: ProductBalanceDTO,
    @Json(name = "memberFeeAmount")
    val memberFeeAmount: ProductBalanceDTO,
)
