/*
 * Wraps one AccountFundsDTO value under the commission property.
 */
package ru.melsarel.brs2.rest_api.model.external_transfer.response

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class ResponseCommission(
    val commission: AccountFundsDTO
)
