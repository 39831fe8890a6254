/*
 * Response wrapper holding a single account as an AccountDTO.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.AccountDTO

data class ResponseAccount(
    val account: AccountDTO,
)
