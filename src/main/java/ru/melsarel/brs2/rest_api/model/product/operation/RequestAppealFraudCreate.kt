/*
 * Moshi request body for a fraud appeal on a card transaction; all seven fields are non-null, so
 * callers supply every value, with the amount reusing AccountFundsDTO.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class RequestAppealFraudCreate(
    @Json(name = "cardId") val cardId: Int,
    @Json(name = "transactionId") val transactionId: String,
    @Json(name = "operationDate") val operationDate: String,
    @Json(name = "amount") val amount: AccountFundsDTO,
    @Json(name = "name") val name: String,
    @Json(name = "needReference") val needReference: Boolean,
    @Json(name = "clientMessageText") val clientMessageText: String
)
