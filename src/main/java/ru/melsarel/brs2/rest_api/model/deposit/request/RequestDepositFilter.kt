/*
 * Holds optional deposit filter criteria; every field is nullable with no default, so each must be
 * passed explicitly, even as null.
 */
package ru.melsarel.brs2.rest_api.model.deposit.request

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestDepositFilter(
    val sourceProduct: ProductIdDTO?,
    val depositAmount: Double?,
    val currency: String?,
    val depositTerm: Int?,
    val percentPaymentTerm: String?,
    val partialWithdrawal: Boolean?,
    val replenish: Boolean?,
    val capitalizeOption: Boolean?
)
