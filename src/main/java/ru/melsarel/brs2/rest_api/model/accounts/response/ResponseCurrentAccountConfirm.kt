/*
 * Response wrapper holding the current-account confirmation result as a CurrentAccountConfirmDTO.
 */
package ru.melsarel.brs2.rest_api.model.accounts.response

import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountConfirmDTO

data class ResponseCurrentAccountConfirm(
    val response: CurrentAccountConfirmDTO
)
