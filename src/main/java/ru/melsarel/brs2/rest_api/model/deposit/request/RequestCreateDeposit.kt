/*
 * Moshi-mapped request body naming a source product, a template value id, an amount as
 * AccountFundsDTO, and an Int term.
 */
package ru.melsarel.brs2.rest_api.model.deposit.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * nonResident defaults to false, so a caller that skips it still sends false, not an absent field.
 */
data class RequestCreateDeposit(
    @Json(name = "sourceProduct")
    val sourceProduct: ProductIdDTO,

    @Json(name = "productTemplateValueId")
    val productTemplateValueId: Int,

    @Json(name = "amount")
    val amount: AccountFundsDTO,

    @Json(name = "term")
    val term: Int,

    @Json(name = "nonResident")
    val nonResident: Boolean = false
)
