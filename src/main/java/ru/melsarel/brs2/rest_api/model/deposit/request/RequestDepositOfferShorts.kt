package ru.melsarel.brs2.rest_api.model.deposit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * shorts для инициации запроса тарифа
 *
 * [depositAmount] — сумма вклада
 * [depositTerm] — срок вклада
 * [percentPaymentTerm] — периодичность выплаты процентов
 */
data class RequestDepositOfferShorts(
    @Json(name = "depositAmount") val depositAmount: ProductBalanceDTO,
    @Json(name = "depositTerm") val depositTerm: Int,
    @Json(name = "percentPaymentTerm") val percentPaymentTerm: String,
)
