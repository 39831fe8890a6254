/*
 * Request body that creates a fast payment transfer abroad to a receiver at a foreign bank,
 * carrying both the sent amount and the amount the receiver gets.
 */
package ru.melsarel.brs2.rest_api.model.transfers.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * All ten fields must be passed, though amount, receiverAmount and agreement may be null.
 */
data class RequestFastPaymentAbroadTransferCreate (
    @Json(name = "receiverId")
    val receiverId: String,
    @Json(name = "contractId")
    val contractId: Int,
    @Json(name = "bankId")
    val bankId: String,
    @Json(name = "bankName")
    val bankName: String,
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "countryName")
    val countryName: String,
    @Json(name = "amount")
    val amount: AccountFundsDTO?,
    @Json(name = "paymentPurpose")
    val paymentPurpose: String,
    @Json(name = "receiverAmount")
    val receiverAmount: AccountFundsDTO?,
    @Json(name = "agreement")
    val agreement: Boolean?
)
