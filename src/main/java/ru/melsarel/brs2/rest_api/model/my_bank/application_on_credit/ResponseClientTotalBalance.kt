/*
 * Response carrying the client's balances as a list of BalanceProductDTO items.
 */
package ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit

import ru.melsarel.brs2.rest_api.model.my_bank.BalanceProductDTO

data class ResponseClientTotalBalance(
    val balances: List<BalanceProductDTO>
)
