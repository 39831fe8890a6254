/*
 * Response wrapper holding the detailed data of one account.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.AccountDetailDTO

data class ResponseAccountDetail(
    val account: AccountDetailDTO
)
