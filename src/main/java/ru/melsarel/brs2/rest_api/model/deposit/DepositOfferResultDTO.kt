/*
 * Holds the result of a deposit offer as read from JSON: the offer itself, three money amounts as
 * AccountFundsDTO, the contract and finance terms texts, and two flags.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class DepositOfferResultDTO(
    @Json(name = "depositOffer")
    val depositOffer: DepositOfferDTO,

    @Json(name = "endPaymentSum")
    val endPaymentSum: AccountFundsDTO,

    @Json(name = "minimalAmount")
    val minimalAmount: AccountFundsDTO,

    @Json(name = "maximalAmount")
    val maximalAmount: AccountFundsDTO,

    @Json(name = "contractTerms")
    val contractTerms: String,

    @Json(name = "financeTerms")
    val financeTerms: String,

    @Json(name = "autoProlongation")
    val autoProlongation: Boolean,

    @Json(name = "needMoreDetails")
    val needMoreDetails: Boolean
)
