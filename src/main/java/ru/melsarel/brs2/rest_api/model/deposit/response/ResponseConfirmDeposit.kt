/*
 * Wraps a single, non-null deposit confirmation object as the response payload.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.ConfirmDepositDTO

data class ResponseConfirmDeposit(
    val confirmDeposit: ConfirmDepositDTO
)
