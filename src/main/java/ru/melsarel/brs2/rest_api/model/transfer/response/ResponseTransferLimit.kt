/*
 * Holds a single non-null TransferLimitDTO under limit, compared by value.
 */
package ru.melsarel.brs2.rest_api.model.transfer.response

import ru.melsarel.brs2.rest_api.model.transfer.TransferLimitDTO

data class ResponseTransferLimit(
    val limit : TransferLimitDTO)
