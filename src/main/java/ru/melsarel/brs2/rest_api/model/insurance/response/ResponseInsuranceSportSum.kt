/*
 * Wraps a single account funds value as the sport insurance sum response.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class ResponseInsuranceSportSum(
    val dto: AccountFundsDTO
)
