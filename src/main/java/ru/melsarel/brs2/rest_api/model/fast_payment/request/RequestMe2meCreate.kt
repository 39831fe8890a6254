package ru.melsarel.brs2.rest_api.model.fast_payment.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * @param contractId Код счета
 * @param bankId ID банка получателя
 * @param bankName Название банка получателя
 * @param amount Сумма операции
 */
data class RequestMe2meCreate(
    @Json(name = "contractId") val contractId: Int,
    @Json(name = "bankId") val bankId: String,
    @Json(name = "bankName") val bankName: String,
    @Json(name = "amount") val amount: ProductBalanceDTO
)
