/*
 * Request body pairing a ProductIdDTO with an AccountFundsDTO amount, serialized by Moshi under
 * productId and amount.
 */
package ru.melsarel.brs2.rest_api.model.refinance.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

class RequestRefinanceCommission(
    @Json(name = "productId")
    val productId: ProductIdDTO,

    @Json(name = "amount")
    val amount: AccountFundsDTO
)
