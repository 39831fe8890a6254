/*
 * Moshi maps this JSON object, the extra data attached when an abroad fast-payment transfer is
 * created, onto the data class below by the keys in its @Json annotations.
 */
package ru.melsarel.brs2.rest_api.model.transfers

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * It reuses the target and source types of the confirmation object but has no date, status, type
 * or request ids. Here exchangeRates is non-null, so paymentPurpose is the only nullable field.
 */
data class FastPaymentAbroadTransferCreateAdditionalDataDTO(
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
    @Json(name = "exchangeRates")
    val exchangeRates: String,
    @Json(name = "paymentPurpose")
    val paymentPurpose: String?,
    @Json(name = "totalSenderAmount")
    val totalSenderAmount: ProductBalanceDTO,
    @Json(name = "memberFeeAmount")
    val memberFeeAmount: ProductBalanceDTO,
)
