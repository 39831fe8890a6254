/*
 * Wraps a single, non-null deposit information object as the response payload.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.DepositInfoDTO

data class ResponseDepositInfo(
    val info: DepositInfoDTO
)
