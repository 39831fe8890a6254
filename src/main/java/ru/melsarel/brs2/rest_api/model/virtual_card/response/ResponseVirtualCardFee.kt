/*
 * Response wrapper that holds an AccountFundsVirtualCardDTO in its fee property.
 */
package ru.melsarel.brs2.rest_api.model.virtual_card.response

import ru.melsarel.brs2.rest_api.model.virtual_card.AccountFundsVirtualCardDTO

data class ResponseVirtualCardFee(
    val fee: AccountFundsVirtualCardDTO
)
