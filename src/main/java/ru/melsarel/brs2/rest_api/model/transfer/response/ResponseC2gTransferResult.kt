/*
 * Holds a single C2gTransferResultDTO as dto; equality and copy come from data class.
 */
package ru.melsarel.brs2.rest_api.model.transfer.response

import ru.melsarel.brs2.rest_api.model.transfer.C2gTransferResultDTO

data class ResponseC2gTransferResult(
    val dto: C2gTransferResultDTO
)
