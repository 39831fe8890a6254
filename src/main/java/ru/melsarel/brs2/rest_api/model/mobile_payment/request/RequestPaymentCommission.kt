/*
 * Request body naming a payer, an amount and a source product, each under the JSON key of the same
 * name.
 */
package ru.melsarel.brs2.rest_api.model.mobile_payment.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO

/**
 * transferType defaults to null, so callers may leave it out; by default Moshi leaves null values
 * out of its output unless serializeNulls is set.
 */
data class RequestPaymentCommission(
	@Json(name = "payerId")
	val payerId: Int,
	@Json(name = "amount")
	val amount: AccountFundsDTO,
	@Json(name = "source")
	val source: ProductDTO,
	@Json(name = "transferType")
	val transferType: String? = null
)
