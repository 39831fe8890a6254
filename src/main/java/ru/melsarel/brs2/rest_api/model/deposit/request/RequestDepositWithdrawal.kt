package ru.melsarel.brs2.rest_api.model.deposit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/*
    [productId] — идентификатор продукта
    [withdrawalAmount] — сумма снятия
    [fullWithdrawal] — признак полного снятия
 */
data class RequestDepositWithdrawal(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "withdrawalAmount") val withdrawalAmount: ProductBalanceDTO,
    @Json(name = "fullWithdrawal") val fullWithdrawal: Boolean
)
