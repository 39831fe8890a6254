/*
 * Groups source product, template value id, amount and term for deposit confirmation. nonResident
 * is false when omitted.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.params

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class DepositConfirmationParams(
    val sourceProduct: ProductIdDTO,
    val productTemplateValueId: Int,
    val amount: AccountFundsDTO,
    val term: Int,
    val nonResident: Boolean = false
)
