/*
 * Wraps an ordered, non-null list of TransferPreFilledAmountDTO values, which may be empty.
 */
package ru.melsarel.brs2.rest_api.model.transfer.response

import ru.melsarel.brs2.rest_api.model.transfer.TransferPreFilledAmountDTO

data class ResponseTransferPreFilledAmount(
    val transferPreFilledAmount : List<TransferPreFilledAmountDTO>
)
