/*
 * Request body pairing a product identifier with an amount; Moshi uses the JSON key productId for
 * the productIdDTO property, so the two names differ.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class RequestCheckCardLimit(
	@Json(name = "productId")
	val productIdDTO: ProductIdDTO,
	@Json(name = "amount")
	val amount: AccountFundsDTO
)
