/*
 * Holds a product identifier and an amount, which Moshi maps to the JSON keys productId and
 * amount, for a card limit check request.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class CheckCardLimitDTO(
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "amount") val amount: AccountFundsDTO
)
