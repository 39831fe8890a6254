/*
 * Holds one ProductBalanceDTO as the response's only field, productBalance.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class ResponseProductBalance(
    val productBalance: ProductBalanceDTO
)
