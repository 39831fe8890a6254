/*
 * Holds a saving-account confirmation: message and caption texts, amount and fee as
 * AccountFundsDTO, the rate, the contract and account numbers, a contract id and two refresh
 * values for client products.
 */
package ru.melsarel.brs2.rest_api.model.accounts

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * The JSON key amount fills amountDto, and no property here allows a missing or null value.
 */
data class SavingAccountConfirmDTO(
    @Json(name = "message")
    val message: String,
    @Json(name = "caption")
    val caption: String,
    @Json(name = "amount")
    val amountDto: AccountFundsDTO,
    @Json(name = "rate")
    val rate: Float,
    @Json(name = "contractNumber")
    val contractNumber: String,
    @Json(name = "accountNumber")
    val accountNumber: String,
    @Json(name = "fee")
    val fee: AccountFundsDTO,
    @Json(name = "contractId")
    val contractId: Int,
    @Json(name = "refreshClientProductsPeriod")
    val refreshClientProductsPeriod: Int,
    @Json(name = "refreshClientProductsInterval")
    val refreshClientProductsInterval: Int
)
